package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * Base de toute valeur, de tout champ et de toute fenetre.
 * Les operateurs convertissent comme le langage : chaine et nombre dans les deux sens,
 * booleens en 0/1, dates comparees en AAAAMMJJ.
 */
public class WDObjet {

	/**
	 * NULL has no value of its own, so its text is "" and its number 0.
	 */
	public static final WDObjet NULL = new WDObjet();

	/**
	 * Valeur portee par l'objet : l'objet lui-meme pour une valeur, la valeur d'un champ pour un champ.
	 */
	public WDObjet getValeur() {
		// Throughout this class, getValeur() == this means "no value of its own", and the base
		// methods then fall back to empty, false or 0. Anything that returns another object
		// delegates every accessor to it.
		return this;
	}

	public WDObjet getValeurAffichee() {
		return getValeur();
	}

	public String getString() {
		WDObjet valeur = getValeur();
		// The identity test stops the endless recursion that would occur on an object with no
		// value.
		return valeur == this ? "" : valeur.getString();
	}

	/**
	 * Vrai pour les types dont la valeur est un nombre (entier, monetaire, booleen).
	 */
	public boolean isNumerique() {
		WDObjet valeur = getValeur();
		return valeur != this && valeur.isNumerique();
	}

	public boolean isChaine() {
		WDObjet valeur = getValeur();
		return valeur != this && valeur.isChaine();
	}

	public boolean isDate() {
		WDObjet valeur = getValeur();
		return valeur != this && valeur.isDate();
	}

	public BigDecimal getBigDecimal() {
		return versNombre(getString());
	}

	public double getDouble() {
		return getBigDecimal().doubleValue();
	}

	public long getLong() {
		return getBigDecimal().longValue();
	}

	public int getInt() {
		// The cast keeps only the low 32 bits: 4294967297 gives 1.
		return (int) getLong();
	}

	public boolean getBoolean() {
		String s = getString().trim();
		if (s.isEmpty()) {
			return false;
		}
		BigDecimal n = lireNombre(s);
		// Any text that is not a number counts as true ("abc" is true). "0", "0.0" and "0,0" are
		// false.
		return n == null || n.signum() != 0;
	}

	public void setValeur(WDObjet valeur) {
		WDObjet cible = getValeur();
		if (cible != this) {
			// Setting a value on an object with no value is silently ignored.
			cible.setValeur(valeur);
		}
	}

	public void setValeur(int valeur) {
		setValeur(new WDEntier(valeur));
	}

	public void setValeur(long valeur) {
		// Both long and double become WDMonetaire; only int gives a WDEntier.
		setValeur(new WDMonetaire(BigDecimal.valueOf(valeur)));
	}

	public void setValeur(double valeur) {
		setValeur(new WDMonetaire(BigDecimal.valueOf(valeur)));
	}

	public void setValeur(boolean valeur) {
		WDBooleen b = new WDBooleen();
		b.setValeur(new WDEntier(valeur ? 1 : 0));
		setValeur(b);
	}

	public void setValeur(String valeur) {
		setValeur(new WDChaineU(valeur));
	}

	/**
	 * Compare deux valeurs : numeriquement si l'une des deux est un nombre, sinon comme chaines.
	 */
	public int comparer(WDObjet autre) {
		WDObjet a = getValeur();
		WDObjet b = autre.getValeur();
		// If either side is a number, both are compared numerically. Text on the other side counts
		// as its leading number, or 0. BigDecimal.compareTo ignores scale, so 2.0 equals 2.
		if (a.isNumerique() || b.isNumerique()) {
			return a.getBigDecimal().compareTo(b.getBigDecimal());
		}
		// Strings compare by UTF-16 code units, with case. The result is reduced to -1, 0 or 1.
		int res = a.getString().compareTo(b.getString());
		return res < 0 ? -1 : (res > 0 ? 1 : 0);
	}

	public boolean opEgal(WDObjet autre) {
		return comparer(autre) == 0;
	}

	public boolean opEgal(int autre) {
		return opEgal(new WDEntier(autre));
	}

	public boolean opEgal(String autre) {
		return opEgal(new WDChaineU(autre));
	}

	public boolean opEgal(boolean autre) {
		// Truth values are compared, not text: "abc" equals true.
		return getBoolean() == autre;
	}

	public boolean opDiff(WDObjet autre) {
		return !opEgal(autre);
	}

	public boolean opDiff(int autre) {
		return !opEgal(autre);
	}

	public boolean opDiff(String autre) {
		return !opEgal(autre);
	}

	public boolean opInf(WDObjet autre) {
		return comparer(autre) < 0;
	}

	public boolean opInf(int autre) {
		return opInf(new WDEntier(autre));
	}

	public boolean opSup(WDObjet autre) {
		return comparer(autre) > 0;
	}

	public boolean opSup(int autre) {
		return opSup(new WDEntier(autre));
	}

	public boolean opInfEgal(WDObjet autre) {
		return comparer(autre) <= 0;
	}

	public boolean opSupEgal(WDObjet autre) {
		return comparer(autre) >= 0;
	}

	/**
	 * Concatene quand la partie gauche n'est pas un nombre, additionne sinon.
	 */
	public WDObjet opPlus(WDObjet autre) {
		WDObjet a = getValeur();
		WDObjet b = autre.getValeur();
		// A non-numeric left side always concatenates, even for digits: "1" + 2 gives "12".
		if (!a.isNumerique()) {
			return new WDChaineU(a.getString() + b.getString());
		}
		// With a numeric left side, an empty right side counts as 0 (1 + "" gives 1). Text that is
		// not a whole number concatenates (1 + "2x" gives "12x").
		if (!b.isNumerique() && lireNombre(b.getString().trim()) == null && !b.getString().trim().isEmpty()) {
			return new WDChaineU(a.getString() + b.getString());
		}
		return resultat(a, b, a.getBigDecimal().add(b.getBigDecimal()));
	}

	public WDObjet opPlus(String autre) {
		return opPlus(new WDChaineU(autre));
	}

	public WDObjet opMoins(WDObjet autre) {
		WDObjet a = getValeur();
		WDObjet b = autre.getValeur();
		// Subtraction and multiplication are always numeric. Text counts as its leading number, or
		// 0.
		return resultat(a, b, a.getBigDecimal().subtract(b.getBigDecimal()));
	}

	public WDObjet opMult(WDObjet autre) {
		WDObjet a = getValeur();
		WDObjet b = autre.getValeur();
		return resultat(a, b, a.getBigDecimal().multiply(b.getBigDecimal()));
	}

	public WDObjet opDiv(WDObjet autre) {
		BigDecimal diviseur = autre.getBigDecimal();
		// A text divisor with no leading number is also 0 and throws.
		if (diviseur.signum() == 0) {
			throw new ArithmeticException("Divisão por zero");
		}
		// The result is always a WDMonetaire rounded at WDMonetaire.ECHELLE decimals, even for 6 /
		// 3.
		return new WDMonetaire(getBigDecimal().divide(diviseur, WDMonetaire.ECHELLE, java.math.RoundingMode.HALF_UP));
	}

	public WDObjet opDiv(int autre) {
		return opDiv(new WDEntier(autre));
	}

	private static WDObjet resultat(WDObjet a, WDObjet b, BigDecimal valeur) {
		// 2 * "1.5" gives 3.0, which has no fraction left and becomes WDEntier 3. 3 * "1.5" gives
		// WDMonetaire 4.5. longValue wraps silently beyond the long range.
		if (a instanceof WDMonetaire || b instanceof WDMonetaire || valeur.stripTrailingZeros().scale() > 0) {
			return new WDMonetaire(valeur);
		}
		return new WDEntier(valeur.longValue());
	}

	/**
	 * Conversion d'une chaine en nombre, comme le langage : 0 quand elle ne commence pas par un nombre.
	 */
	public static BigDecimal versNombre(String s) {
		// The whole string is tried first, so exponents such as "1E3" are accepted. s must not be
		// null.
		BigDecimal n = lireNombre(s.trim());
		if (n != null) {
			return n;
		}
		int fin = 0;
		// Commas become dots, so "1,234" reads as 1.234, not one thousand.
		String t = s.trim().replace(',', '.');
		// The scan takes the longest run of digits and dots, plus a sign in first place, then
		// shortens it one character at a time until it parses: "1.2.3" gives 1.2 and "-" gives 0.
		while (fin < t.length() && (Character.isDigit(t.charAt(fin)) || t.charAt(fin) == '.' || (fin == 0 && (t.charAt(0) == '-' || t.charAt(0) == '+')))) {
			fin++;
		}
		while (fin > 0) {
			n = lireNombre(t.substring(0, fin));
			if (n != null) {
				return n;
			}
			fin--;
		}
		return BigDecimal.ZERO;
	}

	private static BigDecimal lireNombre(String s) {
		if (s.isEmpty()) {
			return null;
		}
		try {
			// BigDecimal rejects surrounding spaces, so callers trim first.
			return new BigDecimal(s.replace(',', '.'));
		}
		catch (NumberFormatException e) {
			return null;
		}
	}

	public String getNomType() {
		return getClass().getSimpleName();
	}

	@Override
	public String toString() {
		return getString();
	}

	/**
	 * Element d'indice donne (a partir de 1) ; celui de la valeur pour un champ.
	 */
	public WDObjet get(int indice) {
		WDObjet valeur = getValeur();
		if (valeur == this) {
			// Only an object carrying a value has elements.
			WDErreurManager.declencherErreur("Um " + getNomType() + " não tem elementos.");
		}
		return valeur.get(indice);
	}

	/**
	 * Propriete de l'objet : la valeur pour PROP_VALEUR.
	 */
	public WDObjet getProp(EWDPropriete propriete) {
		// Only PROP_VALEUR is served at this level.
		if (propriete != EWDPropriete.PROP_VALEUR) {
			WDErreurManager.declencherErreur("Propriedade " + propriete + " não disponível para um " + getNomType() + ".");
		}
		return getValeur();
	}

	/**
	 * L'objet, ou sa valeur pour un champ, vu dans le type donne ; null s'il n'est pas de ce type.
	 */
	public <T> T checkType(Class<T> classe) {
		// The object itself is tested before its value chain; null when nothing in the chain
		// matches.
		if (classe.isInstance(this)) {
			return classe.cast(this);
		}
		WDObjet valeur = getValeur();
		return valeur == this ? null : valeur.checkType(classe);
	}

	public boolean isTableau() {
		WDObjet valeur = getValeur();
		return valeur != this && valeur.isTableau();
	}

	public boolean isTableauAssociatif() {
		WDObjet valeur = getValeur();
		return valeur != this && valeur.isTableauAssociatif();
	}

	/**
	 * Vrai pour un champ ou une fenetre, qui porte du code.
	 */
	public boolean isObjetAPCode() {
		return false;
	}
}

package fr.pcsoft.wdjava.core.poo;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * Instance d'une classe du projet : ses membres sont ses champs de type WDObjet.
 */
public abstract class WDObjetPOO extends WDObjet implements IWDObjetPOO {

	/**
	 * Membres dans l'ordre de declaration, ceux des classes parentes d'abord.
	 */
	private List<Field> getMembres() {
		List<Field> membres = new ArrayList<Field>();
		// Walks from the concrete class upward and stops at WDObjetPOO, so its fields and those
		// above it are left out.
		for (Class c = getClass(); c != null && c != WDObjetPOO.class; c = c.getSuperclass()) {
			int pos = 0;
			for (Field f : c.getDeclaredFields()) {
				if (!Modifier.isStatic(f.getModifiers()) && WDObjet.class.isAssignableFrom(f.getType())) {
					// Needed to read private members.
					f.setAccessible(true);
					// Inserting at pos puts each parent's members before those already listed,
					// keeping order within a class: child c1, c2 then parent p1 gives p1, c1, c2.
					membres.add(pos++, f);
				}
			}
		}
		return membres;
	}

	private WDObjet getMembre(Field f) {
		try {
			return (WDObjet) f.get(this);
		}
		catch (IllegalAccessException e) {
			WDErreurManager.declencherErreur("Membro " + f.getName() + " inacessível.");
			// Never reached: declencherErreur always throws.
			return null;
		}
	}

	/**
	 * Affecte les valeurs aux membres, dans l'ordre.
	 */
	public void chaineVersMembre(String[] valeurs) {
		List<Field> membres = getMembres();
		// Extra values or extra members are ignored; members past the last value keep their
		// current values.
		for (int i = 0; i < valeurs.length && i < membres.size(); i++) {
			WDObjet membre = getMembre(membres.get(i));
			if (membre != null) {
				membre.setValeur(valeurs[i]);
			}
		}
	}

	/**
	 * Valeurs des membres, separees par le separateur.
	 */
	public String membresVersChaine(String separateur) {
		StringBuilder sb = new StringBuilder();
		for (Field f : getMembres()) {
			// The separator goes only between members; a null member adds empty text, so positions
			// stay aligned with chaineVersMembre.
			if (sb.length() > 0) {
				sb.append(separateur);
			}
			WDObjet membre = getMembre(f);
			sb.append(membre != null ? membre.getString() : "");
		}
		return sb.toString();
	}
}

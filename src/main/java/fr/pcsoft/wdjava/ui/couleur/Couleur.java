/*
 * An immutable holder for one Android colour integer.
 */
package fr.pcsoft.wdjava.ui.couleur;

/**
 * Couleur Android d'un style.
 */
public class Couleur {

	private final int valeur;

	public Couleur(int valeur) {
		this.valeur = valeur;
	}

	public int getValeur() {
		return valeur;
	}
}

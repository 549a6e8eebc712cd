package fr.pcsoft.wdjava.core.charset;

import java.util.Arrays;

/**
 * Liste de reels qui grandit a chaque ajout.
 */
public class FloatList {

	private float[] valeurs;
	private int taille;

	public FloatList(int capacite) {
		valeurs = new float[capacite];
	}

	public void add(float valeur) {
		if (taille == valeurs.length) {
			// A capacity of 0 would double to 0; max keeps growth to at least 8 slots.
			valeurs = Arrays.copyOf(valeurs, Math.max(8, taille * 2));
		}
		valeurs[taille++] = valeur;
	}
}

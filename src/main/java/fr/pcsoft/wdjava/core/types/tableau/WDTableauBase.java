/*
 * Base of the array types. A one-dimensional array keeps its values in elements, and a
 * multidimensional one keeps one sub-array per index in subTableaux; reads recurse through those
 * sub-arrays. Subclasses supply append, insertAt, copyFrom, appendTo, removeAt and isCompatible.
 * Every other operation defined here only raises a runtime error through WDErreurManager.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.IWDComparaison;
import fr.pcsoft.wdjava.core.WDHandler;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.util.ArrayList;

/**
 * Tableau a une ou plusieurs dimensions : une dimension garde ses elements, les autres
 * gardent un sous-tableau par indice. Les operations qu'une seule sorte de tableau propose
 * ne sont pas disponibles ici.
 */
public abstract class WDTableauBase extends WDObjet implements WDTableauEntry {

	protected int typeElements;
	protected IWDAllocateur allocateur;
	protected int nbDimensions;
	protected int dimensionCourante;
	protected int[] dimensions;
	/**
	 * Column count of a two-dimensional array, as returned by getNbColonnes.
	 */
	protected int secondDimension;
	protected int size;
	protected WDTableauBase[] subTableaux;
	protected ArrayList<WDObjet> elements;
	/**
	 * False means not allocated, which isNull reports as null.
	 */
	protected boolean allocated;
	protected int lastFoundIndex;

	public abstract int append(WDObjet valeur);

	public abstract int insertAt(WDObjet valeur, int indice);

	public abstract void copyFrom(WDTableauEntry source);

	public abstract void appendTo(StringBuffer buffer, String separateurLignes, String separateurColonnes);

	public abstract void removeAt(int indice);

	protected abstract boolean isCompatible(WDTableauBase source);

	/**
	 * Raises the error naming this type; any return value after the call is reached only if
	 * declencherErreur returns.
	 */
	private void nonDisponible() {
		WDErreurManager.declencherErreur("Operação não disponível para um " + getNomType() + ".");
	}

	/**
	 * Element ou sous-tableau d'indice donne (a partir de 1).
	 */
	@Override
	public WDObjet get(int indice) {
		// The count comes from the sub-arrays when present, else from elements, and is 0 when
		// neither exists.
		int nb = subTableaux != null ? subTableaux.length : (elements != null ? elements.size() : 0);
		// Indices start at 1, so the valid range is 1 to nb, and an empty array has no valid
		// index.
		if (indice < 1 || indice > nb) {
			WDErreurManager.declencherErreur("Índice " + indice + " fora dos limites do array (1 a " + nb + ").");
		}
		return subTableaux != null ? subTableaux[indice - 1] : elements.get(indice - 1);
	}

	@Override
	public boolean isTableau() {
		return true;
	}

	/**
	 * @return le nombre d'elements de toutes les dimensions.
	 */
	public long getNbElements() {
		// A leaf array counts its own elements; a multidimensional one sums its sub-arrays
		// recursively, e.g. sub-arrays of 3 and 4 give 7.
		if (subTableaux == null) {
			return elements != null ? elements.size() : 0;
		}
		long nb = 0;
		for (WDTableauBase sousTableau : subTableaux) {
			nb += sousTableau.getNbElements();
		}
		return nb;
	}

	/**
	 * Element de rang donne (a partir de 1), toutes dimensions mises bout a bout.
	 */
	public WDObjet getElementAt(int rang) {
		// Unlike get, an out-of-range rank gives null here rather than an error.
		if (subTableaux == null) {
			return rang >= 1 && elements != null && rang <= elements.size() ? elements.get(rang - 1) : null;
		}
		// Each sub-array's count is subtracted until the rank fits: rank 5 over sub-arrays of 3
		// and 4 skips the first, becomes 2 and returns element 2 of the second.
		for (WDTableauBase sousTableau : subTableaux) {
			long nb = sousTableau.getNbElements();
			if (rang <= nb) {
				return sousTableau.getElementAt(rang);
			}
			rang -= nb;
		}
		return null;
	}

	public int getNbDimensions() {
		return nbDimensions;
	}

	public int getTypeElements() {
		return typeElements;
	}

	public IWDAllocateur getAllocateur() {
		return allocateur;
	}

	public int[] getDimensions() {
		return dimensions;
	}

	/**
	 * The field itself is returned, so changes through it change this array.
	 */
	public ArrayList<WDObjet> getElements() {
		return elements;
	}

	public WDTableauBase[] getSousTableaux() {
		return subTableaux;
	}

	/**
	 * @return le nombre de colonnes d'un tableau a deux dimensions.
	 */
	public int getNbColonnes() {
		return secondDimension;
	}

	/**
	 * Aucun tableau n'est verrouille par ce runtime.
	 */
	public boolean isVerrouille() {
		return false;
	}

	/**
	 * Un tableau se parcourt element par element quand il a une dimension.
	 */
	public boolean isIterable() {
		// Only a one-dimensional array is walked element by element.
		return nbDimensions == 1;
	}

	public boolean isTableauFixe() {
		return false;
	}

	public boolean isAllocated() {
		return allocated;
	}

	public boolean isNull() {
		return !isAllocated();
	}

	public boolean isResizable() {
		return false;
	}

	/**
	 * This method and each one below it here only call nonDisponible; a subclass overrides those
	 * it supports, and -1 is returned only when the error call returns.
	 */
	public int indexOf(WDObjet[] tableau, WDObjet valeur, int indicePropriete) {
		nonDisponible();
		return -1;
	}

	public int findFrom(WDObjet[] tableau, WDObjet valeur, int recherchePar, int depart, int indicePropriete) {
		nonDisponible();
		return -1;
	}

	public int findMultiKey(WDObjet[] tableau, WDObjet[] valeurs, int recherchePar, int depart, int[] indicesProprietes) {
		nonDisponible();
		return -1;
	}

	public int findByFields(WDObjet[] tableau, WDObjet[] valeurs, String[] chemins) {
		nonDisponible();
		return -1;
	}

	public int findByAccessors(WDObjet[] tableau, String[] chemins, WDObjet[] valeurs, int recherchePar, int depart) {
		nonDisponible();
		return -1;
	}

	public void reset() {
		nonDisponible();
	}

	public void sortSubTableaux(int dimension, boolean croissant) {
		nonDisponible();
	}

	public void sortWith(IWDComparaison comparaison) {
		nonDisponible();
	}

	public void fromString(String chaine, String separateurLignes, String separateurColonnes) {
		nonDisponible();
	}

	public void sortElements(boolean croissant) {
		nonDisponible();
	}

	public void sortByIndexes(int[] indices) {
		nonDisponible();
	}

	public void resize(int[] dimensions, int dimension) {
		nonDisponible();
	}

	public void allouerTableau(int nbDimensions, int[] dimensions, int dimension, int typeElements) {
		nonDisponible();
	}

	public void allouerTableau(int nbDimensions, int[] dimensions, int dimension, IWDAllocateur allocateur) {
		nonDisponible();
	}

	public void sortByExpression(String expression) {
		nonDisponible();
	}

	public void liberer() {
		nonDisponible();
	}

	protected void clearElements() {
		nonDisponible();
	}

	public int insertAll(WDObjet[] valeurs, WDObjet debut, int longueur) {
		nonDisponible();
		return -1;
	}

	public int replaceRange(WDObjet[] valeurs, WDObjet valeurDebut, int debut, int fin, int longueur) {
		nonDisponible();
		return -1;
	}

	public int copyInto(WDObjet[] cible, WDObjet[] source, int longueur, int decalage, int[] indices) {
		nonDisponible();
		return -1;
	}

	public int copyByKeys(WDObjet[] cible, WDObjet[] source, String[] cles) {
		nonDisponible();
		return -1;
	}

	public int copyMapped(WDObjet[] cible, String[] cles, WDObjet[] cible2, int decalage, int decalageCible) {
		nonDisponible();
		return -1;
	}

	public void removeAll() {
		nonDisponible();
	}

	public void setFlagAt(int indice, boolean drapeau) {
		nonDisponible();
	}

	public void setHandler(WDHandler handler) {
		nonDisponible();
	}

	public void setNames(String nom, String nomsAttributs, String nomsCache) {
		nonDisponible();
	}

	public void setFlag(boolean drapeau) {
		nonDisponible();
	}

	public void setValues(int[] dimensions) {
		nonDisponible();
	}

	public void setRange(int[] indices, int longueur) {
		nonDisponible();
	}

	public void removeByName(String cle) {
		nonDisponible();
	}
}

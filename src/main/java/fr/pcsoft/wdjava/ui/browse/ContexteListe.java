package fr.pcsoft.wdjava.ui.browse;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.ListeChamp;

/**
 * Elements affiches d'un champ liste lie a une source : chacun garde la position de son enregistrement.
 */
public interface ContexteListe {

	String getName();

	int getElementsCount();

	Object getElementAt(int indice);

	/**
	 * Position dans la source de l'enregistrement de l'element, negative s'il n'en a pas.
	 */
	int getHFPositionAt(int indice);

	int getMaxElementsCountPerRow();

	int getElementHeight();

	/**
	 * position is the record's place in the source, and indice the element's place in the list.
	 */
	void addElement(String libelle, String description, WDObjet valeur, int position, int indice);

	/**
	 * Same as above, without a stored value.
	 */
	void addElement(String libelle, String description, int position, int indice);

	Object createElement(String libelle, String description, WDObjet valeur, int position);

	Object createElement(String libelle, String description, int position);

	void removeElementAt(int indice);

	void setElementStoredValue(int indice, WDObjet valeur);

	int indexOf(Object element);

	/**
	 * Marque l'element a cette position de la source ; vrai quand il est present.
	 */
	boolean marquer(int position, int marque);

	void initLiaisons();

	boolean isExecCodeInit();

	boolean isChangeSourcePositionOnSelection();

	boolean isSelectionParProgrammation();

	void setSelectionParProgrammation(boolean parProgrammation);

	boolean isChargementEnCours();

	void chargerDonnees(ListeChamp champ, int drapeau, boolean indicateur, long debut, long options);

	void chargerDonneesMasque(ListeChamp champ, int drapeau, boolean indicateur, long options);

	void invalidateDrawCache();

	void notifyDataSetChanged();

	void onValueChanged();
}

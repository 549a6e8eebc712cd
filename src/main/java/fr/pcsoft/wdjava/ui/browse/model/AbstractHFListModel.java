/*
 * Base of list models tied to a data source. It keeps the source, the key column, the label,
 * description and value fields, the linked list controls and the counters. Loading, navigation,
 * selection, caching and refresh are left to each kind of list through abstract methods. Its five
 * notify methods only report whether a source is attached. close, validate, hide, liberer and
 * deleteSelectedElement do nothing here unless a subclass overrides them. fetchRowCount and
 * getMainLabel read back the shared fields elementCount and labelField, so subclass code must set
 * those fields first.
 */
package fr.pcsoft.wdjava.ui.browse.model;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.memoire.TypeMemoire;
import fr.pcsoft.wdjava.database.hf.ColumnInfo;
import fr.pcsoft.wdjava.database.hf.HFDataSource;
import fr.pcsoft.wdjava.ui.browse.ContexteListe;
import fr.pcsoft.wdjava.ui.champs.ListeChamp;

/**
 * Modele d'un champ liste lie a une source de donnees : la source et ses rubriques affichees,
 * le champ, et ce que chaque sorte de liste fait a sa facon.
 */
public abstract class AbstractHFListModel implements HFListModel {

	public HFDataSource source;
	public ColumnInfo keyColumn;
	protected WDObjet labelField;
	protected WDObjet descriptionField;
	protected WDObjet valueField;
	protected WDObjet liaison;
	protected WDObjet firstValue;
	protected String[] keys;
	protected ListeChamp zone;
	protected ListeChamp champ;
	protected int drapeau;
	/**
	 * Element count as last recorded; fetchRowCount returns it unchanged.
	 */
	public int elementCount;
	protected int indexCourant;

	/**
	 * Les notifications ne concernent une liste que si elle est liee a une source.
	 */
	public boolean notifyInit(String nomColonne) throws WDException {
		// With no source attached, each notify method returns false, whatever the column name;
		// otherwise it returns true.
		return source != null;
	}

	public boolean notifyChange(String nomColonne) {
		return source != null;
	}

	public boolean notifyRefresh(String nomColonne) {
		return source != null;
	}

	public boolean notifyFocus(String nomColonne) {
		return source != null;
	}

	public boolean notifyClose(String nomColonne) {
		return source != null;
	}

	/**
	 * Does nothing here; a subclass may override it.
	 */
	public void close() {
	}

	public void validate() throws WDException {
	}

	public void hide() {
	}

	public void liberer() {
	}

	public void deleteSelectedElement() {
	}

	/**
	 * Nombre d'enregistrements de la source, tel qu'il est connu.
	 */
	protected long fetchRowCount() {
		// The int field widens to long; its value is only as current as the last write to
		// elementCount.
		return elementCount;
	}

	public String getMainLabel() {
		// labelField must be set before this call, or it throws NullPointerException.
		return labelField.getString();
	}

	public abstract int fetchElementCount(boolean attendre);

	public abstract void executeCode(String code);

	public abstract void executeAction(String action);

	public abstract void releaseElement(Integer position);

	public abstract void resetCache();

	public abstract void loadFromIndex(int indice);

	public abstract void refreshView(boolean effacer, boolean redessiner);

	public abstract void onElementSelected(int position, int touche, boolean doubleClic);

	public abstract void setLoading(boolean enTravail);

	public abstract boolean isLoading();

	public abstract boolean moveToElement(int position, int deplacement);

	public abstract boolean gotoElement(int position);

	public abstract boolean isInPage(int position);

	public abstract void setFirstVisibleIndex(int indice, boolean forcer);

	public abstract int traiterParametre(HFDataSource source, String contenu, boolean modif, int options);

	public abstract TypeMemoire getTypeMemoire();

	public abstract void aller(int indice);

	public abstract void traiterMiseAJour(int nombre, boolean effacer, boolean redessiner);

	public abstract boolean accepterObjet(WDObjet objet);

	public abstract Object getElement(int ligne);

	public abstract void modifierTaille(int ligne, int colonne);

	/**
	 * Protected, unlike the public refreshView; both take the same effacer and redessiner flags.
	 */
	protected abstract void updateLayout(boolean effacer, boolean redessiner);

	public abstract void reinitialiser();

	public abstract void demarrer();

	public abstract void nettoyer();

	public abstract boolean supportePreChargement();

	public abstract void attendreArret();

	public abstract boolean estActive();

	public abstract int calculerTaille();

	public abstract ContexteListe getCache();
}

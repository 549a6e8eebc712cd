package fr.pcsoft.wdjava.persistence;

import java.util.ArrayDeque;
import java.util.Deque;

import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.UiElement;
import fr.pcsoft.wdjava.ui.champs.Control;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Support de persistance des fenetres et des champs : chaque element y a un chemin forme des noms de ses peres.
 */
public abstract class Persistence {

	public abstract int getSupportType();

	public abstract WDEntier[] readDefaultWindowInfo();

	public abstract void writeDefaultWindowInfo(String position, String taille, boolean minimisee, boolean maximisee, boolean bloquee, boolean memoriser);

	public abstract WDEntier[] readWindowInfo(WDFenetre fenetre);

	public abstract void writeWindowInfo(String chemin, String taille, String positionParties, String tailleParties, String checksum);

	public abstract WDEntier[] readCellInfo(UiElement element);

	public abstract void writeControlInfo(String chemin, String numeroLigne, String maximisee, String bloquee, String minimisee, String cachee, String positionTaille, String checksum, boolean cellule);

	public abstract WDEntier readLineNumber(Control champ);

	public abstract String readControlValue(Control champ);

	public abstract void writeControlValue(Control champ, String valeur);

	public abstract String readPathValue(String chemin);

	public abstract void writePathValue(String chemin, String valeur);

	/**
	 * Chemin d'une valeur coupe en { chemin du noeud, nom de la valeur }.
	 */
	public abstract String[] splitPath(String chemin);

	public abstract boolean removePath(String chemin);

	public abstract boolean deleteAll();

	/**
	 * Chemin de l'element, qu'il garde aussi.
	 */
	public abstract String getNodeName(UiElement element);

	public abstract String getSeparator();

	/**
	 * Ecrit ce qui n'est pas encore ecrit ; rien pour un support qui ecrit a chaque modification.
	 */
	public void save() {
	}

	/**
	 * Noms des champs qui contiennent le champ, du plus exterieur au plus proche, chacun entre avant et apres.
	 */
	protected String getParentPath(String avant, Control champ, String apres) {
		Deque<String> noms = new ArrayDeque<>();
		// Every Control passed here must also be a UiElement, or the cast throws
		// ClassCastException.
		Object pere = ((UiElement) champ).getPere();
		// Climbs while the parent is a control, stopping at the window or at the first parent that
		// is not a UiElement. The control's own name is not included.
		while (pere instanceof UiElement && ((UiElement) pere).isChamp()) {
			// Pushing puts the outermost name first. For a control in C inside B, the result is
			// avant B apres avant C apres.
			noms.push(((UiElement) pere)._getNom());
			pere = ((UiElement) pere).getPere();
		}
		StringBuilder chemin = new StringBuilder();
		for (String nom : noms) {
			chemin.append(avant).append(nom).append(apres);
		}
		return chemin.toString();
	}

	/**
	 * Chemin d'une colonne : celui de son champ, puis son nom.
	 */
	protected String getColumnPath(UiElement colonne) {
		// The column's parent must be a UiElement. The result is its node name, the separator and
		// the column name, e.g. TABLE then separator then COL.
		return getNodeName((UiElement) colonne.getPere()) + getSeparator() + colonne._getNom();
	}
}

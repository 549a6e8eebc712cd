/*
 * Declares the calls a window controller offers: opening it on a named source with column names,
 * reading items by cursor, showing, hiding, refreshing, validating and closing it.
 */
package fr.pcsoft.wdjava.core.binding;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public interface WindowController {

	public ControllerOwner getOwner();

	public void setMode(int objet);

	public void setTitle(String titre);

	public void open(String nomSource, String[] nomsColonnes, String motCle,
			boolean bTemporaire);

	public int getCount();

	public Object getItem(int curseur);

	public void close();

	public void validate() throws WDException;

	public boolean isEnabled();

	public WDObjet getObject();

	public int getIndex();

	public void refresh();

	public boolean isVisible();

	public void show();

	public void hide();

	public void reset();

	public boolean isModified();
}

/*
 * Declares what a list model bound to HF records must offer. It covers selecting, inserting and
 * removing elements, setting the current value, reading the element texts, and handling
 * notifications that are each keyed by a column name. Of these notifications, only notifyInit may
 * throw WDException.
 */
package fr.pcsoft.wdjava.ui.browse.model;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.binding.WindowController;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.HFElement;

public interface HFListModel extends WindowController
{

    void setSelected(int p_position,boolean p_ajuster);


    int insertElement(HFElement p_element,String p_sLibelle,boolean p_bSelectionne,int p_nHFPosition);



    void removeElements(int p_nNbElement);

    boolean setCurrentValue(final WDObjet p_valeur,boolean p_bForceMAJ);

    String getTitle();
    String getDescription();
    String getSubtitle();
    String getKey();
    String getTag();
    int getSelectionIndex();
    boolean notifyInit(String nomColonne) throws WDException;
    boolean notifyChange(String nomColonne);
    boolean notifyRefresh(String nomColonne);
    boolean notifyFocus(String nomColonne);
    boolean notifyClose(String nomColonne);
}

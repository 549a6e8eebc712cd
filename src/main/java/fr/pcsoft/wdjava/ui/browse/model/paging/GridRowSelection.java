/*
 * Adapts the paged HF browser to a list or repeated-zone field that handles its own scrolling, so
 * the first visible element and the row count are read from the zone and several lifecycle hooks
 * do nothing. executeAction drives loading: it may re-run a query source, reload from index 0 or
 * from the current first element, or delete the selection, and after a load it selects row 0 and
 * runs the field's selection code. deleteSelectedElement trims the selection model after the base
 * deletion shrinks the count. The action names it compares against come from a static table that
 * decode builds when the class loads.
 */
package fr.pcsoft.wdjava.ui.browse.model.paging;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.database.hf.requete.Query;
import fr.pcsoft.wdjava.ui.browse.ContexteListe;
import fr.pcsoft.wdjava.ui.champs.ListField;
import fr.pcsoft.wdjava.ui.champs.SelectionModel;
import fr.pcsoft.wdjava.ui.champs.zr.RepeatedZone;

public abstract class GridRowSelection extends HFPagedBrowser {
    public GridRowSelection(ContexteListe contexte) {
        super(contexte);
    }

    @Override
    public int getFirstElementIndex() {
        return this.zone.getFirstVisibleElement();
    }

    @Override
    public int getRowCount() {
        // Reports one more than the zone's maximum visible rows, so a zone showing 10 rows reports
        // 11.
        return this.zone.getMaxVisibleRowCount() + 1;
    }

    @Override
    protected void refreshLayout() {
    }

    @Override
    protected void onLoadStart() {
    }

    @Override
    protected void reloadData() {
    }

    @Override
    protected void onDetach() {
    }

    @Override
    protected boolean isReverseOrder() {
        // True when the page starting at the first visible element reaches or passes the last
        // element: first index 95, page size 10 and count 100 give 95+10-1=104, which is at least
        // 100.
        return this.getFirstElementIndex()+getPageSize(false)-1>=this.getCount();
    }

    @Override
    public void executeAction(final String action) {
        boolean updateSelection=false;
        if(!action.equalsIgnoreCase(strings[0]) && !action.equalsIgnoreCase("")) {
            if (action.equalsIgnoreCase(strings[1])) {
                if (this.source.isRequete()) {
                    resetCache();
                    final Query requete=(Query)this.source;
                    // On failure an error is raised with two HF error messages and nothing is
                    // loaded, so updateSelection stays false.
                    if(!requete.execute("",0,null,true)) {
                        WDErreurManager.declencherErreur(WDAPIHF.hErreurInfo(1070).getString(),
                                WDAPIHF.hErreurInfo(1089).getString());
                    } else {
                        if(keys[0].equals("")) {
                            this.firstValue = this.source.getFirstValue();
                        }
                        loadFromIndex(0);
                        updateSelection=true;
                    }
                } else {
                    // A non-query source re-enters with the empty action, which falls into the
                    // else branch below and, since the source is not a query, loads from index 0.
                    executeAction("");
                }
            } else if (action.equalsIgnoreCase("")) {
                loadFromIndex(this.getFirstElementIndex());
            } else if (action.equalsIgnoreCase("")) {
                deleteSelectedElement();
                refreshView(true,true);
            } else {
                // report an error
                WDErreurManager.declencherErreur(Messages.formatMessage(strings[2], action));
            }
        } else {
            if(action.equalsIgnoreCase(strings[0])) {
                this.zone.execCodeInit();
            }
            // A query that still needs execution is sent back through the refresh action, which
            // loads and flags the selection itself; otherwise data is loaded from the start here.
            if(this.source!=null && this.source.isRequete() && ((Query)this.source).needsExecution()
            ) {
                executeAction(strings[1]);
            } else {
                loadFromIndex(0);
                updateSelection=true;
            }
        }

        // Runs only after a load that set the flag and produced at least one element; row 0
        // becomes selected, and the selection code runs only when the mode is not 99 and row 0
        // really is selected.
        if(updateSelection && getCount()>0) {
            final SelectionModel selectionModel=this.zone.getSelectionModel();
            selectionModel.setSelectionInterval(0,0);

            if(selectionModel.getSelectionMode()!=99) {
                if(selectionModel.isSelected(0)) {
                    ((ListField)this.zone).appelPCode(ListField.TRAITEMENT_SELECTION);
                }
            }
        }
    }

    @Override
    public void setFirstVisibleIndex(final int index,final boolean forceUpdate) {
        this.zone.setFirstVisibleElement(index);
    }

    @Override
    public int fetchElementCount(final boolean forceCount) {
        return this.elementCount;
    }

    @Override
    public void deleteSelectedElement() {
        // The count is taken before the base deletion so a shrink can be detected afterwards.
        final int elementCount=this.getCount();

        super.deleteSelectedElement();

        final int newElementCount=this.getCount();

        if(elementCount>newElementCount && newElementCount>=0) {
            // Cleanup last selection
            final SelectionModel selectionModel=this.zone.getSelectionModel();
            if(newElementCount==0) {
                selectionModel.clearSelection();
            } else {
                // If every selected index is below the new count, or nothing is selected, the
                // indices from the new count to the old last index are dropped (old 5, new 4
                // removes 4..4); otherwise the selection reached past the end and moves to the new
                // last row.
                if(selectionModel.isSelectionEmpty() || selectionModel.getMaxSelectionIndex()<newElementCount) {
                    selectionModel.removeIndexInterval(newElementCount,elementCount-1);
                } else {
                    selectionModel.setSelectionInterval(newElementCount-1,newElementCount-1);
                }
            }
        }
    }

    @Override
    protected void addElement(final int rowCount,final int index) {
        if(((ListField)this.zone).isZoneRepetee()) {
            // Repeated zones add a row from the bound file cell values plus the link's value,
            // which stays null when there is no link.
            final WDObjet[] array=((RepeatedZone)this.zone).getValeurCelluleLiaisonFichier();
            WDObjet objet=null;
            if(liaison!=null) {
                objet=liaison.getValeur();
            }
            this.zone.addElement(array,objet,rowCount,index);
        } else {
            super.addElement(rowCount,index);
        }
    }

    @Override
    protected Object createRowElement(final int index) {
        if(this.zone instanceof RepeatedZone) {
            return this.zone.createElement(index);
        } else {
            return super.createRowElement(index);
        }
    }

    @Override
    public void setContentHeight(final int index) {
    }

    /**
     * Built once at class initialisation; entries 0 and 1 are matched against the action in
     * executeAction, and entry 2 is the error message format.
     */
    private static final String[] strings=new String[] {
            decode(prepareChars("")),
            decode(prepareChars("")),
            decode(prepareChars("")),
    };
    private static char[] prepareChars(final String strToPrep) {
        final char[] charArray=strToPrep.toCharArray();
        int lInd=charArray.length;
        // For a one-character input the first character is XORed with 37 before decode applies its
        // own key.
        if(lInd<2) {
            charArray[0]=(char)(charArray[0]^37); // Clé
        }
        return charArray;
    }
    private static String decode(final char[] charArray) {
        for (int ind = 0, lInd=charArray.length; lInd > ind; ind++) {
            final char entryChar = charArray[ind];
            // CHECKSTYLE:OFF
            final char key;
            // Each character is XORed in place with a key that repeats every five positions, so
            // indices 0 and 5 use the same key.
            switch (ind % 5) {
                case 0: {
                    key = 86;
                    break;
                }
                case 1: {
                    key = 102;
                    break;
                }
                case 2: {
                    key = 54;
                    break;
                }
                case 3: {
                    key = 44;
                    break;
                }
                default: {
                    key = 37;
                    break;
                }
            }
            // CHECKSTYLE:ON
            charArray[ind] = (char) (entryChar ^ key);
        }
        // Interning makes equal decoded strings share one instance.
        return new String(charArray).intern();
    }
}

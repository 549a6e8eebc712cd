/*
 * Fixed-size array whose whole shape is built at construction. A recursive private constructor
 * creates one sub-array per index for each dimension above the last, and the last level holds
 * elements pre-created through AllocationHelper. Operations that would change size, shape, names,
 * flags, handler or contents from another array raise an error instead of acting, returning -1
 * where an int is expected. isNull also raises an error, isTableauFixe answers true, and
 * isAllocated answers false.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDHandler;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.AllocationHelper;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;

import java.util.ArrayList;

public class WDTableauFixe extends WDTableauBase {

    private static final String[] messages = { decode(encode("")),decode(encode("")),decode(encode("")),decode(encode("")),decode(encode("")) };

    /**
     * levelCount is the number of dimension levels from this node down to the elements, subCounts
     * holds every dimension size, and subIndex is the dimension this node covers.
     */
    private WDTableauFixe(int levelCount, int[] subCounts, int subIndex, int elementType, IWDAllocateur allocateur) {
        this.typeElements = elementType;
        this.allocateur = allocateur;
        nbDimensions = subCounts.length;
        // One-based: the node covering subCounts[0] is dimension 1, and its children are dimension
        // 2.
        dimensionCourante = subIndex+1;
        dimensions = subCounts;
        if (nbDimensions>1) {
            // Read from subCounts[1] at every level, whatever subIndex is, so all nodes share the
            // same value.
            secondDimension = subCounts[1];
        }
        // The node's own count. For subCounts {3,4}, the root has size 3 and each of its children
        // has size 4.
        size = subCounts[subIndex];
        try {
            // Example with levelCount 2 and subCounts {3,4}: the root builds 3 children with
            // levelCount 1 and subIndex 1, and each child holds 4 elements, 12 in all.
            if (levelCount>1) {
                subTableaux = new WDTableauFixe[subCounts[subIndex]];
                // Adjusted before the loop so that every child starts one level deeper with
                // identical arguments.
                levelCount--;
                subIndex++;
                for (int i = 0;i<this.subTableaux.length;i++) {
                    this.subTableaux[i] = new WDTableauFixe(levelCount,subCounts,subIndex,elementType, allocateur);
                }
                // Inner nodes keep no elements; only leaves have elements, and leaves have no
                // subTableaux.
                elements = null;
            } else {
                subTableaux = null;
                int nb = subCounts[subIndex];
                // Sized to the count, then each slot receives a new object of elementType created
                // with this.allocateur, which is null when the constructor taking only elementType
                // is used.
                elements = new ArrayList<WDObjet>(nb);
                for (int i = 0;i<nb;i++) {
                    elements.add(AllocationHelper.creerObjet(elementType, this.allocateur));
                }
            }
        } catch (OutOfMemoryError ex) {
            // An OutOfMemoryError at any depth of the recursive build is converted into an error
            // carrying a dedicated message.
            WDErreurManager.declencherErreur(Messages.getMessage(messages[2]));
        }
        // Set after the try block for every node, inner or leaf.
        allocated = true;
    }

    public WDTableauFixe(int levelCount,int[] subCounts,int subIndex,int elementType) {
        // Public entry point with an explicit element type and no allocator.
        this(levelCount, subCounts, subIndex, elementType, null);
    }

    public WDTableauFixe(int levelCount,int[] subCounts,int subIndex, IWDAllocateur allocateur) {
        // The element type comes from the allocator's getTypeWL, so a null allocator throws
        // NullPointerException before delegation.
        this(levelCount, subCounts, subIndex, allocateur.getTypeWL(), allocateur);
    }

    private static char[] encode(String str) {
        char[] chars = str.toCharArray();
        if (chars.length<2) {
            chars[0] = (char) (chars[0]^'f');
        }
        return chars;
    }

    /**
     * Reverses a five-character positional XOR in place and interns the result, with a key of its
     * own.
     */
    private static String decode(char[] str) {
        char[] cd = str;
        int i = 0, j = cd.length;
        while(j>i) {
            char c = cd[i];
            switch (i%5) {
            case 0: c = (char) (c^'F');
                break;
            case 1: c = (char) (c^'a');
                break;
            case 2: c = (char) (c^'-');
                break;
            case 3: c = (char) (c^'H');
                break;
            default: c = (char) (c^'f');
            }
            cd[i]=c;
            i++;
        }
        return new String(cd).intern();
    }

    /**
     *{@inheritDoc} <span style="color: #FF0000">[en tableau fixe c'est impossible]</span>
     */
    @Override
    public int append(WDObjet value) {
        // The error text joins a formatted message, given an empty argument, and a second message
        // on a new line; -1 is returned only if declencherErreur returns.
        WDErreurManager.declencherErreur(Messages.formatMessage(messages[0], "")+"\n"+Messages.getMessage(messages[1]));
        return -1;
    }

    /**
     *{@inheritDoc} <span style="color: #FF0000">[en tableau fixe c'est impossible]</span>
     */
    @Override
    public int insertAt(WDObjet value,int offset) {
        WDErreurManager.declencherErreur(Messages.formatMessage(messages[0], "")+"\n"+Messages.getMessage(messages[1]));
        return -1;
    }

    /**
     *{@inheritDoc} <span style="color: #FF0000">[en tableau fixe c'est impossible]</span>
     */
    @Override
    public int insertAll(WDObjet[] values,WDObjet beginRange,int length) {
        WDErreurManager.declencherErreur(Messages.formatMessage(messages[0], "")+"\n"+Messages.getMessage(messages[1]));
        return -1;
    }

    /**
     *{@inheritDoc} <span style="color: #FF0000">[en tableau fixe c'est impossible]</span>
     */
    @Override
    public int replaceRange(WDObjet[] values,WDObjet beginRangeValue,int beginRange,int endRange,int valueLength) {
        WDErreurManager.declencherErreur(Messages.formatMessage(messages[0], "")+"\n"+Messages.getMessage(messages[1]));
        return -1;
    }

    /**
     *{@inheritDoc} <span style="color: #FF0000">[en tableau fixe c'est impossible]</span>
     */
    @Override
    public int copyInto(WDObjet[] out,WDObjet[] source,int length,int offset,int[] sourceIndexRange) {
        WDErreurManager.declencherErreur(Messages.formatMessage(messages[0], "")+"\n"+Messages.getMessage(messages[1]));
        return -1;
    }

    /**
     *{@inheritDoc} <span style="color: #FF0000">[en tableau fixe c'est impossible]</span>
     */
    @Override
    public int copyByKeys(WDObjet[] out,WDObjet[] source,String[] keys) {
        WDErreurManager.declencherErreur(Messages.formatMessage(messages[0], "")+"\n"+Messages.getMessage(messages[1]));
        return -1;
    }

    /**
     *{@inheritDoc} <span style="color: #FF0000">[en tableau fixe c'est impossible]</span>
     */
    @Override
    public int copyMapped(WDObjet[] out,String[] mappingKeysName,WDObjet[] out2,int offset,int offsetOut) {
        WDErreurManager.declencherErreur(Messages.formatMessage(messages[0], "")+"\n"+Messages.getMessage(messages[1]));
        return -1;
    }

    /**
     *{@inheritDoc} <span style="color: #FF0000">[en tableau fixe c'est impossible]</span>
     */
    @Override
    public void removeAll() {
        // Clearing is refused, which keeps the element count equal to the size set at
        // construction.
        WDErreurManager.declencherErreur(Messages.formatMessage(messages[0], "")+"\n"+Messages.getMessage(messages[1]));
    }

    /**
     *{@inheritDoc} <span style="color: #FF0000">[en tableau fixe c'est impossible]</span>
     */
    @Override
    public void setFlagAt(int index, boolean flag) {
        WDErreurManager.declencherErreur(Messages.formatMessage(messages[0], "")+"\n"+Messages.getMessage(messages[1]));
    }

    /**
     *{@inheritDoc} <span style="color: #FF0000">[en tableau fixe c'est impossible]</span>
     */
    @Override
    public void setHandler(WDHandler h) {
        WDErreurManager.declencherErreur(Messages.formatMessage(messages[0], "")+"\n"+Messages.getMessage(messages[1]));
    }

    /**
     *{@inheritDoc} <span style="color: #FF0000">[en tableau fixe c'est impossible]</span>
     */
    @Override
    public void copyFrom(WDTableauEntry entry) {
        // Copying from another array is refused as well, so a fixed array cannot be overwritten
        // through copyFrom.
        WDErreurManager.declencherErreur(Messages.formatMessage(messages[0], "")+"\n"+Messages.getMessage(messages[1]));
    }

    /**
     *{@inheritDoc} <span style="color: #FF0000">[en tableau fixe c'est impossible]</span>
     */
    @Override
    public void setNames(String name,String attributesName,String namesCache) {
        WDErreurManager.declencherErreur(Messages.formatMessage(messages[0], "")+"\n"+Messages.getMessage(messages[1]));
    }

    /**
     *{@inheritDoc} <span style="color: #FF0000">[en tableau fixe c'est impossible]</span>
     */
    @Override
    public void appendTo(StringBuffer sb,String name,String namesCache) {
        WDErreurManager.declencherErreur(Messages.formatMessage(messages[0], "")+"\n"+Messages.getMessage(messages[1]));
    }

    /**
     *{@inheritDoc} <span style="color: #FF0000">[en tableau fixe c'est impossible]</span>
     */
    @Override
    public void setFlag(boolean flag) {
        WDErreurManager.declencherErreur(Messages.formatMessage(messages[0], "")+"\n"+Messages.getMessage(messages[1]));
    }

    /**
     *{@inheritDoc} <span style="color: #FF0000">[en tableau fixe c'est impossible]</span>
     */
    @Override
    public void setValues(int[] dimensions) {
        // Re-dimensioning is refused, so the shape set by the constructor stays for the array's
        // lifetime.
        WDErreurManager.declencherErreur(Messages.formatMessage(messages[0], "")+"\n"+Messages.getMessage(messages[1]));
    }

    /**
     *{@inheritDoc} <span style="color: #FF0000">[En tableau fixe c'est impossible]</span>
     */
    @Override
    public void setRange(int[] indexRange,int length) {
        // Unlike the other refused operations, this one raises a single dedicated message.
        WDErreurManager.declencherErreur(Messages.getMessage(messages[4]));
    }

    /**
     *{@inheritDoc} <span style="color: #FF0000">[en tableau fixe c'est impossible]</span>
     */
    @Override
    public void removeAt(int index) {
        WDErreurManager.declencherErreur(Messages.formatMessage(messages[0], "")+"\n"+Messages.getMessage(messages[1]));
    }

    /**
     *{@inheritDoc}
     */
    @Override
    protected boolean isCompatible(WDTableauBase tabeau) {
        // Any other fixed array is compatible, whatever its element type or dimensions; no other
        // kind of array is.
        return tabeau instanceof WDTableauFixe;
    }

    /**
     *{@inheritDoc} <span style="color: #FF0000">[en tableau fixe c'est impossible]</span>
     */
    @Override
    public void removeByName(String key) {
        WDErreurManager.declencherErreur(Messages.formatMessage(messages[0], "")+"\n"+Messages.getMessage(messages[1]));
    }

    /**
     *{@inheritDoc}
     */
    @Override
    public boolean isNull() {
        // Asking a fixed array whether it is null raises an error naming its type; false is
        // returned if execution continues.
        WDErreurManager.declencherErreur(Messages.formatMessage(messages[3], getNomType()));
        return false;
    }

    /**
     *{@inheritDoc} <span style="color: #008000">[Oui pour le tableau fixe]</span>
     */
    @Override
    public boolean isTableauFixe() {
        return true;
    }

    /**
     *{@inheritDoc} <span style="color: #FF0000">[En tableau fixe ce n'est pas valable]</span>
     */
    @Override
    public boolean isAllocated() {
        // Constant false; the allocated field set by the constructor is not consulted here.
        return false;
    }
}

/*
 * Dynamic array that adds allocation and release tracking on top of the simple array. Element
 * reads raise an error when the array has been released or was never allocated. liberer clears the
 * elements and marks the array released, and initialize resets the released flag so a
 * re-dimensioned array becomes readable again. copyFrom takes the source's element type and
 * allocator when none is set yet, and rebuilds its shape from the source before delegating the
 * copy.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;

public class WDTableauDynamique extends WDTableauSimple {

    private static final String[] messages = { decodeString(toDecodeChars("")),decodeString(toDecodeChars("")) };

    private static char[] toDecodeChars(String str) {
        char[] chars = str.toCharArray();
        if (chars.length<2) {
            chars[0] = (char) (chars[0]^'%');
        }
        return chars;
    }

    private static String decodeString(char[] str) {
        char[] cd = str;
        int i = 0, j = cd.length;
        while(j>i) {
            char c = cd[i];
            switch (i%5) {
            case 0: c = (char) (c^'~');
                break;
            case 1: c = (char) (c^'\026');
                break;
            case 2: c = (char) (c^'\70');
                break;
            case 3: c = (char) (c^'R');
                break;
            default: c = (char) (c^'%');
            }
            cd[i]=c;
            i++;
        }
        return new String(cd).intern();
    }

    /**
     * Drapeau indiquant la liberation du tableau.
     */
    private boolean released = false;

    @Override
    protected void initialize(int levelCount, int[] dimensions, int dimIndex, int elementType, IWDAllocateur allocateur) {
        super.initialize(levelCount, dimensions, dimIndex, elementType, allocateur);
        released = false;
    }

    @Override
    public synchronized void copyFrom(WDTableauEntry source) {
        WDTableauBase tableauSource = (WDTableauBase) source;

        // A type code of 0 means no element type has been set yet, so both the type and the
        // allocator are taken from the source.
        if (this.typeElements == 0) {
            this.typeElements = tableauSource.getTypeElements();
            allocateur = tableauSource.getAllocateur();
        }
        // Dimensions are reset to the source's only when the types match; otherwise the parent
        // copy runs on the current shape.
        if (this.typeElements == tableauSource.getTypeElements()) {
            initialize(tableauSource.getNbDimensions(), tableauSource.getDimensions(), 0, this.typeElements, allocateur);
        }
        super.copyFrom(tableauSource);
    }

    @Override
    public WDObjet get(int index) {
        WDObjet objetRetour = null;
        if (released) {
            WDErreurManager.declencherErreur(Messages.getMessage(messages[1]));
        } else if (allocated) {
            objetRetour = super.get(index);
            // A null slot in an allocated array is treated as released: the flag is set, so every
            // later read fails at once with the same message.
            if (objetRetour == null) {
                released = true;
                WDErreurManager.declencherErreur(Messages.getMessage(messages[1]));
            }
        } else {
            // The array was neither allocated nor released, so the other message is raised.
            WDErreurManager.declencherErreur(Messages.getMessage(messages[0]));
        }
        return objetRetour;
    }

    @Override
    public WDObjet getValeur() {
        WDObjet objetRetour = null;
        if (allocated) {
            objetRetour = super.getValeur();
        } else {
            WDErreurManager.declencherErreur(Messages.getMessage(messages[0]));
        }
        return objetRetour;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void liberer() {
        // Elements are cleared only while allocated, but both flags are set in every case, so a
        // second call only rewrites the flags.
        if (allocated) {
            clearElements();
        }
        this.allocated = false;
        this.released = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isAllocated() {
        return this.allocated;
    }
}

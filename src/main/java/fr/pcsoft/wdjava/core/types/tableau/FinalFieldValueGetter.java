/*
 * Reads one reflected field from an array element and returns its value as a WDObjet. If
 * reflective access is refused, the failure is logged with a message computed once when the class
 * loads, and the method answers null rather than throwing.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.lang.reflect.Field;

class FinalFieldValueGetter implements ValueExtractor {

    private static final String logMessage = decode(encode(""));
    /**
     * Applies in place a position-based XOR with a five-character key, cycling every five
     * characters, then interns the resulting string.
     */
    private static String decode(char[] str) {
        char[] cd = str;
        int i = 0, j = cd.length;
        while(j>i) {
            char c = cd[i];
            switch (i%5) {
            case 0: c = (char) (c^'P');
                break;
            case 1: c = (char) (c^'C');
                break;
            case 2: c = (char) (c^'\002');
                break;
            case 3: c = (char) (c^'L');
                break;
            default: c = (char) (c^'&');
            }
            cd[i]=c;
            i++;
        }
        return new String(cd).intern();
    }

    private static char[] encode(String str) {
        char[] chars = str.toCharArray();
        if (chars.length<2) {
            chars[0] = (char) (chars[0]^'&');
        }
        return chars;
    }

    final WDTableauSimple owner;
    final Field membreFinal;

    FinalFieldValueGetter(WDTableauSimple owner,Field membreFinal) {
        this.owner = owner;
        this.membreFinal = membreFinal;
    }

    @Override
    public WDObjet extract(WDObjet source) {
        WDObjet retour;
        try {
            // Only IllegalAccessException is handled; a field value that is not a WDObjet makes
            // the cast throw past this method.
            retour = (WDObjet) membreFinal.get(source);
        } catch (IllegalAccessException e) {
            DebugLog.logError(logMessage, e);
            retour = null;
        }
        return retour;
    }
}

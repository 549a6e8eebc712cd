/*
 * Range traversal over an array that adds two checks to the generic interval traversal. The array
 * must report itself iterable, and the loop variable's type code must equal the array's element
 * type. Each override first runs the parent's check, then raises an error whose message text was
 * built when the class loaded.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.iteration.IterationTarget;
import fr.pcsoft.wdjava.core.parcours.intervalle.ParcoursIntervalle;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;

class TableauIterationGuard extends ParcoursIntervalle {

    final WDTableauBase owner;
    private static final String[] messages = { decode(encode("")),decode(encode("")) };

    private static char[] encode(String str) {
        char[] chars = str.toCharArray();
        if (chars.length<2) {
            chars[0] = (char) (chars[0]^'i');
        }
        return chars;
    }

    /**
     * Decodes in place by XOR with five key characters chosen by position modulo 5, then interns
     * the result.
     */
    private static String decode(char[] str) {
        char[] cd = str;
        int i = 0, j = cd.length;
        while(j>i) {
            char c = cd[i];
            switch (i%5) {
            case 0: c = (char) (c^'8');
                break;
            case 1: c = (char) (c^'b');
                break;
            case 2: c = (char) (c^'4');
                break;
            case 3: c = (char) (c^'/');
                break;
            default: c = (char) (c^'i');
            }
            cd[i]=c;
            i++;
        }
        return new String(cd).intern();
    }

    TableauIterationGuard(WDTableauBase tableau, IterationTarget iterateTo, WDObjet rangeBegin, WDObjet step,WDObjet rangeEnd, boolean fromOptional, boolean toOptional) {
        super(iterateTo,rangeBegin,step,rangeEnd, fromOptional,toOptional);
        // Assigned after the super call, so owner is still null while the parent constructor runs.
        owner = tableau;
    }

    @Override
    protected void checkSource() {
        super.checkSource();
        if (!owner.isIterable()) {
            // Raised when the array reports it cannot be iterated.
            WDErreurManager.declencherErreur(Messages.getMessage(messages[1]));
        }
    }

    @Override
    protected void checkVariableType() {
        super.checkVariableType();
        // Le type des éléments du tableau doit correspondre à celui de la variable de parcours
        if (owner.getTypeElements() != variable.getTypeVar()) {
            // Exact equality of type codes is required, so no conversion between related types is
            // accepted. The message names the array's element type.
            WDErreurManager.declencherErreur(Messages.formatMessage(messages[0], fr.pcsoft.wdjava.core.PathHelper.getNomType(owner.getTypeElements())));
        }
    }
}

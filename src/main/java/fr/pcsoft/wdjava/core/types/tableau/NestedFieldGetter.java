/*
 * Reads a field reached through a chain of members. An accessor obtained from the owner array
 * resolves the parent path on the element, then the field named by the last segment is read on
 * that parent by reflection. Both the accessor and the Field are looked up on the first call and
 * reused afterwards, so the Field found on the first parent's class is applied to every later
 * parent. Any exception is logged and null is returned.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.IWDObjetPOO;
import fr.pcsoft.wdjava.core.poo.ReflectionHelper;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;

import java.lang.reflect.Field;

class NestedFieldGetter implements ValueExtractor {

    private static final String[] messages = { decode(encode("")),decode(encode("")),decode(encode("")) };

    private static String decode(char[] str) {
        char[] cd = str;
        int i = 0, j = cd.length;
        while(j>i) {
            char c = cd[i];
            switch (i%5) {
            case 0: c = (char) (c^'\032');
                break;
            case 1: c = (char) (c^' ');
                break;
            case 2: c = (char) (c^'%');
                break;
            case 3: c = (char) (c^'|');
                break;
            default: c = (char) (c^'G');
            }
            cd[i]=c;
            i++;
        }
        return new String(cd).intern();
    }

    private static char[] encode(String str) {
        char[] chars = str.toCharArray();
        if (chars.length<2) {
            chars[0] = (char) (chars[0]^'G');
        }
        return chars;
    }

    final WDTableauSimple owner;
    final Class classe;
    final String strParentFieldNames;
    final String strLastFieldName;
    private Field cachedField;
    private ValueExtractor cachedAccessor;

    NestedFieldGetter(WDTableauSimple owner,Class classe,String strParentFieldNames,String strLastFieldName) {
        this.owner = owner;
        this.classe = classe;
        this.strParentFieldNames = strParentFieldNames;
        this.strLastFieldName = strLastFieldName;
    }

    @Override
    public WDObjet extract(WDObjet source) {
        WDObjet retour = null;
        try {
            if (cachedAccessor==null) {
                // Built lazily by the owner for the parent path, so constructing the getter
                // performs no lookup.
                cachedAccessor = owner.creerAccesseur(classe, strParentFieldNames);
            }
            // The parent value is checked against IWDObjetPOO before its class is searched for the
            // last field.
            WDObjet parent = (WDObjet) cachedAccessor.extract(source).checkType(IWDObjetPOO.class);
            // Le champ final est recherché au premier appel puis conservé
            if (cachedField == null) {
                cachedField = ReflectionHelper.getChamp(parent.getClass(), strLastFieldName, messages[0]);
                if (cachedField == null) {
                    WDErreurManager.declencherErreur(Messages.formatMessage(messages[2], strLastFieldName,ReflectionHelper.getNomClasse(classe)));
                }
                // Made accessible once, so reads of non-public fields on this and every later call
                // go through.
                cachedField.setAccessible(true);
            }
            retour = (WDObjet) cachedField.get(parent);
        } catch (Exception e) {
            // Any Exception thrown above, for instance from reflection or a null parent, is logged
            // and leaves retour null.
            DebugLog.logError(messages[1], e);
        }
        return retour;
    }
}

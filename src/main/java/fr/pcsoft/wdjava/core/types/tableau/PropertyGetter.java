/*
 * Returns the value of one fixed EWDPropriete, read directly from the source element through
 * getProp, without consulting the stored owner array.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

class PropertyGetter implements ValueExtractor {

    final WDTableauSimple owner;
    final EWDPropriete propriete;

    PropertyGetter(WDTableauSimple owner,EWDPropriete propriete) {
        this.owner = owner;
        this.propriete = propriete;
    }

    @Override
    public WDObjet extract(WDObjet source) {
        return source.getProp(propriete);
    }

}

package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

// SQUELETTE: generated signatures, to be implemented by its owner
public class FichierHF extends WDObjet {
	public WDObjet getRubriqueSansCasseNiAccent(String nom) { throw new UnsupportedOperationException("squelette"); }
}

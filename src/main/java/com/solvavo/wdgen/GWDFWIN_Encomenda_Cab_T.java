package com.solvavo.wdgen;

// SQUELETTE: to be written in the generated style
public class GWDFWIN_Encomenda_Cab_T extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre {
}

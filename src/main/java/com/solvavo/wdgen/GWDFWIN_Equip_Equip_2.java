package com.solvavo.wdgen;

// SQUELETTE: to be written in the generated style
public class GWDFWIN_Equip_Equip_2 extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre {
}

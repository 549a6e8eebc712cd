package com.solvavo.wdgen;

// SQUELETTE: to be written in the generated style
public class GWDFWIN_Equip_Ficha_Nova extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre {
}

package com.solvavo.wdgen;

// SQUELETTE: to be written in the generated style
public class GWDFWIN_Encomendas_L_Artigos extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre {
}

package com.solvavo.wdgen;

// SQUELETTE: to be written in the generated style
public class GWDFWIN_Consulta_Atendimento_16 extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre {
}

package com.solvavo.wdgen;

// SQUELETTE: to be written in the generated style
public class GWDFWIN_Tarefa_Tempos extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre {
}

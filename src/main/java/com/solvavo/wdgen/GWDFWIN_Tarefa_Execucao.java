package com.solvavo.wdgen;

// SQUELETTE: to be written in the generated style
public class GWDFWIN_Tarefa_Execucao extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre {
}

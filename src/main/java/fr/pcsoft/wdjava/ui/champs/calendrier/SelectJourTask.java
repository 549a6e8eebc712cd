package fr.pcsoft.wdjava.ui.champs.calendrier;

/**
 * Classe qui permet de lancer une tache pour modifier la sélection/le sytle d'un jour
 * 
 */
class SelectJourTask implements Runnable {
	
	final DayGridView grille;
	
	final DayCell jour;
	
	/**
	 * Constructeur par défaut de la classe.
	 * 
	 * @param pCellule la cellule modifiée
	 */
	SelectJourTask(DayGridView pGrille, DayCell pCellule) {
		grille=pGrille;
		jour=pCellule;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		//on sélectionne le jour touché
		 grille.owner.onSelectJour(jour, false, false, grille.owner.isMultiselection());
	}
}

/*
 * Runnable that, when run, calls prendreFocus on the display context given at construction.
 */
package fr.pcsoft.wdjava.core.exceptions;

import fr.pcsoft.wdjava.ui.ContexteAffichage;

class FocusTask implements Runnable {

	final ContexteAffichage target;

	final FocusError owner;

	FocusTask(FocusError owner, final ContexteAffichage ca) {
		this.owner = owner;
		this.target = ca;
	}

	@Override
	public void run() {
		target.prendreFocus();
	}

}

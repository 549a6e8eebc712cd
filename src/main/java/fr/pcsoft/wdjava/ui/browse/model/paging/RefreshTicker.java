/*
 * Calls owner.actualiser at once on start and then, while running, reposts itself on the
 * ThreadHandler every owner.delai. stop only prevents the next repost.
 */
package fr.pcsoft.wdjava.ui.browse.model.paging;

import fr.pcsoft.wdjava.thread.ThreadHandler;

class RefreshTicker implements Runnable{

	final ListeCacheAnimee owner;

	protected boolean running;

	RefreshTicker(ListeCacheAnimee owner){
		this.owner=owner;
		this.running=false;
	}

	public void start(){
		running=true;
		run();
	}

	public void stop(){
		running=false;
	}

	public final boolean isRunning(){
		return running;
	}

	public void run() {
		owner.actualiser();
		if(running){
			ThreadHandler.getHandler().postDelayed(this,owner.delai);
		}
	}
}

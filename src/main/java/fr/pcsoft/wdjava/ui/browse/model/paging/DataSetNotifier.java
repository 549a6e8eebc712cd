/*
 * Runnable that flags the owner's data set as changed and then tells its element list to notify
 * listeners.
 */
package fr.pcsoft.wdjava.ui.browse.model.paging;

class DataSetNotifier implements Runnable{

	final ListeCacheBase owner;

	DataSetNotifier(ListeCacheBase owner){
		this.owner=owner;
	}

	public void run(){
		owner.dataSetChanged=true;
		owner.elementList.notifyDataSetChanged();
	}
}

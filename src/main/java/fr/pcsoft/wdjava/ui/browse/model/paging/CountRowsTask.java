/*
 * Counts the records of the browser's source in the background and stores the total in
 * browser.elementCount. When the source reports a non-negative record count, an exact count is
 * taken and the pending task is cancelled. The task then resizes the scrolling content. It reloads
 * the first page only when more records exist than are shown and the list holds less than a page.
 */
package fr.pcsoft.wdjava.ui.browse.model.paging;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.task.BackgroundTask;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;
import fr.pcsoft.wdjava.database.hf.spi.StorageException;

class CountRowsTask extends BackgroundTask{

	final HFPagedBrowser browser;

	public CountRowsTask(HFPagedBrowser browser,int priorite){
		super(priorite);
		this.browser=browser;
	}

	@Override
	public void execute() {
		try{
			long nbRows=browser.source.getHFContext().getRecordCount(browser.source.getHandle());
			if(nbRows>=0){
				nbRows=browser.source.countRecords(1,"",null,true);
				browser.cancelPendingTask();
			}
			// The long count is cast to int before Math.abs, so a negative count becomes its
			// magnitude.
			browser.elementCount=Math.abs((int)nbRows);
			browser.setContentHeight(browser.getTotalHeight());
			if(browser.elementCount>browser.elementList.getElementsCount() && browser.elementList.getElementsCount()<browser.getPageSize(false))
			{
				browser.loadFromIndex(browser.getFirstElementIndex());
			}
		}
		catch(StorageException e){
			WDErreurManager.handleError(e);
		}
		catch(WDExceptionJNI e){
			WDHF_Manager.handleJNIError(e,browser.source.getHFContext());
		}
	}
}

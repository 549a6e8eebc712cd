/*
 * Extends the browser's record count in the background by counting further rows along keyColumn.
 * It adds the result to elementCount, resizes the content and loads the first page if that page is
 * not yet full.
 */
package fr.pcsoft.wdjava.ui.browse.model.paging;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.task.BackgroundTask;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;
import fr.pcsoft.wdjava.database.hf.spi.StorageException;

class ExtendRowsTask extends BackgroundTask{

	final HFPagedBrowser browser;

	public ExtendRowsTask(HFPagedBrowser browser,int priorite){
		super(priorite);
		this.browser=browser;
	}

	@Override
	public void execute() {
		// The step is at least ten batches, or the current count if larger. For example, an
		// elementCount of 400 gives 1000, so up to 1500 rows are counted.
		int nbSup=Math.max(HFPagedBrowser.BATCH_SIZE*10,browser.elementCount);
		try{
			long position=browser.source.getHFContext().countUpTo(browser.source.getHandle(),browser.keyColumn.getName(),(long)(nbSup*1.5),0);
			// Fewer rows than requested means the end of the data was reached, so no further
			// extension is needed.
			if(position<(long)(nbSup*1.5)){
				browser.cancelPendingTask();
			}
			browser.elementCount+=position;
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

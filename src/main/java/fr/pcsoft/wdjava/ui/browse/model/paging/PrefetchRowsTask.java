/*
 * Counts a query's rows without a record count by walking the source along keyColumn in the
 * background. The first run reads the first record, sets the count to 1 and skips 1000. Later runs
 * start from lastRow and skip 1.5 times the larger of 1000 and the current count. When a skip
 * passes the end, the task returns to its start, counts the remaining rows one at a time and
 * cancels itself; otherwise it adds the full step and remembers where it stopped. The selection
 * saved at entry is restored in finally.
 */
package fr.pcsoft.wdjava.ui.browse.model.paging;

import fr.pcsoft.wdjava.core.task.BackgroundTask;

class PrefetchRowsTask extends BackgroundTask{

	final HFPagedBrowser browser;

	/**
	 * -1 means the first run has not happened yet.
	 */
	int lastRow=-1;

	public PrefetchRowsTask(HFPagedBrowser browser,int priorite){
		super(priorite);
		this.browser=browser;
	}

	@Override
	public void execute() {
		int savedPosition=browser.getSelectionIndex();
		try{
			int index;
			long batchSize;
			if(lastRow==-1){
				// An empty source sets the count and height to 0 and stops the task.
				if(!browser.source.readFirst(browser.keyColumn,true,false,16384L)){
					browser.elementCount=0;
					browser.cancelPendingTask();
					browser.setContentHeight(0);
					return;
				}
				browser.elementCount=1;
				index=browser.getSelectionIndex();
				batchSize=1000L;
				browser.source.skip(browser.keyColumn,true,false,1000L,0L);
			}else{
				browser.setSelected(lastRow,true);
				index=lastRow;
				batchSize=(long)(Math.max(HFPagedBrowser.BATCH_SIZE*10,browser.elementCount)*1.5);
				browser.source.skip(browser.keyColumn,true,false,batchSize,0L);
			}
			if(browser.source.isOut()){
				browser.setSelected(index,false);
				int nbCharges=0;
				// A successful skip counts one row, and the loop ends once the source is past the
				// end.
				do{
					if(browser.source.skip(browser.keyColumn,true,false,1L,0L)){
						nbCharges++;
					}
				}while(!browser.source.isOut());
				browser.cancelPendingTask();
				browser.elementCount+=nbCharges;
			}
			else{
				browser.elementCount+=batchSize;
				if(lastRow>=0){
					browser.removeElements(lastRow);
				}
				lastRow=browser.getSelectionIndex();
			}
			browser.setContentHeight(browser.getTotalHeight());
		}
		finally{
			if(savedPosition!=-1){
				browser.setSelected(savedPosition,false);
			}
		}
	}

	@Override
	protected void onCancel() {
		super.onCancel();
		if(lastRow>=0){
			browser.removeElements(lastRow);
		}
	}
}

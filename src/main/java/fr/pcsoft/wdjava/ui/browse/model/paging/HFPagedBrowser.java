/*
 * Abstract list model that pages records from an HF source into a ContexteListe and estimates the
 * total count so the list can size its scrolling content. fetchRowCount picks a counting strategy
 * and may start one background task (CountRowsTask, PrefetchRowsTask or ExtendRowsTask). Those
 * tasks share pendingTask and elementCount with this class, call cancelPendingTask once the end is
 * reached and update setContentHeight from getTotalHeight. Subclasses supply the layout, the page
 * indices and the actual loading of elements.
 */
package fr.pcsoft.wdjava.ui.browse.model.paging;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.task.BackgroundTask;
import fr.pcsoft.wdjava.database.hf.ColumnInfo;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;
import fr.pcsoft.wdjava.database.hf.spi.StorageException;
import fr.pcsoft.wdjava.ui.browse.ContexteListe;
import fr.pcsoft.wdjava.ui.browse.ListDataSource;
import fr.pcsoft.wdjava.ui.browse.model.AbstractHFListModel;
import fr.pcsoft.wdjava.ui.events.EventLoop;

public abstract class HFPagedBrowser extends AbstractHFListModel implements ListDataSource{
	protected final static int STATE_READY=1;

	/**
	 * Ten batches (1000 rows) serve as the threshold for counting synchronously in fetchRowCount
	 * and as the minimum step in the counting tasks.
	 */
	protected final static int BATCH_SIZE=100;


	protected boolean loading=false;

	/**
	 * Holds at most one counting task; fetchRowCount cancels any previous one before it assigns a
	 * new one.
	 */
	private BackgroundTask pendingTask=null;

	/**
	 * Set to null by hide, so methods that read the list expect it to still be shown.
	 */
	protected ContexteListe elementList;

	public HFPagedBrowser(ContexteListe list){
		this.elementList=list;
	}

	public abstract int getFirstElementIndex();

	public abstract int getRowCount();

	/**
	 * Rows needed times row height. For example, 25 elements at 4 per row and height 50 give
	 * ceil(6.25)=7 rows, which is 350.
	 */
	protected int getTotalHeight(){
		return (int)Math.ceil((double)getCount()/(double)elementList.getMaxElementsCountPerRow())*elementList.getElementHeight();
	}

	protected abstract void refreshLayout();



	/**
	 * Size of the last, possibly partial, row. For example, 25 elements at 4 per row give 1, while
	 * 24 gives 4 (a full row) instead of 0.
	 */
	protected int getLastRowElementCount(){
		int nbMax=elementList.getMaxElementsCountPerRow();
		int nbAffiche=getCount()%nbMax;
		return nbAffiche!=0?nbAffiche:nbMax;
	}

	protected int getLastElementPosition(){
		return elementList.getHFPositionAt(elementList.getElementsCount()-1);
	}

	protected int getFirstElementPosition(){
		return elementList.getHFPositionAt(0);
	}

	protected abstract void onLoadStart();

	protected abstract void reloadData();

	protected abstract void onDetach();


	protected abstract boolean isReverseOrder();

	public abstract int computeElementCount(boolean exactCount,boolean computeOnly);

	protected abstract void loadElements(boolean forward,boolean reset);

	/**
	 * The field is cleared even if the task is no longer running; that null is what ends the wait
	 * loop in fetchElementCount.
	 */
	final void cancelPendingTask(){
		if(pendingTask!=null){
			if(pendingTask.isRunning()){
				pendingTask.cancel();
			}
			pendingTask=null;
		}
	}

	@Override
	public void onElementSelected(int position,int touche,boolean double_clique) {
		// Moves the source to the selected element's record only when the list asks for it.
		// Elements with a negative HF position have no record and are skipped.
		if(elementList.isChangeSourcePositionOnSelection()){
			int hfPosition=elementList.getHFPositionAt(position);
			if(hfPosition>=0){
				source.readRecord(hfPosition,2);
			}
		}
	}

	@Override
	public void setLoading(boolean p_bEnTravail) {
		this.loading=p_bEnTravail;
	}


	@Override
	public boolean moveToElement(int p_position,int p_deplacement) {
		boolean bDeplacement=false;
		int futurPosition=elementList.getHFPositionAt(p_position);
		// Negative positions are excluded here.
		if(futurPosition>=0){
			setSelected(futurPosition,false);
			if(p_deplacement!=0){
				source.skip(keyColumn,p_deplacement>0,true,Math.abs(p_deplacement),0L);
			}
			if(source.isFound()){
				ColumnInfo colonneTri=source.getCurrentKey();
				// Resync runs with keyColumn as the current key, and the previous sort key is
				// restored afterwards.
				source.setCurrentKey(keyColumn);
				source.resync(0L,0L);
				bDeplacement=true;
				source.setCurrentKey(colonneTri);
			}
		}
		return bDeplacement;
	}



	@Override
	public boolean notifyInit(String traitementAEffectuer) throws WDException {
		// Only when the base class handled the notification are the bindings re-initialised and
		// the "I" code run.
		boolean bTraitementExecute=super.notifyInit(traitementAEffectuer);
		if(bTraitementExecute){
			elementList.initLiaisons();
			if(elementList.isExecCodeInit()){
				executeCode("I");
			}
		}
		return bTraitementExecute;
	}


	/**
	 * Removes up to nbElementsASupprimer elements from the end (ajout false) or the start (ajout
	 * true), releasing those bound to a record. It stops early when the list empties, so asking
	 * for 5 with 3 present returns 3.
	 */
	public int removeEdgeElements(int nbElementsASupprimer,boolean ajout){
		int nbSupprimer=0;
		boolean savedAutoSelection=elementList.isSelectionParProgrammation();
		// Programmatic selection is switched on for the removals and restored in finally, even if
		// a removal throws.
		elementList.setSelectionParProgrammation(true);
		try{
			while(nbSupprimer<nbElementsASupprimer &&elementList.getElementsCount()>0){
				int position=!ajout?elementList.getElementsCount()-1:0;
				int hfPosition=elementList.getHFPositionAt(position);

				if(hfPosition>=0){
					releaseElement(hfPosition);
				}
				elementList.removeElementAt(position);
				nbSupprimer++;
			}
		}finally{
			elementList.setSelectionParProgrammation(savedAutoSelection);
		}
		return nbSupprimer;
	}

	@Override
	public int fetchElementCount(boolean attendre){
		if(attendre){
			if(pendingTask!=null){
				// keeps processing events until the background task has finished
				while(pendingTask!=null && pendingTask.isRunning()){
					EventLoop.processEvents(-1);
				}
			}
		}
		return getCount();
	}

	@Override
	public void close() {
		super.close();
		// The layout is refreshed after the base class closes.
		refreshLayout();
	}


	/**
	 * Reads the label, the optional description and the optional value from the current record and
	 * appends them with their HF position and index. labelField is read without a null check.
	 */
	protected void addElement(int hfPosition,int hfIndex){
		String libellePrincipal=labelField.getString();
		String description=null;
		if(descriptionField!=null){
			description=descriptionField.getString();
		}
		if(valueField!=null){
			WDObjet valeur=valueField.getValeur();
			elementList.addElement(libellePrincipal,description,valeur,hfPosition,hfIndex);
		}else{
			elementList.addElement(libellePrincipal,description,hfPosition,hfIndex);
		}
	}


	@Override
	public boolean notifyChange(String p_nomRubrique) {
		boolean retour=super.notifyChange(p_nomRubrique);
		if(retour){
			if(elementList.isExecCodeInit()){
				executeCode("I");
			}
		}
		return retour;
	}


	/**
	 * Number of elements in the visible rows, capped by the total. With 4 per row, 3 rows and 25
	 * elements, a normal page is 12 and the last page is 4*2+1=9.
	 */
	public int getPageSize(boolean dernierePage) {

		int nbMaxParLigne=elementList.getMaxElementsCountPerRow();
		int ret=dernierePage?nbMaxParLigne*(getRowCount()-1)
				+getLastRowElementCount():nbMaxParLigne*getRowCount();
		return Math.min(ret,getCount());
	}


	@Override
	public void validate() throws WDException {
		super.validate();
		// Data is reloaded only when a source is bound.
		if(source!=null){
			elementList.initLiaisons();
			reloadData();
		}
	}


	@Override
	public boolean gotoElement(int position) {
		return moveToElement(position, 0);
	}



	@Override
	public boolean notifyRefresh(String p_nomRubrique) {
		boolean trouve=super.notifyRefresh(p_nomRubrique);
		if(trouve && elementList.isExecCodeInit() && descriptionField!=null){
			for(int i=0;i<elementList.getElementsCount();i++){
				int hfPosition=elementList.getHFPositionAt(i);
				if(hfPosition!=-1){
					source.readRecord(hfPosition,2);
					elementList.setElementStoredValue(i,descriptionField.getValeur());
				}
			}
		}
		return trouve;
	}




	@Override
	public boolean isInPage(int p_position) {
		int premierElement=getFirstElementIndex();
		return p_position>=premierElement &&p_position<premierElement+getPageSize(isReverseOrder());
	}


	@Override
	public boolean notifyFocus(String modeConsultation) {
		boolean appliquer=super.notifyFocus(modeConsultation);
		if(appliquer){
			if(elementList.isExecCodeInit()){
				executeCode("I");
			}
		}
		return appliquer;
	}

	/**
	 * Same field reads as addElement, but it builds an element for the given position without
	 * adding it, taking the label from getMainLabel.
	 */
	protected Object createRowElement(int position){
		Object element;
		String libelle=getMainLabel();
		String description=null;
		if(descriptionField!=null){
			description=descriptionField.getString();
		}
		if(valueField!=null){
			WDObjet valeur=valueField.getValeur();
			element=elementList.createElement(libelle,description,valeur,position);
		}else{
			element=elementList.createElement(libelle,description,position);
		}
		return element;
	}

	@Override
	public boolean notifyClose(String p_nomRubrique) {
		// The layout is refreshed whatever the base class returns.
		boolean retour=super.notifyClose(p_nomRubrique);
		refreshLayout();
		return retour;
	}


	public abstract void setContentHeight(int height);

	@Override
	public void hide() {
		// The task is cancelled before the list reference is dropped.
		super.hide();
		cancelPendingTask();
		elementList=null;
	}

	@Override
	public boolean isLoading() {
		return loading;
	}	


	@Override
	protected long fetchRowCount(){
		long count=0;
		if(source!=null){
			if(source.isHFSource()){
				cancelPendingTask();
				elementCount=0;
				try{
					if(source.isRequete()){
						if(source.getHFContext().isCountAvailable(source.getHandle())){
							long nbRows=source.getHFContext().getRecordCount(source.getHandle());
							// A positive count is replaced by an exact count. Otherwise a delayed
							// CountRowsTask finishes the job and the magnitude of the reported
							// value is returned meanwhile.
							if(nbRows>0){
								nbRows=source.countRecords(1,"",null,true);
								elementCount=(int)nbRows;
							}
							else{
								pendingTask=new CountRowsTask(this,300);
								pendingTask.startDelayed(300);
							}
							count=Math.abs(nbRows);
						}else{
							// Without an available count the query is walked in the background,
							// and the current elementCount is returned as the first estimate.
							pendingTask=new PrefetchRowsTask(this,100);
							pendingTask.start();
							count=elementCount;
						}
					}else{
						if(!source.getHFContext().hasKey(source.getHandle(),keyColumn.getName())){
							count=source.countRecords(0,"",null,true);
						}else{
							// For keyed sources, counting stops at 1000. Zero rows triggers one
							// read to check for a single record. Below the limit the result is
							// count+1 (for example 250 gives 251). At the limit an ExtendRowsTask
							// keeps counting beyond it.
							count=source.getHFContext().countUpTo(source.getHandle(),keyColumn.getName(),BATCH_SIZE*10,2);
							if(count<BATCH_SIZE*10){
								if(count==0){
									source.readFirst(keyColumn,true,true,16384L);
									count=source.isOut()?0:1;
								}else{
									count=Math.max(0,count+1);
								}
							}else{
								pendingTask=new ExtendRowsTask(this,300);
								pendingTask.startDelayed(300);
								count++;
							}
						}
					}
				}
				catch(StorageException e){
					WDErreurManager.handleError(e);
					count=0;
				}
				catch(WDExceptionJNI e){
					WDHF_Manager.handleJNIError(e,source.getHFContext());
					count=0;
				}
			}else{
				count=super.fetchRowCount();
			}
		}
		return count;
	}

}

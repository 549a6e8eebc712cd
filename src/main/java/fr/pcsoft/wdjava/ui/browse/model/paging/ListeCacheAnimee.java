/*
 * Adds a RefreshTicker-driven loading scroll on top of ListeCacheBase: creerAnimateur builds the
 * ticker, lancerDefilement restarts it with a fresh essais budget, and arreterDefilement stops it.
 * aller notifies the element list after the base repositioning, and attendreArret blocks the
 * caller until the ticker stops.
 */
package fr.pcsoft.wdjava.ui.browse.model.paging;

import fr.pcsoft.wdjava.thread.OutilsThread;
import fr.pcsoft.wdjava.ui.browse.ContexteListe;

public abstract class ListeCacheAnimee extends ListeCacheBase
{
  private RefreshTicker animateur = null;
  
  public ListeCacheAnimee(ContexteListe contexte)
  {
    super(contexte);
  }
  
  @Override
  protected void lancerDefilement()
  {
    if(animateur!=null)
    {
      if(animateur.isRunning())
        animateur.stop();
      // The budget is at least 20 and grows with the grid: 50 rows give 50, 5 rows give 20.
      essais = Math.max(20, getRowCount());
      animateur.start();
    }
  }
  @Override
  protected void arreterDefilement()
  {
    if(animateur!=null && animateur.isRunning())
      animateur.stop();
  }
  @Override
  protected void creerAnimateur()
  {
    animateur = new RefreshTicker(this);
  }
  
  @Override
  public void aller(int nb)
  {
    super.aller(nb);
    elementList.onValueChanged();
    
  }
  @Override
  public void liberer()
  {
    super.liberer();
    arreterDefilement();
    // With the ticker null, lancerDefilement does nothing and attendreArret returns at once until
    // creerAnimateur runs again.
    this.animateur = null;
  }
  
  @Override
  public void attendreArret()
  {
    if(this.animateur==null)
      return;
    // Polls until the ticker stops; any exception from the wait ends it early.
    while(this.animateur.isRunning())
    {
      try
      {
        OutilsThread.attendre();
      }
      catch(Exception e)
      {
        break;
      }
    }
  }
}

/*
 * Memory-backed paging base for a list control that loads rows in batches. demarrer creates the
 * animator and starts the subclass's scrolling, and updateLayout then adds elements and loads data
 * repeatedly until the essais budget is used up or a load is already in progress. aller
 * repositions: it stops scrolling, drops the selection and the surplus edge elements, then
 * restarts. Subclasses supply the animator through lancerDefilement, arreterDefilement and
 * creerAnimateur; several inherited operations are empty overrides here.
 */
package fr.pcsoft.wdjava.ui.browse.model.paging;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.PathHelper;
import fr.pcsoft.wdjava.core.memoire.TypeMemoire;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.database.hf.HFDataSource;
import fr.pcsoft.wdjava.ui.champs.ListeChamp;
import fr.pcsoft.wdjava.ui.browse.ContexteListe;

public abstract class ListeCacheBase extends GridRowSelection
{
  /**
   * Built at class load by prepareChars then decode; getElement uses the entries by index for its
   * error messages.
   */
  private final static String[] chaines = {
		  decode(prepareChars("")),
		  decode(prepareChars("")),
		  decode(prepareChars("")),
		  decode(prepareChars(""))
  };
  protected static final boolean ACTIF_PAR_DEFAUT = false;
  /**
   * Compared with elapsed currentTimeMillis, so it is milliseconds; only delai/2, 25 ms by
   * default, is used.
   */
  protected int delai = 50;
  /**
   * Iteration budget for updateLayout; -1 removes the limit, and a fast pass doubles it.
   */
  protected int essais=0;
  protected boolean dataSetChanged=false;
  public ListeCacheBase(ContexteListe contexte)
  {
    super(contexte);
  }
  
  private static String decode(char[] chars) {
		int size = chars.length;
		for (int i = 0; i < size; i++) {
			int val = 0;
			switch (i % 5) {
			case 0:
				val = 0x6c;
				break;
			case 1:
				val = 0xa;
				break;
			case 2:
				val = 0x3e;
				break;
			case 3:
				val = 0x10;
				break;
			default:
				val = 0x58;
				break;
			}
			chars[i] = (char) (val ^ chars[i]);
		}
		return new String(chars).intern();
	}
  private static char[] prepareChars(String s) {
		char[] chars = s.toCharArray();
		if (chars.length < 2) {
			chars[0] = (char) ('X' ^ chars[0]);
		}
		return chars;
	}
  @Override
  protected void onLoadStart(){}
  
  protected void actualiser()
  {
    if (estActive())
    {
      // Bound fields skip the first masked load and only fall back to it when no element could be
      // marked.
      boolean bindingLien = this.champ.getLiaison()!=null;
      if(!bindingLien)
      {
        this.elementList.chargerDonneesMasque(this.champ, this.drapeau,true,16384L);
      }
      int old = getCache().indexOf(this.champ);
      int iLastFound = elementList.getElementsCount()-1;
      // Walks from the last element backwards and stops at the first one with a valid position
      // that marquer accepts; iLastFound ends at -1 if none is found.
      for (; iLastFound >= 0; iLastFound--)
      {
        int n = elementList.getHFPositionAt(iLastFound);
        if(n>=0)
        {
          if(getCache().marquer(n, 2))
            break;
        }
      }
      if(iLastFound<0)
      {
        if(bindingLien)
          this.elementList.chargerDonneesMasque(this.champ, this.drapeau,true,16384L);
      }
      else
      {
        this.elementList.chargerDonnees(this.champ, this.drapeau,true,1L,0L);
      }
      updateLayout(true,true);
      // The old index was read before loading, so its mark is cleared only after the new data is
      // laid out.
      if(old>=0)
      {
        getCache().marquer(old, 0);
      }
    }
  }
  
  protected abstract void lancerDefilement();
  protected abstract void arreterDefilement();
  protected abstract void creerAnimateur();
  protected void surFinChargement()
  {
    
  }
  

  @Override
  public int traiterParametre(HFDataSource source,String sContenu, boolean bModif, int flags)
  {
    return 0;
  }
  @Override
  public int computeElementCount(boolean forcer,boolean reactiver)
  {
    elementList.invalidateDrawCache();
    int nb = fetchElementCount(forcer);
    // A negative count redisplays the list; any other count repositions through aller, and nb is
    // returned unchanged either way.
    if(nb<0)
    {
      ((ListeChamp)elementList).listeAffiche(1);
    }
    else
    {
      aller(nb);
    }
    return nb;
  }
  @Override
  public TypeMemoire getTypeMemoire()
  {
    return TypeMemoire.MEMORY;
  }

  @Override
  public void aller(int nb)
  {
    if(this.elementList==null || this.champ==null)
    {
      return;
    }
    elementList.invalidateDrawCache();
    arreterDefilement();
    deleteSelectedElement();
    if(nb>=0)
    {
      // Removes the surplus beyond nb: 120 elements with nb 100 removes 20, then scrolling
      // restarts.
      removeEdgeElements(elementList.getElementsCount()-nb,false);
      
      demarrer();
      ((ListeChamp)elementList).getPosition(nb+1);

    }
    
  }

  @Override
  public void traiterMiseAJour(int nb, boolean bClear,boolean redraw)
  {
  }

  @Override
  public void executeAction(String _sAction)
  {
    if (_sAction.equalsIgnoreCase(""))
    {
      aller(getFirstElementIndex());
    }
    else if (_sAction.equalsIgnoreCase(""))
    {
      updateLayout(true,true);
    }
    else
    {
      super.executeAction(_sAction);
    }
  }

  @Override
  public boolean accepterObjet(WDObjet obj)
  {
      return false;
  }

  @Override
  public Object getElement(int ligne)
  {
    Object value;
    int elementsCount = elementList.getElementsCount();
    // An index out of range raises an error, preceded by an extra one when the list is empty; if
    // the error manager returns, null is the result.
    if (ligne >= 0 && ligne < elementsCount)
    {
      value = elementList.getElementAt(ligne);
    }
    else
    {
      if (elementList.getElementsCount() == 0)
      {
        WDErreurManager.declencherErreur(Messages.getMessage(chaines[1]) + '\n'
                + Messages.formatMessage(chaines[3],elementList.getName(),
                                    String.valueOf(PathHelper.formaterIndex(ligne))));
      }
      String sErreur = Messages.formatMessage(chaines[2], elementList.getName())
              + '\n'
              + Messages.formatMessage(chaines[0],
                                      "" + PathHelper.formaterIndex(ligne),
                                      elementList.getName(), "", String
                                              .valueOf(elementsCount));
      WDErreurManager.declencherErreur(sErreur);
      value = null;
    }
    return value;
  }

  @Override
  public void modifierTaille(int ligne, int _colonne)
  {
  }

  @Override
  protected void updateLayout(boolean bClear,boolean redraw)
  {
    boolean bAppelFinChargement=true;

    boolean bEnChargement = elementList.isChargementEnCours();
    // With essais 20, up to 21 batches run (i from 0 to 20) before i = 21 exhausts the budget,
    // which skips surFinChargement. Ending on a load in progress, or entering while one runs,
    // stops scrolling and calls surFinChargement.
    if (!bEnChargement)
    {
      long debut = System.currentTimeMillis();
      int nbElements = 0;
      int i = 0;
      // essais == -1 : nombre de chargements non limité
      while (true)
      {
        if (i > essais && essais != -1)
        {
          bAppelFinChargement = false;
        }
        else if (!elementList.isChargementEnCours())
        {
          nbElements = calculerTaille();
          addElement(elementList.getElementsCount(),nbElements);
          elementList.chargerDonnees(this.champ, this.drapeau,true,1L,0L);
          i++;
          continue;
        }
        // chargement rapide : davantage d'essais au prochain passage
        if(System.currentTimeMillis()-debut<delai/2)
        {
          // When the pass took under delai/2 ms, the budget doubles whichever way the loop ended:
          // 20 becomes 40.
          essais*=2;
        }
        break;
      }
    }
    if(bAppelFinChargement)
    {
      arreterDefilement();
      surFinChargement();
    }
  }

  @Override
  public void reinitialiser()
  {
    this.arreterDefilement();
    indexCourant = 0;
  }
  
  @Override
  public void demarrer()
  {
    // A new animator is created on every start before scrolling begins.
    creerAnimateur();
    lancerDefilement();
  }
  
  @Override
  public void nettoyer()
  {
    
  }
  @Override
  public boolean supportePreChargement()
  {
    return true;
  }
}

/*
 * Implements a resizable array of WDObjet values. Each level is either a list of elements (the
 * last dimension) or an array of nested WDTableauSimple children, one per index of its dimension,
 * so an N-dimensional array is a tree built recursively by the constructor or by initialize. Every
 * level of one tree holds the same dimensions int array. Positions returned to callers are
 * 1-based, while lastFoundIndex and the internal loops are 0-based. findFrom, findMultiKey and
 * findByAccessors record their last hit so a later search in mode 3 or 4 continues from it; errors
 * are raised through WDErreurManager with messages keyed by CHAINES entries.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.IWDComparaison;
import fr.pcsoft.wdjava.core.PathHelper;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.AllocationHelper;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.charset.StringHelper;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.IWDObjetPOO;
import fr.pcsoft.wdjava.core.poo.ReflectionHelper;
import fr.pcsoft.wdjava.core.poo.WDObjetPOO;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDDuree;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class WDTableauSimple extends WDTableauBase {
   /**
    * Message keys and log text, each built at class load by decodeString over the characters of a
    * literal; code refers to the entries only by position, so their order must not change.
    */
   private static final String[] CHAINES = new String[]{
		   decodeString(toDecodeChars("")), //$NON-NLS-1$
		   decodeString(toDecodeChars("")), //$NON-NLS-1$
		   decodeString(toDecodeChars("")), //$NON-NLS-1$
		   decodeString(toDecodeChars("")), //$NON-NLS-1$
		   decodeString(toDecodeChars("")), //$NON-NLS-1$
		   decodeString(toDecodeChars("")), //$NON-NLS-1$
		   decodeString(toDecodeChars("")), //$NON-NLS-1$
		   decodeString(toDecodeChars("")), //$NON-NLS-1$
		   decodeString(toDecodeChars("")), //$NON-NLS-1$
		   decodeString(toDecodeChars("")), //$NON-NLS-1$
		   decodeString(toDecodeChars("")), //$NON-NLS-1$
		   decodeString(toDecodeChars("")), //$NON-NLS-1$
		   decodeString(toDecodeChars("")), //$NON-NLS-1$
		   decodeString(toDecodeChars("")), //$NON-NLS-1$
		   decodeString(toDecodeChars("")), //$NON-NLS-1$
		   decodeString(toDecodeChars("")), //$NON-NLS-1$
		   decodeString(toDecodeChars("")), //$NON-NLS-1$
		   decodeString(toDecodeChars("")), //$NON-NLS-1$
		   decodeString(toDecodeChars("")), //$NON-NLS-1$
		   decodeString(toDecodeChars("")), //$NON-NLS-1$
		   decodeString(toDecodeChars("")), //$NON-NLS-1$
		   decodeString(toDecodeChars("")), //$NON-NLS-1$
		   decodeString(toDecodeChars(""))  //$NON-NLS-1$
	};

   /**
    * Builds no storage; allouerTableau can fill this object later through initialize.
    */
   public WDTableauSimple() {
   }

   /**
    * Builds an array whose elements AllocationHelper creates from the type code alone, with no
    * allocator.
    */
   public WDTableauSimple(int nbDims,int[] tableaPos,int index,int type) {
      this(nbDims,tableaPos,index,type,null);
   }

   /**
    * Builds the level for dimensions[index] and, recursively, every level below it. nbDims counts
    * the dimensions from this level down: above 1 it creates dimensions[index] children for
    * index+1, and at 1 it fills elements with dimensions[index] fresh objects. For dimensions
    * {3,4} and index 0 that gives three children of four elements each. dimensionCourante is the
    * 1-based depth, so it equals nbDimensions only at the last level, which resize relies on to
    * tell leaves from inner levels.
    */
   private WDTableauSimple(int nbDims,int[] dimensions,int index,int type,IWDAllocateur alloc) {
      typeElements = type;
      allocateur = alloc;
      nbDimensions = dimensions.length;
      dimensionCourante = index+1;
      this.dimensions = dimensions;

    	if (nbDimensions>1)
      	secondDimension = dimensions[1];

      size = dimensions[index];
      try {
      	if (nbDims>1) {
                subTableaux = new WDTableauSimple[dimensions[index]];
                int t = 0;
      		try {

      			for (;t<subTableaux.length;t++) {
                  subTableaux[t] = new WDTableauSimple(nbDims-1,dimensions,index+1,type,alloc);
      			}
      		} catch (OutOfMemoryError ex) {
      			throw ex;
      		}
            // Inner levels hold no elements; only the leaves of the tree do.
            elements = null;
    	} else {
      		subTableaux = null;
            int tailleTableau = dimensions[index];
            elements = new ArrayList(tailleTableau);
            int i = 0;
            try {
	            for (;i<tailleTableau;i++) {
                  elements.add(AllocationHelper.creerObjet(type,alloc));
	            }
            } catch (OutOfMemoryError ex) {
            	throw ex;
	        }
    	}
      } catch (OutOfMemoryError ex) {
    	// Running out of memory anywhere in the recursive build is reported as a runtime error
    	// through WDErreurManager instead of escaping as an Error.
    	WDErreurManager.declencherErreur(Messages.getMessage(CHAINES[8]));
      }
      allocated = true;
   }

   /**
    * Takes the element type code from the allocator, which is also kept and used to create every
    * element.
    */
   public WDTableauSimple(int nbDims,int[] dimensions,int index,IWDAllocateur allocateur) {
   	   this(nbDims,dimensions,index,allocateur.getTypeWL(),allocateur);
   }

   /**
    * Maps a search mode to the 0-based index where scanning starts: 2 gives the first element, 3
    * the one after lastFoundIndex, 4 the one before it, and 5 the last of longueur. Any other mode
    * is logged and yields -1, which callers treat as not found. Examples: lastFoundIndex 4 in mode
    * 4 gives 3, lastFoundIndex 0 in mode 4 gives -1, and lastFoundIndex -1 in mode 3 gives 0.
    */
   private int getIndexDepart(int recherchePar, int longueur) {
	int startIndex = -1;
	switch (recherchePar) {
	    case 2:
	      startIndex = 0;
	      break;
	    case 3:
	      startIndex = lastFoundIndex +1;
	      break;
	    case 4:
	      startIndex = lastFoundIndex -1;
	      break;
	    case 5:
	      startIndex = longueur-1;
	      break;
	    default:
	      DebugLog.log(CHAINES[15]+recherchePar);
	}
	return startIndex;
}

  /**
   * Builds the extractor for one sort key path. If the last '.' or ':' is neither the first nor
   * the last character, the text before it is the holder path and the text after it the member,
   * both given to NestedFieldGetter; for "a.b:c" these are "a.b" and "c". Otherwise the whole path
   * names a field of classe, looked up through ReflectionHelper.getChamp with CHAINES[14], made
   * accessible and read by FieldValueGetter.
   */
  final ValueExtractor creerAccesseur(Class classe, String chemin) {
    ValueExtractor accessor = null;

    int lastDot = Math.max(chemin.lastIndexOf('.'),chemin.lastIndexOf(':'));

    if (lastDot>0 && lastDot<(chemin.length()-1))   {
      String nomMembre = chemin.substring(lastDot+1);
      String nomChemin = chemin.substring(0,lastDot);

      accessor = new NestedFieldGetter(this, classe, nomChemin, nomMembre);
    } else {
      Field champsObjet = ReflectionHelper.getChamp(classe, chemin, CHAINES[14]);
      if (champsObjet == null)
        WDErreurManager.declencherErreur(Messages.formatMessage(CHAINES[11], chemin, ReflectionHelper.getNomClasse(classe)));
      champsObjet.setAccessible(true);
      accessor = new FieldValueGetter(this,champsObjet);

    }
    return accessor;
  }

  /**
   * Recursive binary search for o that compares either the elements themselves or, when
   * numPropriete is not -1, their member at that index. Each step first compares the values at min
   * and max-1 and raises an error if the first is greater. Callers pass max as table.length, so
   * the range includes max. It returns the 0-based index of an equal element or -1.
   */
  private int binarySearch(WDObjet[] table, WDObjet o, int min, int max, int numPropriete) {
  	if (min>max) {
  		return -1;
  	} else {
  		// The pivot is the midpoint, e.g. min 0 and max 10 give 5. The range check is needed
  		// because max starts at table.length and min can climb to it.
  		int pivot = (min+max)/2;
  		if (pivot<0 || pivot>=table.length)
  			return -1;
    	WDObjet valMin;
    	WDObjet valMax;
      WDObjet valPivot;
    	if (numPropriete!=-1) {
        valMin = table[min].get(numPropriete);
        valPivot = table[pivot].get(numPropriete);
        valMax = (max>min?table[max-1].get(numPropriete):null);
    	} else {
        valMin = table[min];
        valPivot = table[pivot];
        valMax = (max>min? table[max-1]:null);
    	}
    	
    	// The search needs ascending order: a table whose low end is greater than its high end
    	// raises an error and returns -1.
    	if (valMin!=null && valMax!=null && valMin.opSup(valMax)) {
    		 WDErreurManager.declencherErreur(Messages.getMessage(CHAINES[20]));
    		 return -1;
    	} else if (valPivot.opInf(o)) {
  			return binarySearch(table, o, pivot+1, max, numPropriete);
  		} else if (valPivot.opSup(o)) {
  			return binarySearch(table, o, min, pivot-1, numPropriete);
  		} else {
  			return pivot;
  		}
  	}
  }

  /**
   * Rewrites values in place, XOR-ing each char with a key chosen by its position modulo 5, then
   * returns the interned result so equal entries share one String.
   */
  private static String decodeString(char[] values) {
      int passes = 108;
      int len = values.length;
      for (int i=0; len>i;) {
         switch(i%5) {
             case 0:
                 passes = 108;
                 break;
             case 1:
                 passes = 60;
                 break;
             case 2:
                 passes = 30;
                 break;
             case 3:
                 passes = 115;
                 break;
             default:
                 passes = 104;
         }
         values[i] = (char)((int)values[i]^passes);
         i++;
      }
      return new String(values).intern();
  }

  /**
   * Copies the literal's chars into a new array so that decodeString can rewrite them without
   * touching the String.
   */
  private static char[] toDecodeChars(String s) {
      int len = s.length();
      char output[] = new char[len];
      s.getChars(0,len,output,0);
      if (output.length < 2) {
          output[0] ^= 104;
      }
      return output;
  }

	/**
	 * Only one-dimensional arrays accept appends; others raise an error and return -1. A
	 * non-associative array argument is spread: each of its elements, read by 1-based
	 * getElementAt, is assigned through setValeur to a new element of this array's type. Any other
	 * value becomes one new element, and null leaves that element at its default. size and
	 * dimensions[0] grow by the count first, and the new size is returned, e.g. appending a
	 * 3-element array to 2 elements returns 5.
	 */
	@Override
	public synchronized int append(WDObjet valeur) {

		if (nbDimensions ==1) {
			boolean estTableau = (valeur!=null && valeur.isTableau() && !valeur.isTableauAssociatif());
			int nb = (estTableau? (int)((WDTableauBase)valeur).getNbElements(): 1);
			size+= nb;
			dimensions[0] = size;
			elements.ensureCapacity(size);
			if (estTableau) {
				for (int i=0;i<nb;i++) {
					WDObjet item = AllocationHelper.creerObjet(typeElements,allocateur);
					WDObjet itemTableau = ((WDTableauBase)valeur).getElementAt(i+1);
					if (itemTableau!=null)
						item.setValeur(itemTableau);
					elements.add(item);
				}
			} else {
				WDObjet item = AllocationHelper.creerObjet(typeElements,allocateur);
				if (valeur!=null)
					item.setValeur(valeur);
				elements.add(item);
			}
			return size;
		} else {
			WDErreurManager.declencherErreur(Messages.getMessage(CHAINES[7]));
			return -1;
		}
	}


	// [IN] index : position "humaine" dans le tableau de l'élément créé
	//			0 = en fin du tableau et donc obligatoirement index = size+1
	//			size+1 = idem
	//			[1,size] = à la main
	@Override
	public synchronized int insertAt(WDObjet valeur, int index) {
		// Bounds are checked before 0 is turned into size+1, so 0 and size+1 both insert at the
		// end. The elements of an array argument go to consecutive positions from the converted
		// one, in their original order. The method returns the 1-based index used, or -1 for a
		// multi-dimensional array.
		if (nbDimensions == 1) {
			if (index<0 || index>size+1) {
				WDErreurManager.declencherErreur(Messages.getMessageBornes(CHAINES[16], "", size + "", index + ""));
			}
			if (index == 0)
				index = size + 1;
			boolean estTableau = (valeur!=null && valeur.isTableau() && !valeur.isTableauAssociatif());
			int nb = (estTableau? (int)((WDTableauBase)valeur).getNbElements(): 1);
			size+= nb;
			dimensions[0] = size;
			elements.ensureCapacity(size);
			int position = PathHelper.versIndiceInterne(index);
			if (estTableau) {
				for (int i=0;i<nb;i++) {
					WDObjet item = AllocationHelper.creerObjet(typeElements,allocateur);
					WDObjet itemTableau = ((WDTableauBase)valeur).getElementAt(i+1);
					if (itemTableau!=null)
						item.setValeur(itemTableau);
					elements.add(position+i, item);
				}
			} else {
				WDObjet item = AllocationHelper.creerObjet(typeElements,allocateur);
				if (valeur!=null)
					item.setValeur(valeur);
				elements.add(position, item);
			}
		} else {
			WDErreurManager.declencherErreur(Messages.getMessage(CHAINES[7]));
			index= -1;
		}
		return index;
	}

	/**
	 * Binary search over the whole of tableau, which must be in ascending order of the compared
	 * value. It turns the 0-based hit into a 1-based position, with -1 meaning not found, and
	 * leaves lastFoundIndex unchanged.
	 */
	@Override
	public synchronized int indexOf(WDObjet[] tableau, WDObjet objet, int indexPropriete) {
	    if (tableau == null)
	      return -1;

		int index = binarySearch(tableau,objet,0,tableau.length,indexPropriete);
	    if (index!=-1)
	       index++;
	    else
	       index=-1;

	    return index;
	}

	/**
	 * Linear search for the first element equal to objet, or whose member indexPropriete equals
	 * it. The start is recherche as a 0-based index or, when recherche is -1, the index that
	 * getIndexDepart gives for recherchePar. A hit is stored 0-based in lastFoundIndex and
	 * returned 1-based. A miss resets lastFoundIndex to -1, so a later mode 3 search starts again
	 * at 0.
	 */
	@Override
	public synchronized int findFrom(WDObjet[] tableau, WDObjet objet, int recherchePar, int recherche, int indexPropriete) {
	    if (tableau == null) {
	      lastFoundIndex = -1;
	      return -1;
	    }

	    int startIndex=-1;
	    // Modes 4 and 5 scan toward index 0; every other mode scans toward the end.
	    boolean direction = !( recherchePar == 4||recherchePar == 5 );
        if (recherche==-1) {
	        // Si on ne change pas de direction, mais qu'on redémarre à la fin ou au début, on doit partir de l'occurrence trouvé
	        startIndex = getIndexDepart(recherchePar, tableau.length);
	        if (startIndex < 0) { // traité ici début et fin
	        	lastFoundIndex = -1;
	        	return -1;
	        }
        } else {
        	startIndex = recherche;
        }
        if (direction) {
        	if (indexPropriete!=-1) {
        		for (int i=startIndex;i<tableau.length;i++) {
        			if (tableau[i].get(indexPropriete).opEgal(objet)) {
        				lastFoundIndex = i;
        				return i+1;
        			}
        		}
        	} else {
        		for (int i=startIndex;i<tableau.length;i++) {
        			if (tableau[i].opEgal(objet)) {
        				lastFoundIndex = i;
        				return i+1;
        			}
        		}
        	}
        } else {
        	if (indexPropriete!=-1) {
        		for (int i=startIndex;i>=0;i--) {
        			if (tableau[i].get(indexPropriete).opEgal(objet)) {
        				lastFoundIndex = i;
        				return i+1;
        			}
        		}
        	} else {
        		for (int i=startIndex;i>=0;i--) {
        			if (tableau[i].opEgal(objet)) {
        				lastFoundIndex = i;
        				return i+1;
        			}
        		}
        	}
        }
    	lastFoundIndex = -1;
        return -1;
	}


	/**
	 * Same search as binarySearch, but each element is checked as an IWDObjetPOO and reduced to a
	 * comparison value by accesseur, so the table must be ascending on that extracted value.
	 */
	public int binarySearchWith(WDObjet[] table, WDObjet o, int min, int max, ValueExtractor accesseur) {
	  	if (min>max) {
	  		return -1;
	  	} else {
	  		int pivot = (min+max)/2;
	  		if (pivot<0 || pivot>=table.length)
	  			return -1;
	    	WDObjet valMin = accesseur.extract((WDObjet) table[min].checkType(IWDObjetPOO.class));
	    	WDObjet valPivot = accesseur.extract((WDObjet) table[pivot].checkType(IWDObjetPOO.class));
	    	WDObjet valMax = ( max>min? accesseur.extract((WDObjet) table[max-1].checkType(IWDObjetPOO.class)) :null);
	    	if (valMin!=null && valMax!=null && valMin.opSup(valMax)) {
	    		 WDErreurManager.declencherErreur(Messages.getMessage(CHAINES[20]));
	    		 return -1;
	    	} else if (valPivot.opInf(o)) {
	  			return binarySearchWith(table,o,pivot+1,max,accesseur);
	  		} else if (valPivot.opSup(o)) {
	  			return binarySearchWith(table,o,min,pivot-1,accesseur);
	  		} else {
	  			return pivot;
	  		}
	  	}
	}	

	/**
	 * Linear multi-key search in which indexPropriete[j] names the member compared with
	 * objets[j+1], so objets is read from position 1. The first key is tested on tableau[i], and
	 * the remaining keys are read through this array's get(i+1), i.e. 1-based position i+1. The
	 * first index where every key matches is returned 1-based; start, direction and lastFoundIndex
	 * handling match findFrom.
	 */
	@Override
	public synchronized int findMultiKey(WDObjet[] tableau, WDObjet[] objets, int recherchePar, int recherche, int[] indexPropriete) {
	    if (tableau == null) {
	    	lastFoundIndex = -1;
	    	return -1;
	    }

	    int startIndex=-1;
	    boolean direction = !( recherchePar == 4 || recherchePar == 5);
	    if (recherche==-1) {
	        // Si on ne change pas de direction, mais qu'on redémarre à la fin ou au début,
	    	// on doit partir de l'occurrence trouvé
	        startIndex = getIndexDepart(recherchePar, tableau.length);
	        if (startIndex < 0) { // traité ici début et fin
	        	lastFoundIndex = -1;
	        	return -1;
	        }
        } else {
        	startIndex = recherche;
        }
        if (direction) {
        	for (int i=startIndex;i<tableau.length;i++) {
        		if (tableau[i].get(indexPropriete[0]).opEgal(objets[1])) {
        			boolean estOk = true;
        			for (int j=1;estOk && j<indexPropriete.length;j++) {
        				estOk = get(i+1).get(indexPropriete[j]).opEgal(objets[j+1]);
        			}
        			if (estOk) {
        				lastFoundIndex = i;
        				return i+1;
        			}
        		}
        	}
        } else {
        	for (int i=startIndex;i>=0;i--) {
        		if (tableau[i].get(indexPropriete[0]).opEgal(objets[1])) {
        			boolean estOk = true;
        			for (int j=1;estOk && j<indexPropriete.length;j++) {
        				estOk = get(i+1).get(indexPropriete[j]).opEgal(objets[j+1]);
        			}
        			if (estOk) {
        				lastFoundIndex = i;
        				return i+1;
        			}
        		}
        	}
        }
    	lastFoundIndex = -1;
        return -1;
	}	

    /**
     * Binary search on the first path and first value only, so tableau must be ascending on that
     * field. For element types other than 111 the path names a field of the allocator's class,
     * tried with CHAINES[14] and then CHAINES[13]. For type 111 it names a property found by
     * EWDPropriete.getPropByName. The result is a 1-based position or -1, and lastFoundIndex is
     * not updated.
     */
    @Override
	public synchronized int findByFields(WDObjet[] tableau, WDObjet[] objets, String[] chemins) {
	    if (tableau == null) {
	    	return -1;
	    }
	    if (getNbDimensions()>1) {
	    	WDErreurManager.declencherErreur(Messages.getMessage(CHAINES[12]));
	    }
	    
	    int index=-1;
	    String chemin = chemins[0];
	    WDObjet objet = objets[0];

      ValueExtractor accesseur = null;
    	if (allocateur.getTypeWL()!=111) {
    		Class classObjet = allocateur.getClasseWD();

        Field champsObjet = ReflectionHelper.getChamp(classObjet, chemin, CHAINES[14]);
        if (champsObjet == null)
           champsObjet = ReflectionHelper.getChamp(classObjet, chemin, CHAINES[13]);
        if (champsObjet == null)
          WDErreurManager.declencherErreur(Messages.formatMessage(CHAINES[11], chemin, ReflectionHelper.getNomClasse(classObjet)));
        champsObjet.setAccessible(true);
        accesseur = new FinalFieldValueGetter(this, champsObjet);
	
    	} else {
    		EWDPropriete p = EWDPropriete.getPropByName(chemin);
    		if (p!=null) {
    			accesseur = new PropertyGetter(this,p);
    		} else {
    	        WDErreurManager.declencherErreur(Messages.formatMessage(CHAINES[11], chemin, PathHelper.getNomType(allocateur.getTypeWL())));
    		}
    	}
	    index = binarySearchWith(tableau, objet, 0, tableau.length,accesseur);
	    if (index!=-1)
	       index++;
	    else
	       index=-1;
	    return index;
	}

	/**
	 * Builds one extractor per path, resolved as in findByFields but read through FieldValueGetter
	 * for fields. It then scans linearly, as findFrom does, for the first element whose extracted
	 * values all equal objets at the same positions. Any exception while extracting or comparing
	 * ends the search with -1 and leaves lastFoundIndex unchanged.
	 */
	@Override
	public synchronized int findByAccessors(WDObjet[] tableau, String[] chemins, WDObjet[] objets, int recherchePar, int recherche) {

	    if (getNbDimensions()>1) {
	    	WDErreurManager.declencherErreur(Messages.getMessage(CHAINES[12]));
	    }
	    
	    if (tableau == null) {
	        lastFoundIndex = -1;
	        return -1;
	    }
	    ValueExtractor[] accesseurs;
	    accesseurs = new ValueExtractor[chemins.length];

    	if (allocateur.getTypeWL()!=111) {
    		Class classObjet = allocateur.getClasseWD();
		    for (int i = 0;i<chemins.length;i++) {
		    	String chemin = chemins[i];

		        Field champsObjet = ReflectionHelper.getChamp(classObjet, chemin, CHAINES[14]);
		        if (champsObjet == null)
		           champsObjet = ReflectionHelper.getChamp(classObjet, chemin, CHAINES[13]);
		        if (champsObjet == null)
		          WDErreurManager.declencherErreur(Messages.formatMessage(CHAINES[11], chemin, ReflectionHelper.getNomClasse(classObjet)));
		
		        champsObjet.setAccessible(true);
		        accesseurs[i]=new FieldValueGetter(this, champsObjet);
		    }
    	} else {
		    for (int i = 0;i<chemins.length;i++) {
		    	String chemin = chemins[i];
	    		EWDPropriete p = EWDPropriete.getPropByName(chemin);
	    		if (p!=null) {
	    			accesseurs[i] = new PropertyGetter(this,p);
	    		} else {
	    	        WDErreurManager.declencherErreur(Messages.formatMessage(CHAINES[11], chemin, PathHelper.getNomType(allocateur.getTypeWL())));
	    		}
		    }
    	}
	    
	    boolean direction = !( recherchePar == 4 || 
	    						recherchePar == 5);
	    
	    int startIndex=-1;
        if (recherche==-1) {
	        // Si on ne change pas de direction, mais qu'on redémarre à la fin ou au début, on doit partir de l'occurrence trouvé
	        startIndex = getIndexDepart(recherchePar, tableau.length);
	        if (startIndex < 0) { // traité ici début et fin
	        	lastFoundIndex = -1;
	        	return -1;
	        }
        } else {
        	startIndex = recherche;
        }
        
        if (direction) {
		    int len = tableau.length;
		    for (int i=startIndex;i<len;i++) {
		    	// estOk holds the row index while the keys keep matching and drops back to -1 at
		    	// the first mismatch; with no paths it stays -1, so an empty chemins never
		    	// matches.
		    	int estOk = -1;
		    	int len2 = accesseurs.length;
		    	for (int j=0;j<len2;j++) {
		    		try {
			    		if (!accesseurs[j].extract((WDObjet) tableau[i].checkType(IWDObjetPOO.class)).opEgal(objets[j])) {
			    			estOk = -1;
			    			break;
			    		} else {
			    			estOk = i;
			    		}
		    		} catch (Exception ex) {
		    			return -1;
		    		}
		    	}
		    	if (estOk!=-1) {
		    		lastFoundIndex = i;
		    		return i+1;
		    	}
		    }
        } else {
        	for (int i=startIndex;i>=0;i--) {
        		int estOk = -1;
		    	int leng = accesseurs.length;
		    	for (int j=0;j<leng;j++) {
		    		try {
			    		if (!accesseurs[j].extract((WDObjet) tableau[i].checkType(IWDObjetPOO.class)).opEgal(objets[j])) {
			    			estOk = -1;
			    			break;
			    		} else {
			    			estOk = i;
			    		}
		    		} catch (Exception ex) {
		    			return -1;
		    		}
		    	}
		    	if (estOk!=-1) {
		    		lastFoundIndex = i;
		    		return i+1;
		    	}
		    }
        }
        lastFoundIndex = -1;
        return -1;
	}


	/**
	 * Empties the array recursively but keeps its number of dimensions. Every extent in the
	 * dimensions array becomes 0, leaves lose their elements, and inner levels reset their
	 * children before dropping them. lastFoundIndex is set to 0 here, not -1.
	 */
	@Override
	public synchronized void reset() {
		size = 0;
		secondDimension = 0;
		lastFoundIndex = 0;

		if (dimensions!=null)
			for (int i=0;i<dimensions.length;i++)
				dimensions[i]=0;

		if (elements!=null)
			elements.clear();

		if (subTableaux!=null) {
			int len = subTableaux.length;
			for (int i=0;i<len;i++)
				subTableaux[i].reset();
			subTableaux = new WDTableauBase[0];
		}
	}


	/**
	 * Reorders the rows of a two-dimensional array by their value in the 1-based column dimension
	 * through IndexedComparator, ascending when crois is true. Locked arrays, one-dimensional
	 * arrays, columns outside 1 to getNbColonnes() and arrays of more than two dimensions are
	 * rejected.
	 */
	@Override
	public synchronized void sortSubTableaux(int dimension, boolean crois) {
		if (isVerrouille()) {
			WDErreurManager.declencherErreur(Messages.getMessage(CHAINES[4]));
		}
		if (getNbDimensions()==1) {
            WDErreurManager.declencherErreur(Messages.getMessage(CHAINES[6]));
		}
		if (dimension<1 || dimension>this.getNbColonnes()) {
            WDErreurManager.declencherErreur(Messages.formatMessage(CHAINES[9],String.valueOf(dimension),
                    String.valueOf(this.getNbColonnes())));
		}
		if (nbDimensions>2) {
			WDErreurManager.declencherErreur(Messages.getMessage(CHAINES[5]));
		} else {
			if (subTableaux!=null) {
				Arrays.sort(subTableaux,new IndexedComparator(dimension,crois));
			}
		}
	}


	/**
	 * Clears every field and rebuilds this object in place with the same recursive layout as the
	 * private constructor; only the top level is reused, and its children are new objects. Both
	 * allouerTableau overloads come through here.
	 */
	protected void initialize(int nbDims,int[] dimensions,int index,int type,IWDAllocateur alloc) {
		try {
			subTableaux = null;
			elements = null;
			dimensionCourante = 0;
			size = 0;
			nbDimensions = 0;
			typeElements = 0;
			secondDimension = 0;
			this.dimensions = null;
			lastFoundIndex = 0;

			typeElements = type;
			allocateur = alloc;
			nbDimensions = dimensions.length;
			dimensionCourante = index+1;
			this.dimensions = dimensions;
		    if (nbDimensions>1)
		      secondDimension = dimensions[1];

		} catch (OutOfMemoryError ex) {
			throw ex;
		}
	    size = dimensions[index];
	    try {
	      if (nbDims>1) {
	              subTableaux = new WDTableauSimple[dimensions[index]];
	              int t = 0;
	              try {
		              for (;t<subTableaux.length;t++) {
		                  subTableaux[t] = new WDTableauSimple(nbDims-1,dimensions,index+1,type,alloc);
		              }
				} catch (OutOfMemoryError ex) {
					throw ex;
				}
	              elements = null;
	      } else {
	        subTableaux = null;
	        int taillePile = dimensions[index];
	        elements = new ArrayList(taillePile);
	        int i = 0;
	        try {
	        	for (;i<taillePile;i++) {
					elements.add(AllocationHelper.creerObjet(type,alloc));
	        	}
		  	} catch (OutOfMemoryError ex) {
		    	throw ex;
			}
	      }
	    } catch (OutOfMemoryError ex) {
	      WDErreurManager.declencherErreur(Messages.getMessage(CHAINES[8]));
	    }
	    allocated = true;
	}

    /**
     * Sorts a one-dimensional array with a caller's comparison wrapped in ComparatorAdapter.
     * Collections.sort is stable, so elements that compare equal keep their order.
     */
    @Override
	public synchronized void sortWith(IWDComparaison comparaison) {
        if (nbDimensions ==1) {
            if (elements!=null)
            	Collections.sort(elements,new ComparatorAdapter(comparaison));
        } else {
            WDErreurManager.declencherErreur(Messages.getMessage(CHAINES[21]));
        }
    }

	/**
	 * Requires a WDTableauBase source with the same number of dimensions and element type that is
	 * not a fixed array. It then resizes this array to the source's dimensions and assigns the
	 * values position by position through copyContent.
	 */
	@Override
	public synchronized void copyFrom(WDTableauEntry source) {
		if (!(source instanceof WDTableauBase)) {
			WDErreurManager.declencherErreur(Messages.getMessage(CHAINES[2]));
		}
		WDTableauBase sourceBase = (WDTableauBase) source;

		if (nbDimensions != sourceBase.getNbDimensions()) {
			WDErreurManager.declencherErreur(Messages.getMessage(CHAINES[3]));
		}
		if (typeElements != sourceBase.getTypeElements()) {
			WDErreurManager.declencherErreur(Messages.getMessage(CHAINES[1]));
		}
		if (sourceBase.isTableauFixe()) {
			WDErreurManager.declencherErreur(Messages.getMessage(CHAINES[0]));
		}

        // Resizing first gives both trees the same shape, so the minimum counts in copyContent
        // cover every position.
        resize(sourceBase.getDimensions(), 0);
        copyContent(sourceBase);
	}

	/**
	 * Fills the array from text. pcsChamp is split into lines by separateurLignes and the first
	 * line into columns by separateurColonnes, and the array is resized to the line count, or to
	 * lines by columns, when its shape differs. Type 36 elements each receive one line's columns
	 * through chaineVersMembre. Two-dimensional arrays get one value per cell, and one-dimensional
	 * arrays get each whole line. Other element types built by an allocator are rejected.
	 */
	@Override
	public void fromString(String pcsChamp, String separateurLignes, String separateurColonnes) {
		if (nbDimensions>2) {
			WDErreurManager.declencherErreur(Messages.getMessage(CHAINES[17]));
		}
		
		boolean convertAsObjet = (typeElements==36);
		if (convertAsObjet && nbDimensions>1)
			WDErreurManager.declencherErreur(Messages.getMessage(CHAINES[12]));
		if (allocateur!=null) {
			if (convertAsObjet==false) {
				String nomClasseCompletInterne = ReflectionHelper.getNomClasse(allocateur.getClasseWD());
		       	String nomClasseCompletInterneFormatte = (nomClasseCompletInterne.startsWith(CHAINES[19])
		       			? nomClasseCompletInterne.substring(CHAINES[19].length(),nomClasseCompletInterne.length())
		       			: nomClasseCompletInterne);
				WDErreurManager.declencherErreur(Messages.formatMessage(CHAINES[18],nomClasseCompletInterneFormatte));
			}
		}
		
		String[] lignes = StringHelper.decouper(pcsChamp,separateurLignes);

		int nbLignesTableau = lignes.length;
		String[] colonnes = StringHelper.decouper(lignes[0],separateurColonnes);
		int nbColonnesTableau = colonnes.length;

		int dimLoop = (convertAsObjet?1:nbDimensions);

		// Resizing happens only when the shape differs, so a 2x3 array read from two lines of
		// three columns keeps its existing element objects.
		if (dimLoop != nbDimensions || 
				(dimLoop==1 && size!=nbLignesTableau) ||
				(dimLoop==2 && (dimensions[0]!=nbLignesTableau || dimensions[1]!=nbColonnesTableau))) {
			
			resize(dimLoop==1? 
					new int[] {nbLignesTableau} : 
					new int[] {nbLignesTableau,nbColonnesTableau}, 0);
		}
		for (int i=1;i<=nbLignesTableau;i++) {
			// Pour les lignes suivantes
			if (i>1) {
				// Lines after the first are split here; a line with fewer columns than the first
				// leaves its remaining cells untouched.
				colonnes = StringHelper.decouper(lignes[i-1],separateurColonnes);
			}
			
			if (typeElements==36) {
				if (nbDimensions==1) {
					((WDObjetPOO)get(i)).chaineVersMembre(colonnes);
				}
			} else if (dimLoop>1) {
				for (int j=1;j<=nbColonnesTableau && j<=colonnes.length;j++) {
					String valeur = colonnes[j-1];
					// Les colonnes en trop sont regroupées dans la dernière colonne
					int colonne = j;
					// On the last column the surplus pieces are joined without a separator: with
					// two columns and a line split into a, b, c, the second cell gets "bc".
					if (j==nbColonnesTableau && colonnes.length>nbColonnesTableau) {
						StringBuffer buffer = new StringBuffer(valeur);
						for (j++;j<=colonnes.length;j++)
							buffer.append(colonnes[j-1]);
						valeur = buffer.toString();
					}
					get(i).get(colonne).setValeur(valeur);
				}
			} else {
				get(i).setValeur(lignes[i-1]);
			}
		}
	}


	/**
	 * Writes the array as text in the layout fromString reads. A one-dimensional array joins its
	 * elements with separateurLignes. A two-dimensional array joins its rows with separateurLignes
	 * and their cells with separateurColonne, because each child is called with the separator
	 * chosen here as its column separator.
	 */
	@Override
	public synchronized void appendTo(StringBuffer buffer, String separateurLignes, String separateurColonne) {
		
		if (nbDimensions>2)
			WDErreurManager.declencherErreur(Messages.getMessage(CHAINES[17]));
		String separateur = (getNbDimensions()==1?separateurLignes:separateurColonne);
		if (allocateur!=null && typeElements!=36) {
			String nomClasseCompletInterne = ReflectionHelper.getNomClasse(allocateur.getClasseWD());
	       	String nomClasseCompletInterneAffichage = (nomClasseCompletInterne.startsWith(CHAINES[19])?
	       			nomClasseCompletInterne.substring(CHAINES[19].length(),nomClasseCompletInterne.length()):
	       				nomClasseCompletInterne);
			WDErreurManager.declencherErreur(Messages.formatMessage(CHAINES[18],nomClasseCompletInterneAffichage));
		}
      	int i = 0;
		if (subTableaux!=null) {
            for (i=0;i<subTableaux.length;i++) {
                if (i>0) {
                    buffer.append(separateurLignes);
                }
                subTableaux[i].appendTo(buffer, separateurLignes, separateur);
            }
		} else if (elements!=null) {
            int len = elements.size();
            for (i=0;i<len;i++) {
                if (i>0) {
                    buffer.append(separateur);
                }
                // Empty text of types 17 and 81 is written as a single NUL character. Type 27
                // elements are written through WDDuree.getDuree, and type 36 objects as their
                // members joined by separateurColonne.
                switch (typeElements) {
                    case 17:
                    case 81:
                    	String texte = elements.get(i).getString() ;
	                    	if (texte.equals(""))  //$NON-NLS-1$
	                    		texte = String.valueOf((char)(0));
                    	buffer.append(texte);
                        break;
                    case 27:
                        WDDuree duree = (WDDuree)elements.get(i);
                        buffer.append(duree.getDuree());
                        break;
                    case 36:
						buffer.append(((WDObjetPOO)elements.get(i)).membresVersChaine(separateurColonne));
					break;		
                    default:
                        buffer.append(elements.get(i).getString());
                }
            }
		}
	}

    /**
     * Sorts a one-dimensional array by element value, or the rows of a two-dimensional array by
     * their first column, in the direction given by crois. Locked arrays and arrays of more than
     * two dimensions are rejected.
     */
    @Override
	public synchronized void sortElements(boolean crois) {
    	if (isVerrouille()) {
    		WDErreurManager.declencherErreur(Messages.getMessage(CHAINES[4]));
    	}
        if (nbDimensions>2)
            WDErreurManager.declencherErreur(Messages.getMessage(CHAINES[5]));
        else {
            if (nbDimensions == 1) {
	            if (elements!=null)
	            	Collections.sort(elements,new AscendingComparator(crois));
	        } else {
                if (subTableaux!=null)
                    Arrays.sort(subTableaux,new IndexedComparator(1,crois));
	        }
        }
    }

    /**
     * Reorders the rows of a two-dimensional array with an IndexOrderComparator built from
     * indirection; locked, one-dimensional and deeper arrays are rejected.
     */
    @Override
	public synchronized void sortByIndexes(int[] indirection) {
    	if (isVerrouille()) {
    		WDErreurManager.declencherErreur(Messages.getMessage(CHAINES[4]));
    	}
        if (getNbDimensions()==1) {
            WDErreurManager.declencherErreur(Messages.getMessage(CHAINES[6]));
		}
        if (nbDimensions>2)
            WDErreurManager.declencherErreur(Messages.getMessage(CHAINES[5]));
        else {
            if (subTableaux!=null)
                Arrays.sort(subTableaux,new IndexOrderComparator(indirection));
        }
    }

	/**
	 * Resizes the level for dimension nDim (0-based) and every level below it, keeping existing
	 * children and elements at the low positions. Inner levels copy their children into an array
	 * of the new size, create fresh ones at the end, and then recurse with nDim+1 into every
	 * child, new ones included. Leaves add default elements or remove from the end. Example:
	 * resizing {2,3} to {3,1} keeps two rows, adds a third, and trims each row to one element.
	 */
	@Override
	public void resize(int[] dimensions,int nDim)
	{
		if (dimensions.length != nbDimensions) {
			WDErreurManager.declencherErreur(Messages.getMessage(CHAINES[10]));
		}
		if (nbDimensions > 1) {
			secondDimension = dimensions[1];
		}
		// A negative extent becomes 0 so that array allocation and the loops below stay valid.
		size = Math.max(0, dimensions[nDim]);
		this.dimensions = dimensions;
		if (dimensionCourante != nbDimensions) {
			WDTableauSimple[] tmp = new WDTableauSimple[size];
			System.arraycopy(subTableaux, 0, tmp, 0, Math.min(subTableaux.length, tmp.length));
			nDim++;
			if (tmp.length > subTableaux.length) {
				for (int i = subTableaux.length; i < tmp.length; i++) {
					tmp[i] = new WDTableauSimple(nbDimensions - nDim, dimensions, nDim, typeElements, allocateur);
				}
			}
			for (int i = 0; i < tmp.length; i++) {
				tmp[i].resize(dimensions, nDim);
			}
			subTableaux = tmp;
		} else {
			if (size > elements.size()) {
				elements.ensureCapacity(size);
				for (int i = elements.size(); i < size; i++) {
					elements.add(AllocationHelper.creerObjet(typeElements, allocateur));
				}
			} else if (size < elements.size()) {
				for (int i = elements.size(); i > size; i--) {
					elements.remove(i - 1);
				}
			}
		}
	}
	
	/**
	 * Re-allocates this object in place with no allocator, so elements are created from the type
	 * code alone.
	 */
	@Override
	public void allouerTableau(int nbDimensions,int[] dimensions,int nDimCourante,int typeElements) {
		this.initialize(nbDimensions, dimensions, nDimCourante, typeElements, null);
	}
	
	@Override
	public void allouerTableau(int nbDimensions,int[] dimensions,int nDimCourante,IWDAllocateur allocateur) {
		this.initialize(nbDimensions, dimensions, nDimCourante, allocateur.getTypeWL(), allocateur);
	}
	
	// [IN] index : position "humaine" dans le tableau de l'élément à supprimer [1,X]
	@Override
	public synchronized void removeAt(int index) {

		// Only one-dimensional arrays allow removal. index must lie in 1 to size, and both size
		// and dimensions[0] drop by one.
		if (nbDimensions == 1) {
			if (index<1 || index>size) {
				WDErreurManager.declencherErreur(Messages.getMessageBornes(CHAINES[16], "", size + "", index + ""));
			}
			elements.remove(PathHelper.versIndiceInterne(index));
			size--;
			dimensions[0]--;
		} else {
			WDErreurManager.declencherErreur(Messages.getMessage(CHAINES[7]));
		}
	}

	/**
	 * Any other WDTableauSimple counts as compatible, whatever its shape.
	 */
	@Override
	protected boolean isCompatible(WDTableauBase sourceBase) {
		return (sourceBase instanceof WDTableauSimple);
	}

	/**
	 * Assigns source values into this tree position by position with setValeur, recursing into the
	 * children of both trees in parallel. Only the common part is assigned: 3 source elements into
	 * 5 set the first 3 and leave the rest unchanged. The source is read through getElements and
	 * getSousTableaux, so both trees need the same nesting.
	 */
	protected void copyContent(WDTableauBase sourceBase) {
		if (elements!=null) {
		    ArrayList pileSourceElements = sourceBase.getElements();
	        int nbElements = Math.min(pileSourceElements.size(), elements.size());

	        for (int i = 0; i < nbElements; i++) {
	        	elements.get(i).setValeur((WDObjet)pileSourceElements.get(i));
	        }
        } else if (subTableaux!=null) {
	  		WDTableauBase[] tableauxSousElementsSource = sourceBase.getSousTableaux();
	        int nbSousTableaux = Math.min(subTableaux.length, tableauxSousElementsSource.length);

	        for (int i = 0; i < nbSousTableaux; i++) {
				((WDTableauSimple)subTableaux[i]).copyContent(tableauxSousElementsSource[i]);
	        }
        } 
	}
	
    /**
     * Sorts a one-dimensional array by several keys taken from the pieces of the split expression,
     * skipping empty pieces. A leading '-' makes a key descending, and a leading '+' or none makes
     * it ascending. The rest is resolved to an extractor: a field path through creerAccesseur for
     * types other than 111, or a property through ObjectPropertyGetter for type 111.
     * MultiFieldComparator then applies the keys in declaration order.
     */
    @Override
    public synchronized void sortByExpression(String expression) {
      String[] proprieteDeclarations = expression.split("");

      ValueExtractor[] accesseurs = new ValueExtractor[proprieteDeclarations.length];
      boolean[] crois = new boolean[proprieteDeclarations.length];

      Class classObjet = allocateur.getClasseWD();
      for (int i = 0; i < proprieteDeclarations.length; i++) {
      	String expr =  proprieteDeclarations[i];
      
      	if (expr.equals("")) {
      		continue;
      	}
      	char c = expr.charAt(0);
      	String chemin = expr;
      	switch (c) {
      		case '-':
      			crois[i] = false;
      			chemin = chemin.substring(1, chemin.length());
      			break;
      		case '+':
      			crois[i] = true;
      			chemin = chemin.substring(1, chemin.length());
      			break;
      		default:
      			crois[i] = true;
      	}

      	if (allocateur.getTypeWL()!=111) {
	    	accesseurs[i] = creerAccesseur(classObjet, chemin);
      	} else {
    		EWDPropriete p = EWDPropriete.getPropByName(chemin);
    		if (p!=null) {
    			accesseurs[i] = new ObjectPropertyGetter(this,p);
    		} else {
    	        WDErreurManager.declencherErreur(Messages.formatMessage(CHAINES[11], chemin, ReflectionHelper.getNomClasse(classObjet)));
    		}
      	}
      }

      if (nbDimensions == 1) {
            if (elements!=null)
                Collections.sort(elements, new MultiFieldComparator(accesseurs,crois));
      } else {
          WDErreurManager.declencherErreur(Messages.getMessage(CHAINES[12]));
      }
    }

	/**
	 * Always raises the CHAINES[22] error instead of releasing anything.
	 */
	@Override
	public void liberer() {
		WDErreurManager.declencherErreur(Messages.getMessage(CHAINES[22]));
	}
	
	/**
	 * Always reports true.
	 */
	@Override
	public boolean isResizable() {
		return true;
	}

	/**
	 * Empties the leaf element lists throughout the tree but, unlike reset, keeps size, dimensions
	 * and the child objects themselves.
	 */
	@Override
	protected void clearElements() {
		if (elements!=null) {
			elements.clear();
		} else if (subTableaux!=null) {
	        for(int i=0;i<subTableaux.length;i++) {
	        	subTableaux[i].clearElements();
	        }
		}
	}
}

/*
 * Keeps window, cell and control persistence data in an INI file through IniHelper. Each UI
 * element maps to a section name built by getNodeName. Key names come from a static table that
 * decode(toChars(...)) fills when the class loads. Readers leave a slot null or return null when a
 * key is absent. Control values and line numbers come back only when the stored checksum matches
 * the control's current one, and control values also need a matching QUID. Every call works on the
 * one file path set by the constructor.
 */
package fr.pcsoft.wdjava.persistence;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.charset.StringHelper;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.file.FileHelper;
import fr.pcsoft.wdjava.ini.IniHelper;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.Control;
import fr.pcsoft.wdjava.ui.UiElement;

import java.io.File;

/**
 * Implémentation du système de persistance stockée dans un fichier.
 */
public class FilePersistence extends Persistence {
	/**
	 * Section for the default window settings that readDefaultWindowInfo and
	 * writeDefaultWindowInfo share.
	 */
	private static final String windowNode = decode(toChars(""));
	/**
	 * Section that splitPath returns when the path has no separator, so the whole path becomes a
	 * key in this section.
	 */
	private static final String defaultParent = decode(toChars(""));
		
	/**
	 * Key table read by index everywhere in this class (20 entries, indices 0 to 19); reordering
	 * it changes which INI key every reader and writer uses.
	 */
	private static final String[] keys = new String[] {
		decode(toChars("")),
		decode(toChars("")),		
		decode(toChars("")),	
		decode(toChars("")),	
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),	
	};

	/**
	 * Path of the INI file targeted by every read, write and deleteAll; set once by the
	 * constructor.
	 */
	private String filePath = "";
	
	/**
	 * Resolves the given path through FileHelper once, so every later call uses the same path
	 * string.
	 */
	protected FilePersistence(final String pFilePath){
		filePath = FileHelper.getFile(pFilePath).getPath();
	}
	
	/**
	 * Fonction de décodage des chaines de caractères de ce fichier<br>
	 * @param pBytes Tableau de caractères sous forme d'octets à décoder
	 * @return La chaine de caractères correspondante
	 */
	private static String decode(char[] pBytes){
		// XORs each char in place with one of five constants picked by index modulo 5, so the
		// caller's array is overwritten; e.g. index 7 gives 7 % 5 = 2 and is XORed with 37. The
		// result is interned, so equal texts share one instance.
		int len = pBytes.length;
		for(int i=0;i<len;i++){
			char b = pBytes[i];
			switch(i % 5){
				case 0: b^= 14; break;
				case 1: b^= 122; break;
				case 2: b^= 37; break;
				case 3: b^= 116; break;
				default: b^= 123; break;
			}
			pBytes[i] = b;
		}
		
		return new String(pBytes).intern();
	}
	
	/**
	 * Permet d'obtenir le tableau de caractères "décodables" de la chaîne cryptée indiquée.<br>
	 * @param pEncodedString Chaîne de caractères à décoder
	 * @return Les octets correspondant à cette chaîne de caractères
	 */
	private static char[] toChars(final String pEncodedString){
		// An input shorter than two chars has its first char XORed with 123 before decode runs;
		// longer inputs pass through unchanged.
		final char[] t = pEncodedString.toCharArray();
		if(t.length < 2){
			t[0]^= 123;
		}
		return t;
	}
	
	/**
	 * Type 3 is recorded with the node name cached on each element; writeControlValue compares it
	 * to decide whether the cached name belongs to this storage.
	 */
	@Override
	public int getSupportType() {
		return 3;
	}

	/**
	 * Fills eight slots from windowNode: slots 0-1 come from the keys[1] value and slots 2-3 from
	 * the keys[4] value, each split in two, and slots 4-7 come from single values under keys 2,
	 * 11, 10 and 9. A slot stays null when its key is missing or a split yields fewer than two
	 * parts.
	 */
	@Override
	public WDEntier[] readDefaultWindowInfo(){
		final WDEntier[] config = new WDEntier[8];
		String e = IniHelper.readValue(windowNode, keys[1], null, filePath);
		if(e != null){
			// Only the first two parts are used; any extra parts are ignored.
			final String[] infos = e.split("");
			if(infos.length >= 2){
				config[0] = new WDEntier(infos[0]);
				config[1] = new WDEntier(infos[1]);
			}
		}
		e = IniHelper.readValue(windowNode, keys[4], null, filePath);
		if(e != null){
			final String[] infos = e.split("");
			if(infos.length >= 2){
				config[2] = new WDEntier(infos[0]);
				config[3] = new WDEntier(infos[1]);
			}
		}
		e = IniHelper.readValue(windowNode, keys[2], null, filePath);
		if(e != null)
			config[4] = new WDEntier(e);

		e = IniHelper.readValue(windowNode, keys[11], null, filePath);
		if(e != null)
			config[5] = new WDEntier(e);

		e = IniHelper.readValue(windowNode, keys[10], null, filePath);
		if(e != null)
			config[6] = new WDEntier(e);


		e = IniHelper.readValue(windowNode, keys[9], null, filePath);
		if(e != null)
			config[7] = new WDEntier(e);
		
		return config;
	}
	
	/**
	 * Writes to section pPathPosition the same keys that readWindowInfo reads: size under keys[1],
	 * parts position under keys[4], parts size under keys[2] and the checksum under keys[3].
	 */
	@Override
	public void writeWindowInfo(String pPathPosition, String pPathSize, String pPathPartsPosition, String pPathPartsSize, String pChecksum) {
		IniHelper.writeValue(pPathPosition, new WDChaine(keys[1]), new WDChaine(pPathSize), filePath);			
		IniHelper.writeValue(pPathPosition, new WDChaine(keys[1]), new WDChaine(pPathSize), filePath);			
		IniHelper.writeValue(pPathPosition, new WDChaine(keys[4]), new WDChaine(pPathPartsPosition), filePath);			
		IniHelper.writeValue(pPathPosition, new WDChaine(keys[2]), new WDChaine(pPathPartsSize), filePath);			
		IniHelper.writeValue(pPathPosition, new WDChaine(keys[3]), new WDChaine(pChecksum), filePath);			
	}
	
	/**
	 * Returns null unless the checksum stored for the window equals pFenetre.getChecksum();
	 * otherwise returns five slots laid out like slots 0-4 of readDefaultWindowInfo, each null
	 * when its key is missing.
	 */
	@Override
	public WDEntier[] readWindowInfo(final WDFenetre pFenetre) {
		WDEntier[] valeurs = null; 
		// getNodeName also caches the computed section name on the window.
		final String pathPosition = getNodeName((UiElement)pFenetre);
		final WDEntier[] infos = new WDEntier[5];
		final String sCheksum = IniHelper.readValue(pathPosition, keys[3], "", filePath);
		if(sCheksum.equals(pFenetre.getChecksum())){
			String e = IniHelper.readValue(pathPosition, keys[1], null, filePath);
			if(e != null){
				final String[] infos2 = e.split("");
				if(infos2.length >= 2){
					infos[0] = new WDEntier(infos2[0]);
					infos[1] = new WDEntier(infos2[1]);
				}
			}
			e = IniHelper.readValue(pathPosition, keys[4], null, filePath);
			if(e != null){
				final String[] infos2 = e.split("");
				if(infos2.length >= 2){
					infos[2] = new WDEntier(infos2[0]);
					infos[3] = new WDEntier(infos2[1]);
				}
			}
			e = IniHelper.readValue(pathPosition, keys[2], null, filePath);
			if(e != null)
				infos[4] = new WDEntier(e);
			
			valeurs = infos;
		}		
		
		return valeurs;
	}

	/**
	 * The keys[1], keys[4] and keys[2] values are written only when pStoreInformation is true,
	 * while the last three keys are always written. They feed slots 5, 6 and 7 of
	 * readDefaultWindowInfo (keys 11, 10 and 9).
	 */
	@Override
	public void writeDefaultWindowInfo(String pUrl, String pDeviceSize, boolean pMinimize, boolean pMaximize, boolean pBloquee, boolean pStoreInformation) {
		if(pStoreInformation){
			IniHelper.writeValue(windowNode, new WDChaine(keys[1]), new WDChaine(pUrl), filePath);
			IniHelper.writeValue(windowNode, new WDChaine(keys[4]), new WDChaine(pDeviceSize), filePath);
			IniHelper.writeValue(windowNode, new WDChaine(keys[2]), new WDChaine(pMinimize), filePath);
		}
		IniHelper.writeValue(windowNode, new WDChaine(keys[11]), new WDChaine(pMaximize), filePath);
		IniHelper.writeValue(windowNode, new WDChaine(keys[10]), new WDChaine(pBloquee), filePath);
		IniHelper.writeValue(windowNode, new WDChaine(keys[9]), new WDChaine(pStoreInformation), filePath);
	}

	/**
	 * Unlike readWindowInfo, no checksum is checked. Slots 0-4 read keys 13, 15, 12, 17 and 14,
	 * the keys that the cell branch of writeControlInfo fills with pMaximize, pBloquee, pMinimize,
	 * pCacher and pPositionSize.
	 */
	@Override
	public WDEntier[] readCellInfo(final UiElement pPosition) {
		final String pathPosition = getNodeName(pPosition);
		final WDEntier[] infos = new WDEntier[5];
		String e = IniHelper.readValue(pathPosition, keys[13], null, filePath);
		if(e != null)
			infos[0] = new WDEntier(e);
		e = IniHelper.readValue(pathPosition, keys[15], null, filePath);
		if(e != null)
			infos[1] = new WDEntier(e);
		e = IniHelper.readValue(pathPosition, keys[12], null, filePath);
		if(e != null)
			infos[2] = new WDEntier(e);
		e = IniHelper.readValue(pathPosition, keys[17], null, filePath);
		if(e != null)
			infos[3] = new WDEntier(e);
		e = IniHelper.readValue(pathPosition, keys[14], null, filePath);
		if(e != null)
			infos[4] = new WDEntier(e);
		return infos;
	}
	
	/**
	 * For a non-cell control, stores the line number (keys[16]) and checksum (keys[3]) that
	 * readLineNumber checks. For a cell, stores the five values readCellInfo reads, with no
	 * checksum.
	 */
	@Override
	public void writeControlInfo(String pPathPosition, String pNumLigne, String pMaximize, String pBloquee, String pMinimize, String pCacher, String pPositionSize, String pChecksum, boolean pIsCellule) {
		if(!pIsCellule){
			IniHelper.writeValue(pPathPosition, new WDChaine(keys[16]), new WDChaine(pNumLigne), filePath);			
			IniHelper.writeValue(pPathPosition, new WDChaine(keys[3]), new WDChaine(pChecksum), filePath);			
		}else{
			IniHelper.writeValue(pPathPosition, new WDChaine(keys[13]), new WDChaine(pMaximize), filePath);			
			IniHelper.writeValue(pPathPosition, new WDChaine(keys[15]), new WDChaine(pBloquee), filePath);			
			IniHelper.writeValue(pPathPosition, new WDChaine(keys[12]), new WDChaine(pMinimize), filePath);			
			IniHelper.writeValue(pPathPosition, new WDChaine(keys[17]), new WDChaine(pCacher), filePath);			
			IniHelper.writeValue(pPathPosition, new WDChaine(keys[14]), new WDChaine(pPositionSize), filePath);
		}
	}
	
	/**
	 * Returns null when the stored checksum differs from the control's or no line number is
	 * stored.
	 */
	@Override
	public WDEntier readLineNumber(final Control pChamp) {
		final String pathPosition = getNodeName((UiElement)pChamp);
		String  e = IniHelper.readValue(pathPosition, keys[3], "", filePath);
		WDEntier ligne = null;
		if(e.equals(pChamp.getChecksum())){
			final String valeur = IniHelper.readValue(pathPosition, keys[16], null, filePath);
			if(valeur!=null){
				e = valeur;
				ligne = new WDEntier(e);
			}
		}
		return ligne;
	}
	
	/**
	 * Both the stored QUID, compared as its decimal string, and the stored checksum must match the
	 * control. Otherwise the result is null.
	 */
	@Override
	public String readControlValue(final Control pChamp) {
		String formulaViewCache = null;
		final String pathPosition = getNodeName((UiElement)pChamp);
		
		final String uid = IniHelper.readValue(pathPosition, keys[8], "", filePath);
		final String sCheksum = IniHelper.readValue(pathPosition, keys[3], "", filePath);
		if(uid.equals(String.valueOf(pChamp.getQUID())) && sCheksum.equals(pChamp.getChecksum())){
			//On récupère la valeur une première fois
			formulaViewCache = IniHelper.readValue(pathPosition, keys[5], null, filePath);
			//Puis on re remplace les caractère spéciaux définis dans les valeurs
			if(formulaViewCache != null)
				formulaViewCache = formulaViewCache.replaceAll(keys[19] ,"\n").replaceAll(keys[18], "\r");			
		}			
		return formulaViewCache;
	}
	
	/**
	 * Reuses the node name cached on the control unless it is empty or was cached for another
	 * support type. In that case getNodeName rebuilds it and it is cached again with type 3.
	 */
	@Override
	public void writeControlValue(final Control pChamp, final String pFormulaViewCache) {
		String nodeName = pChamp.getNomNoeudPersistance();
		if( nodeName.equals("") || pChamp.getTypeSupportPersistance() != getSupportType()){
			nodeName  = getNodeName((UiElement)pChamp);
			pChamp.setNomNoeudPersistance(nodeName, getSupportType());			
		}
		// Line breaks are replaced before writing, since an INI value occupies a single line;
		// replaceAll treats the first argument as a regex.
		final String encodedString = pFormulaViewCache.replaceAll("\n", keys[6]).replaceAll("\r", keys[7]);
		IniHelper.writeValue(nodeName, new WDChaine(keys[5]), new WDChaine(encodedString), filePath);
		IniHelper.writeValue(nodeName, new WDChaine(keys[8]), new WDChaine(String.valueOf(pChamp.getQUID())), filePath);	
		IniHelper.writeValue(nodeName, new WDChaine(keys[3]), new WDChaine(pChamp.getChecksum()), filePath);	
	}
	
	/**
	 * Splits the path into section vals[0] and key vals[1] and stores the encoded value there,
	 * with no QUID or checksum, so readPathValue returns whatever is stored.
	 */
	@Override
	public void writePathValue(final String pPathExpVC, final String pFormulaViewCache) {
		final String[] vals = splitPath(pPathExpVC);
		final String encodedString = pFormulaViewCache.replaceAll("\n", keys[6]).replaceAll("\r", keys[7]);			
		IniHelper.writeValue(vals[0], new WDChaine(vals[1]), new WDChaine(encodedString), filePath);
	}
	
	@Override
	public String readPathValue(final String pPathExpVC) {
		String formulaViewCache = null;
		//On va décoder les valeurs
		final String[] vals = splitPath(pPathExpVC);
		formulaViewCache = IniHelper.readValue(vals[0], vals[1], null, filePath);
		//Puis on re remplace les caractère spéciaux définis dans les valeurs
		if(formulaViewCache != null)
			formulaViewCache = formulaViewCache.replaceAll(keys[19] ,"\n").replaceAll(keys[18], "\r");			
		return formulaViewCache;
	}
	
	/**
	 * A null path is treated as empty. Every match of keys[0] is removed, then the path is cut at
	 * the index lastIndexOf reports: the text before becomes the section and the text after that
	 * one char becomes the key.
	 */
	@Override
	public String[] splitPath(final String pPathExpVC) {
		String path = pPathExpVC==null?"":pPathExpVC;
		int iPos;
		
		//Nettoie le chemin
		path = path.replaceAll(keys[0],"");
		
		iPos = path.lastIndexOf("");
		if(iPos > -1){
			final String nomprop = path.substring(iPos+1, path.length());
			path = path.substring(0, iPos);
			return new String[] { path, nomprop };
		}else{
			return new String[] { defaultParent, path };
		}
	}
	
	/**
	 * The methods of this class build their paths with literal strings and do not call this
	 * method.
	 */
	@Override
	public String getSeparator() {
		return "";
	}
	
	/**
	 * Permet d'obtenir le chemin d'accès à la section de paramétrage de l'élément indiqué.<br>
	 * 
	 * @param pPosition L'élément dont on souhaite obtenir le chemin d'accès à ses informations de paramètrage
	 * @return Le chemin d'accès au paramètrage de cet élément
	 */
	@Override
	public String getNodeName(final UiElement pPosition) {
		
		// A window uses its own name, a column recurses on its parent and appends its name, and a
		// control uses its window's name plus getParentPath plus its own name. Any other element
		// yields an empty path.
		final StringBuffer cheminAbsolu = new StringBuffer("");
		
		if(pPosition.isFenetre()){			
			cheminAbsolu.append(pPosition._getNom());
		}else if(pPosition.isColonne()){
			cheminAbsolu.append(getNodeName((UiElement)pPosition.getPere()));
			cheminAbsolu.append("").append(pPosition._getNom());
		}else if(pPosition.isChamp()){
			cheminAbsolu.append(pPosition.getFenetreMere().getNomFenetre());
			cheminAbsolu.append(getParentPath("", (Control)pPosition, ""));
			cheminAbsolu.append("").append(pPosition._getNom());
		}
		
		// Normalized but not lowercased; the result is cached on the element with support type 3
		// before it is returned.
		final String pathPosition = StringHelper.normalize(cheminAbsolu.toString());
		
		pPosition.setNomNoeudPersistance(pathPosition, getSupportType());
					
		return pathPosition;
	}
	
	/**
	 * First tries removing a whole section named by joining both split parts (NULL key and value).
	 * If IniHelper reports failure, it removes only key config[1] from section config[0] and
	 * returns the result of that second attempt.
	 */
	@Override
	public boolean removePath(String pIdSection){
		final String[] config = splitPath(pIdSection);
		boolean suppr = IniHelper.writeValue(config[0]+""+config[1], WDObjet.NULL, WDObjet.NULL, filePath);
		if(!suppr)
			suppr = IniHelper.writeValue(config[0], new WDChaine(config[1]), WDObjet.NULL, filePath);
		return suppr;
	}
	
	/**
	 * Deletes the whole INI file; returns false when the file does not exist or the delete fails.
	 */
	@Override
	public boolean deleteAll() {
		final File f= new File(filePath);
		return f.exists()?f.delete():false;
	}
	
}

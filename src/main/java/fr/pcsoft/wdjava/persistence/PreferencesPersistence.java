/*
 * Stores control values and path values in Android SharedPreferences named after the project's
 * APK, each flattened into one preference key as section + separator + name. Window, cell and
 * line-number methods store nothing and return null. Control values carry a stored QUID and
 * checksum and come back only when both match. Node names and split paths are lowercased, so every
 * key this class builds is lowercase. Each write opens an editor and commits it before returning.
 */
package fr.pcsoft.wdjava.persistence;

import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.charset.StringHelper;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.Control;
import fr.pcsoft.wdjava.ui.UiElement;

import java.util.StringTokenizer;

public class PreferencesPersistence extends Persistence {
	
	/**
	 * Used by index: [0] is the pattern splitPath strips, [1] the value key, [2] the checksum key
	 * and [3] the QUID key.
	 */
	private static final String[] keys = new String[] {
		decode(toChars("")),
		decode(toChars("")),		
		decode(toChars("")),	
		decode(toChars(""))	
	};
	
	/**
	 * Looked up again on every call. The result may be null, so every caller checks it before use.
	 */
	private final SharedPreferences getPreferences(){
		return WDAppManager.getSharedPreferences(WDProjet.getInstance().getNomAPK());
	}
	
	/**
	 * The argument is ignored; storage always comes from getPreferences.
	 */
	public PreferencesPersistence(String pPathFichier){
	}
	
	/**
	 * Fonction de décodage des chaines de caractères de ce fichier<br>
	 * @param pBytes Tableau de caractères sous forme d'octets à décoder
	 * @return La chaine de caractères correspondante
	 */
	private static String decode(char[] pBytes){
		// Same in-place scheme as the INI variant with different constants: index modulo 5 selects
		// 66, 79, 49, 49 or 55, so index 4 is XORed with 55.
		int len = pBytes.length;
		for(int i=0;i<len;i++){
			char b = pBytes[i];
			switch(i % 5){
				case 0: b^= 66; break;
				case 1: b^= 79; break;
				case 2: b^= 49; break;
				case 3: b^= 49; break;
				default: b^= 55; break;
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
		// An input shorter than two chars has its first char XORed with 55 before decoding; longer
		// inputs pass through unchanged.
		final char[] t = pEncodedString.toCharArray();
		if(t.length < 2){
			t[0]^= 55;
		}
		return t;
	}

	
	@Override
	public int getSupportType() {
		return 0;
	}

	/**
	 * Window and cell layout are not kept here: these readers return null and the matching writers
	 * do nothing.
	 */
	@Override
	public WDEntier[] readDefaultWindowInfo() {
		return null;
	}

	@Override
	public WDEntier[] readCellInfo(UiElement pPosition) {
		return null;
	}

	/**
	 * A null path is treated as empty. After keys[0] is stripped, the last token becomes the key
	 * and the earlier tokens are rejoined as the section, both normalized and lowercased. A single
	 * token gives an empty section.
	 */
	@Override
	public String[] splitPath(String pIdSection) {
		String path = pIdSection==null?"":pIdSection;
		
		//Nettoie le chemin
		path = path.replaceAll(keys[0],"");
		
		final StringTokenizer st = new StringTokenizer(path, "");
		final StringBuffer path2 = new StringBuffer("");
		String parent="";
		
		while(st.hasMoreElements()){
			final String jeton = st.nextToken();
			// After nextToken, zero remaining tokens means this token is the last one.
			if(st.countTokens()==0){
				parent = jeton;
			}else{
				if(path2.length() > 0)
					path2.append("");
				path2.append(jeton);
			}
		}

		return new String[] { StringHelper.normalize(path2.toString()).toLowerCase(), StringHelper.normalize(parent.toString()).toLowerCase() };
	}

	@Override
	public void writeWindowInfo(String pPathPosition, String pPathSize, String pPathPartsPosition, String pPathPartsSize, String pChecksum) {
	}

	@Override
	public WDEntier[] readWindowInfo(WDFenetre pFenetre) {
		return null;
	}

	@Override
	public void writeDefaultWindowInfo(String pUrl, String pDeviceSize, boolean pMaximize, boolean pMinimize, boolean pBloquee, boolean pStoreInformation) {
	}

	@Override
	public void writeControlInfo(String pPathPosition, String pChecksum, String pNumLigne, String pMaximize, String pBloquee, String pCacher, String pMinimize, String pPositionSize, boolean pIsCellule) {
	}

	@Override
	public WDEntier readLineNumber(Control pChamp) {
		return null;
	}

	/**
	 * A missing QUID reads as 0 and a missing checksum as the default. The value is returned only
	 * when both match the control, and it is null when preferences are unavailable.
	 */
	@Override
	public String readControlValue(Control pChamp) {
		String formulaViewCache = null;
		final String section = getNodeName((UiElement)pChamp);
		final SharedPreferences pref = getPreferences();
		if(pref != null){
			final long uid = pref.getLong(section+getSeparator()+keys[3], 0);
			final String sCheksum = pref.getString(section+getSeparator()+keys[2], "");			
			if(uid == pChamp.getQUID() && sCheksum.equals(pChamp.getChecksum()))
				formulaViewCache = pref.getString(section+getSeparator()+keys[1], null);
		}			
		return formulaViewCache;
	}

	@Override
	public String readPathValue(String pPathExpVC) {
		String formulaViewCache = null;
		final String[] vals = splitPath(pPathExpVC);
		final SharedPreferences pref = getPreferences();
		if(pref != null)
			formulaViewCache = pref.getString(vals[0]+getSeparator()+vals[1], null);
		return formulaViewCache;
 	}

	@Override
	public String getSeparator() {
		return "";
	}

	/**
	 * A null value is stored as an empty string. The node name is taken from the control's cache
	 * unless it is empty or belongs to another support type.
	 */
	@Override
	public void writeControlValue(Control pChamp, String pFormulaViewCache) {
		String section = pChamp.getNomNoeudPersistance();
		if( section.equals("") || pChamp.getTypeSupportPersistance() != getSupportType()){
			section  = getNodeName((UiElement)pChamp);
			pChamp.setNomNoeudPersistance(section, getSupportType());			
		}
		if(pFormulaViewCache==null)
			pFormulaViewCache="";
		
		final SharedPreferences pref = getPreferences();
		if(pref != null){
			// Value, QUID and checksum go through one editor, so a single commit stores all three
			// together.
			final SharedPreferences.Editor pref_edit = pref.edit();
			pref_edit.putString(section+getSeparator()+keys[1], pFormulaViewCache);
			pref_edit.putLong(section+getSeparator()+keys[3], pChamp.getQUID());
			pref_edit.putString(section+getSeparator()+keys[2], pChamp.getChecksum());
			pref_edit.commit();
		}		
	}

	@Override
	public void writePathValue(String pPathExpVC, String pFormulaViewCache) {
		// Unlike writeControlValue, the value is stored as given, without null substitution or a
		// QUID or checksum.
		final String[] vals = splitPath(pPathExpVC);
		
		final SharedPreferences pref = getPreferences();
		if(pref != null){
			final SharedPreferences.Editor pref_edit = pref.edit();
			pref_edit.putString(vals[0]+getSeparator()+vals[1], pFormulaViewCache);
			pref_edit.commit();
		}
	}

	/**
	 * Columns take their path from getColumnPath rather than recursing on the parent. The result
	 * is lowercased and cached with support type 0.
	 */
	@Override
	public String getNodeName(UiElement pPosition) {
		final StringBuffer cheminAbsolu = new StringBuffer("");
		if(pPosition.isFenetre()){			
			cheminAbsolu.append(pPosition._getNom());
		}else if(pPosition.isColonne()){
			cheminAbsolu.append(getColumnPath(pPosition));
		}else if(pPosition.isChamp()){
			cheminAbsolu.append(pPosition.getFenetreMere().getNomFenetre());
			cheminAbsolu.append(getParentPath("", (Control)pPosition, ""));
			cheminAbsolu.append("").append(pPosition._getNom());
		}
		
		final String pathPosition = StringHelper.normalize(cheminAbsolu.toString()).toLowerCase();
		
		pPosition.setNomNoeudPersistance(pathPosition, getSupportType());

		return pathPosition;
	}

	/**
	 * If section + separator + name is an existing key, only that key is removed. Otherwise, every
	 * key that starts with the section and whose last separator sits exactly at the section's
	 * length is removed. Changes are committed only when something was removed, and the result
	 * tells whether anything was.
	 */
	@Override
	public boolean removePath(String pIdSection) {
		final String[] config = splitPath(pIdSection);
		boolean suppr = false;
		final SharedPreferences pref = getPreferences();
		if(pref != null){
			final SharedPreferences.Editor pref_edit = pref.edit();
			final String cheminReel = config[0]+getSeparator()+config[1];
			
			if(pref.contains(cheminReel)){
				//Si le chemin indiqué est une clef
				pref_edit.remove(cheminReel);
				suppr = true;
			}else{
				//Si c'est potentiellement un chemin, on cherche les clefs commençant ici pour les supprimer
				suppr = false;
				for(String strClefs : pref.getAll().keySet()){
					if(strClefs.startsWith(config[0]) && strClefs.lastIndexOf(getSeparator())==config[0].length()){
						pref_edit.remove(strClefs);
						suppr = true;
					}
				}
			}
			if(suppr)
				pref_edit.commit();
		}
		return suppr;
	}

	/**
	 * Clears every entry in these preferences, including any this class did not write. Returns
	 * true whenever the preferences are available.
	 */
	@Override
	public boolean deleteAll() {
		final SharedPreferences pref = getPreferences();
		boolean del = false;
		if(pref != null){
			final SharedPreferences.Editor pref_edit = pref.edit();
			pref_edit.clear();
			pref_edit.commit();
			del = true;
		}
		
		return del;
	}
}

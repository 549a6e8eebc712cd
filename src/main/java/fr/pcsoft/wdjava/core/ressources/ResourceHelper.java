package fr.pcsoft.wdjava.core.ressources;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.webkit.URLUtil;

import fr.pcsoft.wdjava.core.PathHelper;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.charset.DeviceUtils;
import fr.pcsoft.wdjava.core.charset.StringHelper;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.exceptions.ProjectException;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileHelper;
import fr.pcsoft.wdjava.storage.current.StorageManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * R&eacute;cup&eacute;ration des informations sur les ressources d&eacute;ployer
 * dans l'apk.
 *
 */
public class ResourceHelper {

	/**
	 * Préfixes des chemins système (projet, externe, stockage, cache) et
	 * séparateur de suffixe des noms de ressources.
	 */
	private final static String projectPathPrefix=decodeChars(toCharArray("")),externalPathPrefix=decodeChars(toCharArray("")),suffixSeparator=decodeChars(toCharArray(""));
	private final static String storagePathPrefix=decodeChars(toCharArray(""));
	private final static String cachePathPrefix=decodeChars(toCharArray(""));

	/**
	 * Chaînes chiffrées utilisées par la classe.
	 */
	private static final String[] encodedStrings = {
			decodeChars(toCharArray("")),decodeChars(toCharArray("")),
			decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),
			decodeChars(toCharArray("")),
			decodeChars(toCharArray("")),
			decodeChars(toCharArray("")),
			decodeChars(toCharArray("")),
			decodeChars(toCharArray("")),
			decodeChars(toCharArray("")),decodeChars(toCharArray("")),
			decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")) };

	/**
	 * Table des ressources embarquées.
	 */
	private final static HashMap<String, Integer> resourceIds = new HashMap<String, Integer>();
	/**
	 * Cache des polices personnalisées chargées par le projet.
	 */
	private static HashMap<String, Object> fontCache = null;

	/**
	 * Déchiffre les caractères fournis par un XOR avec une clé cyclique de cinq
	 * valeurs.
	 */
	private static String decodeChars(char[] charData){
		int key,count=charData.length;
		for(int i=0;count>i;i++){
			switch(i%5){
				case 0:
					key=70;
					break;
				case 1:
					key=84;
					break;
				case 2:
					key=50;
					break;
				case 3:
					key=111;
					break;
				default:
					key=112;
					break;
			}
			charData[i]=(char)(charData[i]^key);
		}
		return new String(charData).intern();
	}


	/**
	 * Convertit la chaîne en tableau de caractères ; pour une chaîne d'un seul
	 * caractère, ce caractère est combiné par XOR avec 0x70.
	 */
	private static char[] toCharArray(String value){
		char[] charArray=value.toCharArray();
		if(charArray.length<2){
			charArray[0]=(char)(charArray[0]^0x70);
		}
		return charArray;
	}

	/**
	 * Indique si le nom de ressource fourni est composé d'un nom simple (sans
	 * séparateur de dossiers).
	 *
	 * @param resourceName Nom de la ressource à analyser (simple nom de fichier).
	 * @return boolean true si le nom de ressource est un simple nom de
	 * fichier (pas de chemin).
	 */
	private static final boolean isPlainName(String resourceName){
		return resourceName.indexOf('/')<0&&resourceName.indexOf('\\')<0;
	}

	/**
	 * Indique la liste des ressources disponibles dans l'application. Uniquement
	 * les ressources sans nom de chemin.
	 *
	 * @return String Liste des ressources disponibles.
	 */
	public static final String listResourceNames(){
		StringBuilder builder=new StringBuilder();
		for(String name:resourceIds.keySet()){
			if(isPlainName(name)){
				if(builder.length()>0){
					builder.append(encodedStrings[7]);
				}
				builder.append(name);
			}
		}
		return builder.toString();
	}

	/**
	 * Extrait une ou plusieurs ressources embarquées dans l'application.
	 *
	 * @param resourceName Nom de la ressource à extraire. S'il contient * ou ?,
	 * toutes les ressources sans nom de chemin correspondant au masque sont
	 * extraites dans le répertoire de destination.
	 * @param destinationPath Chemin de destination de la ressource.
	 * @return int Nombre de ressources extraites.
	 * @throws FileException Problème d'accès du fichier destination.
	 */
	public static final int copyResources(String resourceName,String destinationPath) throws FileException{
		int resourceCount=1;
		boolean extractAll=false;
		Pattern resourcePattern=null;
		if(0<=resourceName.indexOf('*')||0<=resourceName.indexOf('?')){
			extractAll=resourceName.equals("");
			if(!extractAll){// Conversion du masque en expression régulière
				String pattern=StringHelper.wildcardToRegex(resourceName,true);
				resourcePattern=Pattern.compile(pattern,Pattern.DOTALL|Pattern.CASE_INSENSITIVE);
			}
			resourceCount=0;
			File file=FileHelper.getFile(destinationPath);
			if((file.exists()==false||file.isDirectory()==true)&&(file.exists()==true||file.mkdirs()==true)){
				for(String name:resourceIds.keySet()){
					if(isPlainName(name)){
						if(extractAll){
							extractResource(name,destinationPath,true);
							resourceCount++;
						}
						else if(resourcePattern!=null){
							if(resourcePattern.matcher(name).matches()==true){
								extractResource(name,destinationPath,true);
								resourceCount++;
							}
						}
					}
				}
			}
			else{
				throw new FileException(Messages.formatMessage(encodedStrings[4],destinationPath));
			}
		}
		else{
			extractResource(resourceName,destinationPath,true);
		}
		return resourceCount;
	}

	/**
	 * Extrait une ressource embarquée vers un fichier. Si le chemin de
	 * destination est vide, le nom de la ressource est utilisé ; s'il commence
	 * par un préfixe de mode système, ce préfixe est remplacé par le répertoire
	 * correspondant ; s'il désigne un répertoire existant, la ressource y est
	 * extraite sous son nom de fichier.
	 *
	 * @param resourceName Nom de la ressource dans l'apk.
	 * @param destinationPath Répertoire dans lequel extraire la ressource (ou chemin complet de la
	 * ressource).
	 * @param overwrite true si la ressource doit être écrasée si elle existe déjà.
	 * @throws FileException Ressource introuvable ou problème d'accès du fichier destination.
	 */
	public static final void extractResource(String resourceName,
																						String destinationPath,
																						boolean overwrite) throws FileException{
		BufferedOutputStream out=null;
		BufferedInputStream in=null;
		int resourceId=findResourceId(resourceName);
		if(resourceId==-1){
			throw new FileException(Messages.formatMessage(encodedStrings[9],resourceName),Messages.getMessage(encodedStrings[11]));
		}
		try{
			if(destinationPath.equals("")){
				destinationPath=resourceName;
			}
			else{
				// Est-ce un mode système (ou un chemin relatif à un stockage) ?
				if(destinationPath.indexOf('#')>=0){
					String modePrefix=null,rootPath=null;
					File rootDirectory=null;
					for(int mode=0;mode<4;mode++){
						switch(mode){
							case 1/*MODE_CACHE*/:
								modePrefix=cachePathPrefix;
								break;
							case 2/*MODE_EXTERNAL*/:
								modePrefix=externalPathPrefix;
								break;
							case 3/*MODE_STORAGE*/:
								modePrefix=storagePathPrefix;
								break;
							default:
								modePrefix=projectPathPrefix;
								break;
						}
						if(destinationPath.startsWith(modePrefix)){
							switch(mode){
								case 1:
									rootDirectory=WDAppManager.getCacheDirectory();
									break;
								case 2:
									rootDirectory=DeviceUtils.getExternalStorageDir();
									break;
								case 3:
									// Stockage en cours
									String path=null;
									try{
										path=StorageManager.getInstance().getCurrentPath();
									}
									catch(ProjectException e){}
									if(StringHelper.isEmpty(path)){
										rootDirectory=new File(WDAppManager.getApplicationMainDirectory(),encodedStrings[10]);
									}
									else{
										rootDirectory=new File(path);
									}
									break;
								default:
									rootDirectory=WDAppManager.getProjectDirectory();
									break;
							}
							if(rootDirectory!=null){
								rootPath=FileHelper.normalizePath(rootDirectory.getPath());
							}
							else{
								rootPath="";
							}
							destinationPath=StringHelper.replace(destinationPath,modePrefix,rootPath);
							break;
						}
					}
				}
			}
			File file=FileHelper.getFile(destinationPath);
			if(file.exists()==true){
				if(file.isDirectory()==true){
					file=new File(file,FileHelper.extractPart(resourceName,12));
					if(file.exists()==true && overwrite==false){
						return;// La ressource existe déjà
					}
				}
				else{
					if(overwrite==false){
						return;// La ressource existe déjà
					}
				}
			}
			File parentDirectory=file.getParentFile();
			if(parentDirectory!=null){
				if(parentDirectory.exists()==false){
					parentDirectory.mkdirs();
				}
			}
			file.createNewFile();
			int byteCount=0;
			Resources resources=WDAppManager.getResources();
			in=new BufferedInputStream(resources.openRawResource(resourceId));
			out=new BufferedOutputStream(new FileOutputStream(file));
			byte[] buffer=new byte[4096];
			while((byteCount=in.read(buffer))>0){
				out.write(buffer,0,byteCount);
			}
			out.flush();
		}
		catch(IOException e){
			throw new FileException(Messages.formatMessage(encodedStrings[9],resourceName),e.getMessage());
		}
		catch(Resources.NotFoundException e){
			throw new FileException(Messages.formatMessage(encodedStrings[9],resourceName),Messages.getMessage(encodedStrings[11]));
		}
		finally{
			if(out!=null){
				try{
					out.close();
				}catch(IOException e){}
			}
			if(in!=null){
				try{
					in.close();
				}catch(IOException e){}
			}
		}
	}

	/**
	 * Recherche et récupère l'identifiant de la ressource Android dont le nom
	 * correspond à celui fourni.
	 *
	 * @param resourceName Nom de la ressource à rechercher.
	 * @return int Identifiant de la ressource :<br />
	 * -1 : Ressource non trouvée,<br />
	 * sinon : Identifiant Android de la ressource.
	 */
	public static final int findResourceId(String resourceName){
		if(resourceIds==null){
			return -1;
		}
		resourceName=StringHelper.normalize(resourceName.startsWith(encodedStrings[5])?resourceName.substring(encodedStrings[5].length()):resourceName);
		int y1,y2=-1;
		if((y1=resourceName.indexOf(suffixSeparator))>0&&(y2=resourceName.indexOf('.',y1))>0){
			StringBuilder sb=new StringBuilder(resourceName);
			sb.delete(y1,y2);
			resourceName=sb.toString();
		}
		Integer resourceId=resourceIds.get(resourceName);
		if(resourceId!=null){
			return resourceId.intValue();
		}
		if (resourceName.indexOf('/') != -1 || resourceName.indexOf('\\') != -1) {
			return -1;
		}
		for(String name:resourceIds.keySet()){
			if(FileHelper.extractPart(name,12).equalsIgnoreCase(resourceName))
			{
				resourceId=resourceIds.get(name);
				if(resourceId!=null){
					return resourceId.intValue();
				}
			}
		}
		return -1;
	}

	/**
	 * Enregistre la ressource fournie dans la table de correspondance entre le
	 * nom des ressources et leur identifiant.
	 *
	 * @param resourceName Nom de la ressource à enregistrer.
	 * @param resourceId Identifiant Android de la ressource.
	 * @param destinationPath Chemin de l'extraction.
	 */
	public static final void registerResource(String resourceName,
																						int resourceId,
																						String destinationPath){
		resourceIds.put(StringHelper.normalize(resourceName),resourceId);
		if(StringHelper.isEmpty(destinationPath)==false){
			try{
				extractResource(resourceName,destinationPath,StringHelper.isEmpty(destinationPath));
			}catch(FileException e){
				DebugLog.logError(encodedStrings[6]+resourceName,e);
			}
		}
	}

	/**
	 * Récupère le stream associé à la ressource fichier fourni.
	 *
	 * @param resourceName Nom de la ressource à récupérer,
	 * @param requiresExtension {@code false} pour ajouter le suffixe au nom
	 * de la ressource avant la recherche.
	 * @return InputStream Stream de lecture de la ressource.
	 */
	public static final InputStream openFileResource(String resourceName,boolean requiresExtension){
		InputStream inputStream=null;
		if(StringHelper.isEmpty(resourceName)==false){
			resourceName=PathHelper.toResourceName(resourceName);
			if(requiresExtension==false){
				resourceName+=encodedStrings[12];
			}
			Context context=WDAppManager.getContexte();
			Resources resources=context.getResources();
			int identifier=resources.getIdentifier(resourceName,encodedStrings[13],context.getPackageName());
			if(identifier>0){
				inputStream=resources.openRawResource(identifier);
			}
		}
		return inputStream;
	}

	/**
	 * Donne la police enregistrée sous le nom fourni. La police est chargée
	 * depuis les assets Android lors du premier accès puis conservée en cache.
	 *
	 * @param fontName Nom de la police à charger.
	 * @return Typeface Objet <code>Typeface</code>, ou <b>null</b> si la police
	 * n'est pas enregistrée ou ne peut être chargée.
	 */
	public static final Typeface getTypeface(String fontName){
		if(fontCache!=null){
			String key=StringHelper.normalize(fontName);
			Object fontDesc=fontCache.get(key);
			if(fontDesc!=null){
				if(fontDesc instanceof Typeface){
					return (Typeface)fontDesc;
				}
				try{
					Typeface typeface=Typeface.createFromAsset(WDAppManager.getAssets(),fontDesc.toString());
					fontCache.put(key,typeface);
					return typeface;
				}catch(Exception e){
					DebugLog.logError(encodedStrings[1],e);
				}
				fontCache.remove(key);
			}
		}
		return null;
	}

	/**
	 * Enregistre une police personnalisée via son chemin en assets Android.
	 * Seul le nom et le chemin de la police sont mémorisés.
	 * 
	 * @param fontName Nom de la police à enregistrer.
	 * @param fontPath Chemin de la police dans les assets de l&rsquo;application.
	 */
	public static final void registerFontPath(String fontName,String fontPath){
		if(fontCache==null){
			fontCache=new HashMap<String, Object>();
		}
		fontCache.put(StringHelper.normalize(fontName),fontPath);
	}

	/**
	 * Récupère la ressource sous forme de stream générique.
	 * 
	 * @param resourceName Nom de la ressource à récupérer.
	 * @return InputStream Stream de lecture de la ressource.
	 */
	public static final InputStream openRawStream(String resourceName){
		InputStream inputStream=null;
		int resourceId=findResourceId(resourceName);
		if(resourceId>=0){
			try{
				inputStream=WDAppManager.getResources().openRawResource(resourceId);
			}catch(Exception e){
				DebugLog.logError(encodedStrings[0]+resourceName,e);
			}
		}
		return inputStream;
	}

	/**
	 * Donne l'identifiant associé à la ressource dont le nom est fourni. Le nom
	 * complet de la ressource est construit avec le package racine du projet.
	 * 
	 * @param resourceName Nom de la ressource à localiser,
	 * @return int Identifiant de la ressource, ou 0 si non trouvé.
	 */
	public static final int getIdentifierForName(String resourceName){
		Resources resources=WDAppManager.getResources();
		int identifier=resources.getIdentifier(StringHelper.format(encodedStrings[8],new String[]{
				WDProjet.getInstance().getPackageRacine(),resourceName}),null,null);
		return identifier;
	}

	/**
	 * Donne l'identifiant de la ressource dont le nom est fourni, recherchée
	 * dans le package racine du projet.
	 * 
	 * @param resourceName Nom de la ressource à localiser.
	 * @return int Identifiant de la ressource.
	 */
	public static final int getStringResourceId(String resourceName){
		Resources resources=WDAppManager.getResources();
		String packageName=WDProjet.getInstance().getPackageRacine();
		StringHelper.format(encodedStrings[3],new String[]{packageName,
				resourceName});
		return resources.getIdentifier(resourceName,encodedStrings[2],WDProjet.getInstance().getPackageRacine());
	}

	/**
	 * Retourne le {@link Drawable} associé à la ressource dont le nom est fourni.
	 * 
	 * @param resourceName Nom de la ressource à récupérer.
	 * @return Drawable Objet {@link Drawable} associé à la ressource, ou <b>null</b> en cas
	 * d&rsquo;échec.
	 */
	public static final Drawable getDrawable(String resourceName){
		Drawable drawable=null;
		int identifier=getIdentifierForName(resourceName);
		if(identifier>0){
			drawable=WDAppManager.getResources().getDrawable(identifier);
		}
		else{
			DebugLog.log(encodedStrings[14]+resourceName);
		}
		return drawable;
	}

	/**
	 * Retourne l'{@link Uri} principale associée à la ressource dont le nom est
	 * fourni. Si aucune ressource n&rsquo;est localisée, le nom est interprété
	 * comme chemin (éventuellement URL).
	 *
	 * @param resourceName Nom de la ressource à récupérer,
	 * @return Uri {@link Uri} associée à la ressource.
	 */
	public static final Uri getResourceUri(String resourceName){
		int resourceId=findResourceId(resourceName);
		Uri uri=null;
		if(resourceId<=0){
			if(!URLUtil.isNetworkUrl(resourceName)&&resourceName.indexOf(encodedStrings[16])<=0){
				File file=FileHelper.getFile(resourceName);
				if(file.exists()){
					uri=Uri.fromFile(file);
				}
			}
			else{
				uri=Uri.parse(resourceName);
			}
		}
		else{
			uri=Uri.parse(encodedStrings[15]+WDProjet.getInstance().getPackageRacine()+""+resourceId);
		}
		return uri;
	}
}

package fr.pcsoft.wdjava.core.charset;

import android.content.ContentResolver;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.exceptions.CodedException;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.ui.dialogue.PlayServicesDialog;

import java.io.File;

/**
 * Classe permettant d'accéder à certaines propriétés du système d'exploitation.
 * 
 */
public class DeviceUtils {
	private static final String[] strings = { decrypt(toCharKey("")),
			decrypt(toCharKey("")),
			decrypt(toCharKey("")), decrypt(toCharKey("")),
			decrypt(toCharKey("")), decrypt(toCharKey("")),
			decrypt(toCharKey("")), decrypt(toCharKey("")),
			decrypt(toCharKey("")), decrypt(toCharKey("")), decrypt(toCharKey("")),
			decrypt(toCharKey("")), decrypt(toCharKey("")),
			decrypt(toCharKey("")),
			decrypt(toCharKey("")), decrypt(toCharKey("")), decrypt(toCharKey("")),
			decrypt(toCharKey("")),
			decrypt(toCharKey("")),
			decrypt(toCharKey("")),
			decrypt(toCharKey("")), decrypt(toCharKey("")) };

	/**
	 * Retourne l'IMEI (identifieur du téléphone).
	 * <br><br>
	 * <b>ATTENTION :</b> Il faut avoir la permission <code>READ_PHONE_STATE</code>
	 * pour pouvoir récupérer l'IMEI.
	 * 
	 * @return l'IMEI (identifieur du téléphone).
	 */
	public static final String getDeviceId() {

		TelephonyManager telephonyManger = (TelephonyManager) WDAppManager.getContexte()
				.getSystemService(strings[17]);
		if (telephonyManger == null)
			return "";

		return telephonyManger.getDeviceId();
	}

	/**
	 * Écrit un message dans le journal Android avec la priorité donnée.
	 * 
	 * @param text le message (null est traité comme une chaîne vide).
	 * @param priority la priorité Android du message.
	 */
	public static final void log(final String text, final int priority) {
		String szModel = WDProjet.getInstance().getNomApplication();
		String szMessage = text == null ? "" : text;

		switch (priority) {
		case Log.ASSERT:
		default:
			DebugLog.assertFail(strings[1]);
		case Log.VERBOSE:
			Log.v(szModel, szMessage);
			break;
		case Log.DEBUG:
			Log.d(szModel, szMessage);
			break;
		case Log.INFO:
			Log.i(szModel, szMessage);
			break;
		case Log.WARN:
			Log.w(szModel, szMessage);
			break;
		case Log.ERROR:
			Log.e(szModel, szMessage);
			break;
		}
	}

	/**
	 * Indique si la version de l'OS du terminal est supérieure ou égale à la version passée en paramètre
	 * @param androidVersion la version Android à tester.
	 * @return <code>true</code> si c'est le cas, sinon <code>false</code>.
	 */
	public static final boolean isVersionAtLeast(
			final AndroidVersion androidVersion) {
		return getSdkVersion() >= androidVersion.getNumero();
	}

	/**
	 * Indique si l'appareil correspond au modèle passé en paramètre.
	 * 
	 * @param deviceModel le modèle du device à tester.
	 * @return <code>true</code> si c'est le cas, sinon <code>false</code>.
	 */
	public static final boolean isDeviceModel(final DeviceModel deviceModel) {
		boolean bRet;

		switch (deviceModel) {
		case ARCHOS_101_IT:
			bRet = getBuildSignature().equals(strings[13]);
			break;
		case COOLPIX_S800C:
			bRet = Build.MODEL.equals(strings[14]);
			break;
		case GALAXY_SII:
			bRet = Build.MODEL.equals(strings[15]);
			break;
		case KINDLE_FIRE:
			bRet = Build.MODEL.equals(strings[16]);
			break;
		default:
			bRet = false;
		}

		return bRet;
	}

	/**
	 * Retourne le nom (codename) de la version de l'OS du terminal.
	 *
	 * @return le nom de la version de l'OS du terminal.
	 */
	public static final String getSdkCodename() {
		return getAndroidName(getSdkVersion());
	}

	/**
	 * Retourne, en octets, la taille totale (type 4) ou l'espace disponible
	 * du stockage externe.
	 * 
	 * @param type le type de valeur demandée.
	 * @return la taille en octets, 0 si le stockage externe n'existe pas.
	 */
	public static final long getStorageBytes(final int type) {
		long capacity = 0;

		File file = getExternalStorageDir();

		if ((file != null) && file.exists()) {
			StatFs statFs = new StatFs(file.getPath());

			if (statFs != null) {
				capacity = type == 4 ? ((long) statFs.getBlockCount() * statFs
						.getBlockSize()) : ((long) statFs.getAvailableBlocks() * statFs
						.getBlockSize());
			}
		}

		return capacity;
	}

	/**
	 * Retourne une valeur des paramètres système du device.
	 * 
	 * @return la valeur lue, sinon une chaîne vide.
	 */
	public static final String getSystemSetting() {
		ContentResolver contentResolver = WDAppManager.getContentResolver();

		if (contentResolver != null) {

			String value = Settings.System.getString(contentResolver, strings[0]);
			if (value == null)
				value = "";

			return value;
		}

		return "";
	}

	/**
	 * Retourne une chaîne construite à partir de la marque, du produit et du device.
	 * 
	 * @return la signature du build.
	 */
	public static final String getBuildSignature() {
		StringBuffer sb = new StringBuffer();

		sb.append(Build.BRAND).append("")
			.append(Build.PRODUCT).append("")
			.append(Build.DEVICE);

		return sb.toString();
	}

	/**
	 * The user-visible version string.
	 * 
	 * @return Version sous forme d'une chaîne (du style "2.2.2")
	 */
	public static final String getOsRelease() {
		return Build.VERSION.RELEASE;
	}

	/**
	 * The SDK version of the software currently running on this hardware
	 * device.<br>
	 * <br>
	 * Possible values are defined in {@link Build.VERSION_CODES}.
	 * 
	 * @return Retourne la version de l'OS (du style "8" pour Froyo).
	 */
	public static final int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	/**
	 * Indique si une classe optionnelle est présente.
	 * 
	 * @return <code>true</code> si la classe a été trouvée.
	 */
	public static final boolean hasPrimaryOptionalClass() {
		boolean bRet = false;

		try {
			Class.forName(strings[18]);
			bRet = true;
		} catch (ClassNotFoundException e) {
			bRet = false;
		}

		return bRet;
	}

	/**
	 * Indique si une seconde classe optionnelle est présente.
	 * 
	 * @return <code>true</code> si la classe a été trouvée.
	 */
	public static final boolean hasSecondaryOptionalClass() {
		boolean bRet;

		try {
			Class.forName(strings[19]);
			bRet = true;
		} catch (ClassNotFoundException e) {
			bRet = false;
		}

		return bRet;

	}

	/**
	 * Vérifie la disponibilité de Google Play Services.
	 * 
	 * @throws CodedException si le service n'est pas disponible et que l'erreur
	 *             n'a pas pu être présentée à l'utilisateur.
	 */
	public static final void checkPlayServices() throws CodedException {
		int resultcode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(WDAppManager.getContexte());
		// Si pb
		if(resultcode != ConnectionResult.SUCCESS)
		{
			String errorstr = GooglePlayServicesUtil.getErrorString(resultcode);

			// Les erreurs récupérables sont présentées à l'utilisateur.
			boolean autorise = GooglePlayServicesUtil.isUserRecoverableError(resultcode);
			if (autorise	&& PlayServicesDialog.getInstance().showErrorDialog(resultcode,errorstr))
			{
				// On ne fait rien : c'est l'utilisateur qui va intervenir :
				return;
			}
			throw new CodedException(errorstr,resultcode);

		}
	}

	public static final String getAndroidName(final int sdkVersion) {
		String sRet;

		switch (sdkVersion) {
		case Build.VERSION_CODES.CUPCAKE:
			sRet = strings[10];
			break;
		case Build.VERSION_CODES.DONUT:
			sRet = strings[9];
			break;
		case Build.VERSION_CODES.ECLAIR:
		case Build.VERSION_CODES.ECLAIR_0_1:
		case Build.VERSION_CODES.ECLAIR_MR1:
			sRet = strings[11];
			break;
		case Build.VERSION_CODES.FROYO:
			sRet = strings[12];
			break;
		case Build.VERSION_CODES.GINGERBREAD:
		case Build.VERSION_CODES.GINGERBREAD_MR1:
			sRet = strings[4];
			break;
		case Build.VERSION_CODES.HONEYCOMB:
		case Build.VERSION_CODES.HONEYCOMB_MR1:
		case Build.VERSION_CODES.HONEYCOMB_MR2:
			sRet = strings[2];
			break;
		case Build.VERSION_CODES.ICE_CREAM_SANDWICH:
		case Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1:
			sRet = strings[7];
			break;
		case Build.VERSION_CODES.JELLY_BEAN:
			sRet = strings[6];
			break;
		case Build.VERSION_CODES.JELLY_BEAN_MR1:
			sRet = strings[6];
			break;
		case Build.VERSION_CODES.JELLY_BEAN_MR2:
			sRet = strings[6];
			break;
		case Build.VERSION_CODES.KITKAT:
		case Build.VERSION_CODES.KITKAT_WATCH:
			sRet = strings[8];
			break;
		case Build.VERSION_CODES.LOLLIPOP:
			sRet = strings[3];
			break;
		default:
			sRet = strings[5];
		}

		return sRet;
	}

	/**
	 * Retourne le répertoire de stockage externe (SDCard).
	 * 
	 * @return le répertoire de stockage externe.
	 */
	public static final File getExternalStorageDir() {
		return Environment.getExternalStorageDirectory();
	}

	/**
	 * Retourne l'état du stockage externe (SDCard) : 1, 2 ou 0.
	 * 
	 * @return l'état du stockage externe (SDCard).
	 */
	public static final int getStorageState() {
		int iRet = 0;

		String external = Environment.getExternalStorageState();

		if (strings[21].equals(external)) {
			iRet = 1;
		} else if (strings[20].equals(external)) {
			iRet = 2;
		}

		return iRet;
	}

	/**
	 * Pour protéger les chaines.
	 */
	private static String decrypt(char[] chars) {
		int keys[] = { 29, 87, 107, 105, 110 };
		int len = chars.length;
		for (int i = 0; i < len; i++) {
			chars[i] = (char) (chars[i] ^ keys[i % keys.length]);
		}
		return (new String(chars)).intern();
	}

	/**
	 * Pour également protéger les chaines ;)
	 */
	private static char[] toCharKey(String chaine) {
		char[] cle = chaine.toCharArray();

		if (cle.length < 2) {
			cle[0] = (char) (cle[0] ^ 'n');
		}

		return cle;
	}
}

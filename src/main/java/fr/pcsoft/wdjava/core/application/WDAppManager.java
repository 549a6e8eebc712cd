package fr.pcsoft.wdjava.core.application;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.io.File;
import java.io.IOException;

/**
 * Acces au contexte de l'application.
 */
public class WDAppManager {

	private static Context contexte;

	public static void setContexte(Context c) {
		// Keeping the application context stops the static field from holding an activity after it
		// is destroyed.
		contexte = c.getApplicationContext() != null ? c.getApplicationContext() : c;
	}

	public static Context getContexte() {
		// This is null until setContexte is called, and every other method here needs it.
		return contexte;
	}

	public static Resources getResources() {
		return contexte.getResources();
	}

	public static AssetManager getAssets() {
		return contexte.getAssets();
	}

	public static ContentResolver getContentResolver() {
		return contexte.getContentResolver();
	}

	public static File getCacheDirectory() {
		return contexte.getCacheDir();
	}

	/**
	 * Repertoire des fichiers du projet.
	 */
	public static File getProjectDirectory() {
		return contexte.getFilesDir();
	}

	/**
	 * Repertoire prive de l'application, qui contient celui des fichiers du projet.
	 */
	public static File getApplicationMainDirectory() {
		return contexte.getFilesDir().getParentFile();
	}

	/**
	 * @return les informations du paquet de l'application, null si le systeme ne les donne pas.
	 */
	public static PackageInfo getAppPackageInfo() {
		try {
			return contexte.getPackageManager().getPackageInfo(contexte.getPackageName(), 0);
		}
		catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/**
	 * Vrai pour un fichier du repertoire prive de l'application, que les autres applications ne peuvent pas lire.
	 */
	public static boolean isPrivateFile(File fichier) {
		try {
			// The separator is appended so that a sibling directory sharing the prefix does not
			// match. Canonical paths resolve ".." and links.
			String prive = getApplicationMainDirectory().getCanonicalPath() + File.separator;
			return fichier.getCanonicalPath().startsWith(prive);
		}
		catch (IOException e) {
			// If the path cannot be resolved, the file is treated as private.
			return true;
		}
	}

	public static SharedPreferences getSharedPreferences(String nom) {
		return contexte.getSharedPreferences(nom, Context.MODE_PRIVATE);
	}
}

/*
 * Exposes platform Material theme ids. Two mutable light and dark defaults are replaced in the
 * static block by same-package style resources when those resources exist.
 */
package fr.pcsoft.wdjava.ui.theme;

import android.content.res.Resources;

import fr.pcsoft.wdjava.core.application.WDAppManager;

/**
 *
 * Fournit des thèmes Material.
 * <br>
 * <span style='font-weight: bolder'>Attention :</span> cette classe ne doit
 * être utilisée avec les propriété <span style='font-weight: bold;'>Thèmes
 * Material</span> est cochée !
 *
 */
public class MaterialThemes
{
	public final static int		MATERIAL_NO_ACTION_BAR			= android.R.style.Theme_Material_NoActionBar;
	public final static int		MATERIAL_LIGHT_NO_ACTION_BAR	= android.R.style.Theme_Material_Light_NoActionBar;
	public final static int		MATERIAL_DIALOG					= android.R.style.Theme_Material_Dialog;
	public final static int		MATERIAL_LIGHT_DIALOG			= android.R.style.Theme_Material_Light_Dialog;
	
	/**
	 * Stays the platform theme unless the static block finds the matching resource.
	 */
	public static int materialLightTheme = android.R.style.Theme_Material_Light;
	public static int materialTheme = android.R.style.Theme_Material;
	
	static
	{
		Resources r = WDAppManager.getResources();
		String sNomPackage = WDAppManager.getContexte().getPackageName();
		int id = r.getIdentifier(decode(toChars("")), decode(toChars("")), sNomPackage);
		// getIdentifier returns 0 when no resource matches, so this check keeps the default.
		if (id>0)
		{
			materialLightTheme = id;
		}
		id = r.getIdentifier(decode(toChars("")), decode(toChars("")), sNomPackage);
		if (id>0)
		{
			materialTheme = id;
		}
	}

	// Déchiffre la chaîne par XOR avec une clé cyclique de 5 valeurs
	private static String decode(char[] pChars)
	{
		int length = pChars.length;
		for (int i = 0; length > i; i++)
		{
			char c = pChars[i];
			int key;
			// The key is chosen by index mod 5; for example, index 7 uses 112. XORing again with
			// the same key restores the character.
			switch (i % 5)
			{
				case 0:
					key = 121;
					break;
				case 1:
					key = 23;
					break;
				case 2:
					key = 112;
					break;
				case 3:
					key = 47;
					break;
				default:
					key = 64;
					break;
			}
			// Modifies the caller's array in place.
			pChars[i] = (char) (key ^ c);
		}
		return new String(pChars).intern();
	}

	private static char[] toChars(String pChaine)
	{
		char[] chars = pChaine.toCharArray();
		// A string shorter than two characters also has its first char XORed with 0x40 before
		// decode.
		if (chars.length < 2)
		{
			chars[0] ^= 0x40;
		}
		return chars;
	}

}

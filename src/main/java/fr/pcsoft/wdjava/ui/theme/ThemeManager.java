package fr.pcsoft.wdjava.ui.theme;

import android.app.Activity;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.charset.DeviceUtils;
import fr.pcsoft.wdjava.core.charset.StringHelper;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreGabarit;

public class ThemeManager
{
	public final static String		GABARIT_SANS_THEME		= decode(toChars(""));
	public final static String		GABARIT_SPECIAL_SECONDAIRE	= decode(toChars(""));
	public final static String		PREFIXE_GABARIT			= decode(toChars(""));
	public final static String		GABARIT_SPECIAL			= decode(toChars(""));
	
	private final static String[]	strings					= {
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars(""))
		};

	/**
	 *
	 * Applique un thème à une fenêtre à partir d'un gabarit.
	 *
	 * @param pActivity l'activité à laquelle appliquer le thème
	 * @param pFenetre  la fenêtre à laquelle appliquer le thème
	 */
	public final static void applyTheme(Activity pActivity, WDFenetre pFenetre)
	{
		if (!DeviceUtils.isVersionAtLeast(AndroidVersion.HONEYCOMB))
		{
			return;
		}
		String sNomGabarit = pFenetre.getNomGabarit();

		if (StringHelper.isEmpty(sNomGabarit) || sNomGabarit.equalsIgnoreCase(GABARIT_SANS_THEME))
		{
			return;
		}

		int	id=0;

		boolean materialDesign =DeviceUtils.isVersionAtLeast(AndroidVersion.LOLLIPOP) && WDProjet.getInstance().isActiveThemeMaterialDesign();


		if (!pFenetre.isThemeDark())
		{
			if (pFenetre.isMaximisee())
			{
				if (!pFenetre.isAvecActionBarExt())
				{
					if (materialDesign)
					{
						id = MaterialThemes.MATERIAL_LIGHT_NO_ACTION_BAR;
					}
					else
					{
						id = pActivity.getResources().getIdentifier(strings[1],strings[0],pActivity.getPackageName());
					}
				}
				if (id==0)
				{
					if (materialDesign)
					{
						id = MaterialThemes.materialLightTheme;
					}
					else
					{
						id = HoloThemes.HOLO_LIGHT;
					}
				}
			}  else
			{
				if (materialDesign)
				{
					id = MaterialThemes.MATERIAL_LIGHT_DIALOG;
				}
				else
				{
					id = HoloThemes.HOLO_LIGHT_DIALOG;
				}
			}
		}
		else
		{
			if (pFenetre.isMaximisee())
			{
				if (!pFenetre.isAvecActionBarExt())
				{
					if (materialDesign)
					{
						id = MaterialThemes.MATERIAL_NO_ACTION_BAR;
					}
					else
					{
						id = pActivity.getResources().getIdentifier(strings[2],strings[0],pActivity.getPackageName());
					}
				}
				if (id==0)
				{
					if (materialDesign)
					{
						id = MaterialThemes.materialTheme;
					}
					else
					{
						id =HoloThemes.HOLO;
					}
				}
			}
			else
			{
				if (materialDesign)
				{
					id = MaterialThemes.MATERIAL_DIALOG;
				}
				else
				{
					id = HoloThemes.HOLO_DIALOG;
				}
			}
		}

		if (id > 0)
		{
			pActivity.setTheme(id);
			pFenetre.setIdThemeActivity(id);
		}
	}

	/**
	 *
	 * Indique si l'identifiant de thème passer en paramètre correspond à la
	 * version Material.
	 *
	 * @param pIdTheme  l'identifiant du thème à tester
	 *
	 * @return         <code>true</code> si l'identifiant est celui de la version Material
	 */
	public final static boolean isMaterialThemeId(int pIdTheme)
	{
		boolean isMaterialThemeId =false;
		if (DeviceUtils.isVersionAtLeast(AndroidVersion.LOLLIPOP))
		{
			isMaterialThemeId =
					pIdTheme== MaterialThemes.materialLightTheme ||
					pIdTheme== MaterialThemes.MATERIAL_LIGHT_DIALOG ||
					pIdTheme== MaterialThemes.MATERIAL_LIGHT_NO_ACTION_BAR ||
					pIdTheme== MaterialThemes.materialTheme ||
					pIdTheme== MaterialThemes.MATERIAL_DIALOG ||
					pIdTheme== MaterialThemes.MATERIAL_NO_ACTION_BAR;
		}
		return isMaterialThemeId;
	}

	private final static boolean isSpecialGabarit(FenetreGabarit pFenetre)
	{
		String nomGabarit = pFenetre.getNomGabarit();
		return nomGabarit.equalsIgnoreCase(GABARIT_SPECIAL) || nomGabarit.equalsIgnoreCase(GABARIT_SPECIAL_SECONDAIRE);
	}

	/**
	 *
	 * Indique si le gabarit passé en paramètre est géré.
	 *
	 * @param pNomGabarit  le nom du gabarit
	 * @param pFenetre  la fenêtre utilisant le gabarit
	 *
	 * @return <code>true</code> si le gabarit est géré, <code>false</code> sinon
	 */
	public final static boolean isTemplateSupported(String pNomGabarit, FenetreGabarit pFenetre)
	{
		if (pNomGabarit.startsWith(PREFIXE_GABARIT))
		{
			if (isSpecialGabarit(pFenetre))
			{
				return WDProjet.getInstance().isVersionCompatible(AndroidVersion.HONEYCOMB.getNumero());
			}
			return true;
		} else
		{
			return false;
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
			switch (i % 5)
			{
				case 0:
					key = 120;
					break;
				case 1:
					key = 87;
					break;
				case 2:
					key = 66;
					break;
				case 3:
					key = 15;
					break;
				default:
					key = 102;
					break;
			}
			pChars[i] = (char) (key ^ c);
		}
		return new String(pChars).intern();
	}

	private static char[] toChars(String pChaine)
	{
		char[] chars = pChaine.toCharArray();
		if (chars.length < 2)
		{
			chars[0] ^= 0x66;
		}
		return chars;
	}

}

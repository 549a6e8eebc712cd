package fr.pcsoft.wdjava.ui.theme;

/**
 *
 * Fournit des thèmes HOLO.
 * <br>
 * <span style='font-weight: bolder'>Attention :</span> cette classe ne doit
 * pas être utilisée si la propriété <span style='font-weight: bold;'>Thèmes
 * Material</span> est cochée !
 *
 */
public class HoloThemes
{
	public final static int		HOLO				= android.R.style.Theme_Holo;
	public final static int		HOLO_LIGHT			= android.R.style.Theme_Holo_Light;
	public final static int		HOLO_LIGHT_DIALOG	= android.R.style.Theme_Holo_Light_Dialog;
	public final static int		HOLO_DIALOG			= android.R.style.Theme_Holo_Dialog;
}

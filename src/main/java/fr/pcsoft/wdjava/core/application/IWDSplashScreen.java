package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/**
 * Description de l'ecran de demarrage ; les couleurs sont en BVR (0xBBVVRR).
 */
public interface IWDSplashScreen {
	/**
	 * An identifier of 0 means absent: the launcher skips any image or text whose identifier is 0.
	 */
	int getIdImageFond();
	int getModeAffichageImageFond();
	IWDDegrade getFondDegrade();
	int getCouleurFond();
	int getIdNomApplication();
	int getIdInfoVersion();
	int getIdLogo();
	boolean isAvecAnimationChargement();
	int getIdMessageChargement();
	int getCouleurLibelle();
}

/*
 * Chooses the window animations for activity changes and drives an overlay transition on screen.
 * appliquerTransition maps a flag to an animation type, resolves that type's entry and exit
 * resource ids through getIdentifiantAnimation, applies them with overridePendingTransition and
 * registers an EcouteurTransition on the window. afficherOverlay must run before lancerTransition:
 * it computes the overlay rectangle in window coordinates and stores the static OverlayEcran,
 * which lancerTransition plays once and then detaches and clears. Resource and message names are
 * taken by index from the chaines table.
 */
package fr.pcsoft.wdjava.ui.animation;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.ui.activite.ActiviteContexte;
import fr.pcsoft.wdjava.ui.activite.GestionActivites;
import fr.pcsoft.wdjava.ui.champs.RepeatableZoneControl;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zml.ZmlControl;
import fr.pcsoft.wdjava.ui.champs.zr.FileLinkedZoneControl;
import fr.pcsoft.wdjava.ui.ContexteAffichage;



public class TransitionActivite {
	/**
	 * Each entry is built at class load by convertir followed by dechiffrer; the code below uses
	 * entries only by index.
	 */
	private final static String[] chaines = {
			dechiffrer(convertir("")),
			dechiffrer(convertir("")),
			dechiffrer(convertir("")),
			dechiffrer(convertir("")),
			dechiffrer(convertir("")),
			dechiffrer(convertir("")),
			dechiffrer(convertir("")),
			dechiffrer(convertir("")),
			dechiffrer(convertir("")),
			dechiffrer(convertir("")),
			dechiffrer(convertir("")),
			dechiffrer(convertir("")),
			dechiffrer(convertir("")),
			dechiffrer(convertir("")),
			dechiffrer(convertir("")),
			dechiffrer(convertir(""))
	};

	
	
	public static final int AUCUN = -1;

	public final static int AUCUN_EFFET = 0;

	/**
	 * The switch in appliquerTransition compares whole values, so DRAPEAU_ENTREE, whose bits equal
	 * MILIEU and SORTIE together, is its own case and any other mix goes to default.
	 */
	public final static int DRAPEAU_MILIEU = 0x00010000;
	public final static int DRAPEAU_ENTREE = 0x00030000;
	public final static int DRAPEAU_SORTIE = 0x00020000;

	private static final int ANIM_2 = 2;

	private static final int ANIM_3 = 3;

	private static final int ANIM_4 = 4;

	private final static int FONDU = 1;
	private static final int ANIM_5 = 5;

	private static final int ANIM_6 = 6;
	private static final int ANIM_7 = 7;
	private static final int ANIM_8 = 8;
	private final static int ANIM_9 = 9;

	private final static int ANIM_15 = 15;
	private final static int ANIM_16 = 16;
	private final static int ANIM_14 = 14;
	private final static int ANIM_13 = 13;

	private static final int ANIM_12 = 12;
	private static final int ANIM_10 = 10;
	private static final int ANIM_11 = 11;

	private final static int SANS_ANIM = -1;
	/**
	 * Set by afficherOverlay and consumed and cleared by lancerTransition, so only one overlay
	 * exists at a time.
	 */
	private static OverlayEcran overlay = null;

	/**
	 * FONDU maps straight to the platform fade animations; the other cased types join a base name
	 * with an entry or exit suffix and look it up with getIdentifier in the project's root
	 * package, which returns 0 when nothing matches. Types 10 to 14 have no case and hit the
	 * assertion.
	 */
	static final int getIdentifiantAnimation(Resources _ressources, final int _animation, boolean entree) {
		String nomRes = "";
		switch (_animation) {
			case FONDU:
				return entree ? android.R.anim.fade_in : android.R.anim.fade_out;
			case ANIM_2:
				nomRes = chaines[15];
				break;
			case ANIM_3:
				nomRes = chaines[5];
				break;
			case ANIM_4:
				nomRes = chaines[13];
				break;
			case ANIM_5:
				nomRes = chaines[10];
				break;
			case ANIM_6:
				nomRes = chaines[8];
				break;
			case ANIM_7:
				nomRes = chaines[6];
				break;
			case ANIM_8:
				nomRes = chaines[4];
				break;
			case ANIM_9:
				nomRes = chaines[12];
				break;
			case ANIM_15:
				nomRes = chaines[7];
				break;
			case ANIM_16:
				nomRes = chaines[14];
				break;
			default:
				DebugLog.assertFail(chaines[0]);
		}
		return _ressources.getIdentifier(nomRes + (entree ? chaines[9] : chaines[3]), chaines[11], WDProjet.getInstance()
				.getPackageRacine());
	}

	public final static void lancerTransition(int _animation, int _duree_s) {
		if (overlay == null) {
			WDErreurManager.declencherErreur(new String[]{Messages.getMessage(chaines[2])});
		}

		try {
			// The value is multiplied by 10 and negatives clamp to 0: 3 gives 30 and -2 gives 0.
			int duree_ms = Math.max(0, _duree_s * 10);
			overlay.demarrer(_animation, duree_ms, true);
		}
		finally {
			// Runs even if demarrer throws, so the overlay is detached and cleared and a later
			// afficherOverlay can create a new one.
			if (overlay.getParent() != null) {
				overlay.retirer();
			}
			overlay = null;
		}
	}

	public final static void appliquerTransition(ActiviteContexte activite, int drapeau) {
		int typeAnim = -1;
		int typeEcouteur = -1;

		switch (drapeau) {
			// Both types stay -1, so open and close stay 0 and overridePendingTransition(0, 0) is
			// called, which Android treats as no animation; the listener still gets type -1.
			case AUCUN:
				break;
			default:
				DebugLog.assertFail(chaines[0]);
				// un drapeau inconnu est traité comme AUCUN_EFFET
			case AUCUN_EFFET:
				WDFenetre fenetre = activite.getFenetre();
				ContexteAffichage contexteAffichage;
				// pas de transition, sauf pour une fenêtre maximisée ouverte depuis
				// un champ d'une zone répétée ou d'une zone multiligne
				boolean bSansTransition = true;

				if (fenetre != null && fenetre.isMaximisee()) {
					contexteAffichage = WDAppelContexte.getContexte().getContexteAffichage();
					if (contexteAffichage != null) {
						RepeatableZoneControl zoneControl = contexteAffichage.checkType(RepeatableZoneControl.class);
						if (zoneControl != null) {

							// The transition is kept only when the zone is itself, or sits inside,
							// a FileLinkedZoneControl or a ZmlControl.
							bSansTransition = zoneControl.checkType(FileLinkedZoneControl.class) == null
									&& zoneControl.checkType(ZmlControl.class) == null
									&& zoneControl.getChampParent(FileLinkedZoneControl.class) == null
									&& zoneControl.getChampParent(ZmlControl.class) == null;
						}
					}
				}
				if (bSansTransition) {
					return;

				}

				typeAnim = ANIM_3;
				typeEcouteur = ANIM_2;
				break;

			case DRAPEAU_MILIEU:
				typeAnim = ANIM_3;
				typeEcouteur = ANIM_2;
				break;

			case DRAPEAU_SORTIE:
				typeAnim = ANIM_8;
				typeEcouteur = ANIM_15;
				break;

			case DRAPEAU_ENTREE:
				typeAnim = ANIM_16;
				typeEcouteur = ANIM_16;
				break;

		}

		Resources ressources = activite.getActivity().getResources();

		int open = 0;
		int close = 0;

		if (typeAnim != SANS_ANIM) {
			open = getIdentifiantAnimation(ressources, typeAnim, true);
			close = getIdentifiantAnimation(ressources, typeAnim, false);
		}

		if (open >= 0 && close >= 0) {

			activite.getActivity().overridePendingTransition(open, close);
		}

		// The listener type can differ from the animation type: DRAPEAU_SORTIE animates with 8 but
		// listens with 15.
		activite.getFenetre().ajouterEcouteurActivite(new EcouteurTransition(typeEcouteur, activite));
	}

	public final static void afficherOverlay(RepeatableZoneControl repeatableZone, int positionX, int positionY,
			int sizeX, int sizeY) {
		if (overlay != null) {
			WDErreurManager.declencherErreur(new String[]{Messages.getMessage(chaines[1])});
		}

		WDFenetre fenetreConteneur;

		Rect rect = new Rect();

		View viewFond;
		// All four values at -1 cover the zone's main component from its own origin; otherwise the
		// rectangle is clamped inside the window's container view.
		if (positionX == -1 && positionY == -1 && sizeX == -1 && sizeY == -1) {
			viewFond = repeatableZone.getCompPrincipal();

			rect.right = viewFond.getWidth();
			rect.bottom = viewFond.getHeight();

		} else {
			fenetreConteneur = repeatableZone.checkType(WDFenetre.class);
			if (fenetreConteneur == null) {
				fenetreConteneur = (WDFenetre) repeatableZone.getFenetreMere();
			}

			viewFond = fenetreConteneur.getCompConteneur();

			int viewW = viewFond.getWidth();
			int viewH = viewFond.getHeight();

			// Each edge is clamped to the container: with width 600, positionX 500 and sizeX 400,
			// left is 500 and right min(900, 600) = 600; a positionX of -20 becomes 0.
			rect.left = Math.min(Math.max(0, positionX), viewW);
			rect.top = Math.min(Math.max(0, positionY), viewH);
			rect.right = rect.left + sizeX;
			rect.right = Math.min(Math.max(0, rect.right), viewW);

			rect.bottom = rect.top + sizeY;
			rect.bottom = Math.min(Math.max(0, rect.bottom), viewH);
		}

		int[] t = new int[2];
		viewFond.getLocationInWindow(t);

		// Shifting by the view's position in the window puts the rectangle in window coordinates
		// for OverlayEcran.
		rect.left += t[0];
		rect.top += t[1];
		rect.right += t[0];
		rect.bottom += t[1];

		overlay = new OverlayEcran(GestionActivites.getInstance(), rect);
	}

	/**
	 * XORs each character with one of five key values chosen by its position modulo 5 and interns
	 * the result.
	 */
	private static String dechiffrer(char[] chars) {
		int size = chars.length;
		for (int i = 0; i < size; i++) {
			int val = 0;
			switch (i % 5) {

				case 0:
					val = 0x43;
					break;
				case 1:
					val = 0x13;
					break;
				case 2:
					val = 0x46;
					break;
				case 3:
					val = 0x48;
					break;
				default:
					val = 0x4d;
					break;

			}
			chars[i] = (char) (val ^ chars[i]);
		}
		return new String(chars).intern();
	}

	/**
	 * Arrays shorter than two characters get their first character XORed with a constant before
	 * dechiffrer runs.
	 */
	private static char[] convertir(String s) {
		char[] chars = s.toCharArray();
		if (chars.length < 2) {
			chars[0] = (char) ('M' ^ chars[0]);
		}
		return chars;
	}

}

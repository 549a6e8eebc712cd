/*
 * Shows AlertDialogs on the current activity. info shows a box and returns at once. dialogue and
 * saisie both go through afficher, which builds the box, maps the buttons to dialog positions,
 * shows it, and then blocks in attendre. attendre pumps the calling thread's message queue until a
 * click listener sets a shared flag, and afficher then returns the clicked button's value. The
 * caller must be on the thread whose queue delivers that click.
 */
package fr.pcsoft.wdjava.api;

import java.lang.reflect.Method;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

/**
 * Boites de message sur l'activite courante.
 */
public class WDAPIDialogue {

	/**
	 * Boutons de la boite selon leur nombre, dans l'ordre ou ils s'affichent.
	 */
	private static final int[][] BOUTONS = { { DialogInterface.BUTTON_POSITIVE },
			{ DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE },
			{ DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE } };

	/**
	 * Affiche le message et rend la main tout de suite.
	 */
	public static void info(String message) {
		// With no current activity, nothing is shown and the call just returns.
		Activity activite = WDActivite.getActiviteCourante();
		if (activite != null) {
			new AlertDialog.Builder(activite).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
		}
	}

	/**
	 * Pose la question et rend la valeur du bouton choisi.
	 */
	public static WDObjet dialogue(String message, String[] boutons, int[] valeurs, int icone, int options1, int options2,
			String titre, int boutonDefaut, String[] params) {
		return new WDEntier(afficher(message, boutons, valeurs, titre, null));
	}

	/**
	 * Comme dialogue, avec une zone de saisie dont la valeur va dans la variable quand un bouton est choisi.
	 */
	public static WDObjet saisie(String message, String[] boutons, int[] valeurs, int icone, int options1, int options2,
			String titre, int boutonDefaut, WDObjet variable, String[] params) {
		return new WDEntier(afficher(message, boutons, valeurs, titre, variable));
	}

	/**
	 * boutons must hold 1 to 3 entries, or the BOUTONS lookup throws, and valeurs needs at least
	 * as many entries. titre must be non-null.
	 */
	private static int afficher(String message, String[] boutons, int[] valeurs, String titre, final WDObjet variable) {
		final Activity activite = WDActivite.getActiviteCourante();
		// One-element arrays let the anonymous listeners write results back, since they can only
		// capture effectively final locals.
		final int[] choix = new int[1];
		final boolean[] fini = new boolean[1];
		final EditText saisie = variable != null ? new EditText(activite) : null;
		// For example, two buttons map to NEGATIVE then POSITIVE, so boutons[1] becomes the
		// positive button.
		final int[] positions = BOUTONS[boutons.length - 1];
		// The box cannot be cancelled, because a cancel would close it without running a listener,
		// leaving fini false and attendre looping.
		AlertDialog.Builder boite = new AlertDialog.Builder(activite).setMessage(message).setCancelable(false);
		if (!titre.isEmpty()) {
			boite.setTitle(titre);
		}
		if (saisie != null) {
			// The input field starts with the variable's current value.
			saisie.setText(variable.getString());
			boite.setView(saisie);
		}
		for (int i = 0; i < boutons.length; i++) {
			// Copied into a final local each iteration so each listener returns its own button's
			// value.
			final int valeur = valeurs[i];
			DialogInterface.OnClickListener ecouteur = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (saisie != null) {
						// The variable is written only when a button is clicked, before the choice
						// is recorded.
						variable.setValeur(saisie.getText().toString());
					}
					choix[0] = valeur;
					fini[0] = true;
				}
			};
			if (positions[i] == DialogInterface.BUTTON_POSITIVE) {
				boite.setPositiveButton(boutons[i], ecouteur);
			}
			else if (positions[i] == DialogInterface.BUTTON_NEGATIVE) {
				boite.setNegativeButton(boutons[i], ecouteur);
			}
			else {
				boite.setNeutralButton(boutons[i], ecouteur);
			}
		}
		boite.show();
		// show returns immediately, so the blocking happens here until a listener sets fini.
		attendre(fini);
		// Stays 0 if attendre returned because the queue delivered no message.
		return choix[0];
	}

	/**
	 * Traite les messages du fil principal jusqu'au choix d'un bouton.
	 */
	private static void attendre(boolean[] fini) {
		try {
			// next is not public API, so it is reached by reflection. If it is missing, the
			// exception becomes an IllegalStateException.
			Method suivant = MessageQueue.class.getDeclaredMethod("next");
			suivant.setAccessible(true);
			MessageQueue file = Looper.myQueue();
			while (!fini[0]) {
				// Blocks until a message is available. A null result means no more messages are
				// coming.
				Message message = (Message) suivant.invoke(file);
				if (message == null) {
					return;
				}
				// Dispatches as the Looper would, which is how the button click reaches its
				// listener.
				message.getTarget().dispatchMessage(message);
			}
		}
		catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}

/*
 * Hands files, text and URIs to other Android apps: the app's settings screen, a share chooser, or
 * a viewer picked by scheme or MIME type. All intent actions, types, extras and message keys come
 * from the strings table, which the static block fills once when the class loads. share() picks a
 * mode from its arguments, builds one intent, checks that some activity can take it, then shows a
 * chooser. open() works out the scheme, then builds either a file intent (asking the user for a
 * kind of content when the MIME type is unknown) or a URI intent, and starts it on the current
 * activity.
 */
package fr.pcsoft.wdjava.core.charset;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exception.OperationException;
import fr.pcsoft.wdjava.core.ressources.ResourceHelper;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileHelper;
import fr.pcsoft.wdjava.ui.activite.GestionActivites;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IntentLauncher {
	/**
	 * Scheme that marks local paths in open(); names with no ':' are treated as having this
	 * scheme.
	 */
	private static final String fileScheme;
	/**
	 * Lookup table read by index in every method; it is assigned only after all 26 entries are
	 * set.
	 */
	private static final String[] strings;
	/**
	 * An empty or null package name falls back to this app's own package, which is appended to a
	 * fixed URI prefix.
	 */
	public static final void openAppSettings(String appPackageName) {
		Intent intent = new Intent(strings[3]);
		if (StringHelper.isEmpty(appPackageName)) {
			appPackageName = WDAppManager.getAppPackageInfo().packageName;
		}
		intent.setData(Uri.parse(strings[14] + appPackageName));
		intent.setFlags(268435456);
		// The app context starts the activity, and a missing settings screen is only logged, so
		// callers never see an exception.
		try {
			WDAppManager.getContexte().startActivity(intent);
		} catch (ActivityNotFoundException se) {
			DebugLog.logError(strings[13], se);
		}
	}

	public static final void share(WDObjet... args) throws FileException {
		int mode;
		int n = 0;
		int nbEl = args.length;
		// The first argument counts as a mode only when it is an integer and more arguments follow
		// it; a lone integer is read as a file path in mode 1.
		if (args.length > 1) {
			if (args[0].checkType(WDEntier.class) != null) {
				mode = args[0].getInt();
				nbEl--;
				n = 1;
			} else
				mode = 1;
		} else
			mode = 1;
		Intent shareIntent = new Intent();
		if (mode == 2) {
			shareIntent.setAction(strings[21]);
			shareIntent.setType(strings[16]);
			String text = "";
			// Text mode joins every remaining argument with a separator, so ("a","b") gives a,
			// separator, b as one extra; with no arguments left the text is empty.
			if (nbEl > 1) {
				StringBuilder sb = new StringBuilder();
				for (int i = n; i < args.length; i++) {
					if (i > n)
						sb.append(strings[19]);
					sb.append(args[i].getString());
				}
				text = sb.toString();
			} else if (nbEl > 0)
				text = args[n].getString();
			shareIntent.putExtra(strings[15], text);
		} else if (mode == 1) {
			// With exactly one file, its Uri.fromFile URI goes in a single extra; two or more
			// files take the list branch.
			if (nbEl == 1) {
				shareIntent.setAction(strings[21]);
				File file = FileHelper.getFile(args[n].getString());
				if (!file.exists()) {
					throw new FileException(Messages.formatMessage(strings[23], file.getPath()));
				}
				// Missing and private files both throw before any intent is sent, naming the
				// offending path.
				if (WDAppManager.isPrivateFile(file)) {
					throw new FileException(Messages.formatMessage(strings[24], file.getPath()));
				}
				shareIntent.setType(FileHelper.getMimeType(file));
				shareIntent.putExtra(strings[25], Uri.fromFile(file));
			} else {
				shareIntent.setAction(strings[17]);
				ArrayList<Uri> imageUris = new ArrayList<Uri>();
				File pj;
				String[] mimes = new String[nbEl];
				int ndxMime = 0;
				for (int i = n; i < args.length; i++) {
					pj = FileHelper.getFile(args[i].getString());
					if (!pj.exists())
						throw new FileException(Messages.formatMessage(strings[23], pj.getPath()));
					if (WDAppManager.isPrivateFile(pj)) {
						throw new FileException(Messages.formatMessage(strings[24], pj.getPath()));
					}
					imageUris.add(ResourceHelper.getResourceUri(pj.getPath()));
					mimes[(ndxMime++)] = FileHelper.getMimeType(pj);
				}
				// Finds one type for all files: ["image/png","image/png"] stays "image/png";
				// ["image/png","image/jpeg"] becomes "image/"; ["image/png","text/plain"] takes
				// the fallback type from strings[18], as does any mismatch when the first type has
				// no '/'.
				String mime = mimes[0];
				int p = mime.indexOf('/');
				String base = null;
				if (p > 0) {
					base = mime.substring(0, p + 1);
				}
				nbEl = 1;
				for (; nbEl < mimes.length; nbEl++) {
					String smime = mimes[nbEl];
					if (!mime.equals(smime)) {
						if (base == null) {
							mime = strings[18];
							break;
						}
						if (!smime.startsWith(base)) {
							mime = strings[18];
							break;
						}
						mime = base + "";
					}
				}
				shareIntent.setType(mime);

				shareIntent.putParcelableArrayListExtra(strings[25], imageUris);
			}
		} else {
			WDErreurManager.declencherErreur(Messages.getMessage(strings[22]));
		}
		// Checks that some installed activity can handle the intent, so a share with no target
		// throws FileException instead of showing an empty chooser.
		Activity activity = GestionActivites.getCurrentActivity();
		List<ResolveInfo> resInfo = activity.getPackageManager().queryIntentActivities(
				shareIntent, 65536);
		if ((resInfo == null) || (resInfo.isEmpty())) {
			throw new FileException(Messages.getMessage(strings[20]));
		}
		WDProjet app = WDProjet.getInstance();
		// A null chooser title is replaced by an empty string.
		String title = app.getTitreSuivant();
		activity.startActivity(Intent.createChooser(shareIntent, title != null ? title : ""));
	}

	public static final void open(String filename) throws OperationException {
		Intent intent = new Intent();
		intent.setAction(strings[3]);

		String scheme = fileScheme;
		// The scheme keeps its trailing ':', so "x:y" yields "x:" and is compared with fileScheme
		// ignoring case.
		int separator = filename.indexOf(':');
		if (separator >= 0) {
			scheme = filename.substring(0, separator + 1);
		}
		if (scheme.equalsIgnoreCase(fileScheme)) {
			// This strip is case-sensitive and removes one character past the prefix; when nothing
			// would remain after that, the name is left as it is.
			if ((filename.startsWith(fileScheme)) && (filename.length() > fileScheme.length() + 1)) {
				// Strip the scheme prefix from the file name
				filename = filename.substring(fileScheme.length() + 1);
			}
			File file = FileHelper.getFile(filename);
			if (!file.exists()) {
				throw new OperationException(Messages.getMessage(strings[10]));
			}
			String mime = FileHelper.getMimeType(file);
			if (!mime.equals("")) {
				intent.setDataAndType(Uri.fromFile(file), mime);
			} else {
				// With no known MIME type, a four-item dialog lets the user choose. The intent and
				// file go to ChooserItemListener.
				AlertDialog.Builder builder = new AlertDialog.Builder(GestionActivites.getCurrentActivity());
				builder.setCancelable(true);
				builder.setTitle(Messages.getMessage(strings[8]));
				// The wait handle is kept in a one-element array given to the dismiss listener,
				// and waitFor runs on it before the intent is started below.
				int[] res = {ThreadHelper.createWaitHandle()};
				builder.setItems(new String[]{Messages.getMessage(strings[6]),
						Messages.getMessage(strings[4]), Messages.getMessage(strings[1]),
						Messages.getMessage(strings[11])}, new ChooserItemListener(intent, file));
				AlertDialog dialog = builder.create();
				dialog.setOnDismissListener(new DialogDismissListener(res));
				dialog.show();
				ThreadHelper.waitFor(0L, res[0], 3, null);
			}
		} else {
			// Other schemes pick an action from three fixed scheme values; any other scheme keeps
			// the action set at the top.
			Uri uri = Uri.parse(filename);
			if (uri.getScheme().equals(strings[0])) {
				intent.setAction(strings[12]);
			} else if ((uri.getScheme().equals(strings[2])) || (uri.getScheme().equals(strings[7]))) {
				intent.setAction(strings[5]);
			}
			intent.setData(uri);
		}
		// A missing handler becomes an OperationException with a message, unlike openAppSettings,
		// which only logs.
		try {
			GestionActivites.getCurrentActivity().startActivity(intent);
		} catch (ActivityNotFoundException e) {
			throw new OperationException(Messages.getMessage(strings[9]));
		}
	}

	static {
        String[] values = new String[26];
		fileScheme = decode(decode(""));
		values[0] = decode(decode(""));
		values[1] = decode(decode(""));
		values[2] = decode(decode(""));
		values[3] = decode(decode(""));
		values[4] = decode(decode(""));
		values[5] = decode(decode(""));
		values[6] = decode(decode(""));
		values[7] = decode(decode(""));
		values[8] = decode(decode(""));
		values[9] = decode(decode(""));
		values[10] = decode(decode(""));
		values[11] = decode(decode(""));
		values[12] = decode(decode(""));
		values[13] = decode(decode(""));
		values[14] = decode(decode(""));
		values[15] = decode(decode(""));
		values[16] = decode(decode(""));
		values[17] = decode(decode(""));
		values[18] = decode(decode(""));
		values[19] = decode(decode(""));
		values[20] = decode(decode(""));
		values[21] = decode(decode(""));
		values[22] = decode(decode(""));
		values[23] = decode(decode(""));
		values[24] = decode(decode(""));
		values[25] = decode(decode(""));
		strings = values;
	}

	private static final int MODE_NONE = 0;

	private static final int MODE_FILES = 1;
	private static final int MODE_FILE_ALT = 1;

	private static final int MODE_TEXT = 2;
	private static final int MODE_TEXT_ALT = 2;

	private static final int MODE_MIXED = 3;

	/**
	 * XORs each char in place with a five-char key repeated by position, then interns the result.
	 */
	private static String decode(char[] temp) {
		int j = temp.length;

		for (int i = 0; j > i; i++) {
			temp[i] = ((char) (temp[i] ^ "Zn:nS".charAt(i % "Zn:nS".length())));
		}

		return new String(temp).intern();
	}

	/**
	 * Flips only the first char with 0x53, and only for inputs shorter than two chars; longer
	 * inputs come back unchanged.
	 */
	private static char[] decode(String s) {
		char[] temp = s.toCharArray();
		if (temp.length < 2) {
			temp[0] = ((char) (temp[0] ^ 0x53));
		}

		return temp;
	}
}

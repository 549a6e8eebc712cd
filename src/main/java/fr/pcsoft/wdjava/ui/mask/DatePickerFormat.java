package fr.pcsoft.wdjava.ui.mask;

import java.util.ArrayList;
import java.util.List;

/**
 * Formats de date memorises par les champs, designes par un code : le code 1 est AAAAMMJJ, un format
 * nouveau recoit le code suivant.
 */
public class DatePickerFormat {

	/**
	 * Codes are 1-based indices into this list. Entries are never removed, so a code keeps its
	 * format for the life of the process.
	 */
	private static final List<String> formats = new ArrayList<String>(List.of("AAAAMMJJ"));

	public static synchronized String codeToLabel(int code) {
		// An unknown code, including 0 or a negative one, falls back to AAAAMMJJ.
		return code >= 1 && code <= formats.size() ? formats.get(code - 1) : formats.get(0);
	}

	public static synchronized int formatCodeOf(String format) {
		int indice = formats.indexOf(format);
		if (indice < 0) {
			formats.add(format);
			indice = formats.size() - 1;
		}
		return indice + 1;
	}
}

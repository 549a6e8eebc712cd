package fr.pcsoft.wdjava.core.charset;

import fr.pcsoft.wdjava.core.PathHelper;

/**
 * Classe qui s'occupe de tester une date selon un motif court :
 * le mois sur deux caractères, puis deux valeurs sur un caractère.
 *  
 */
final class ShortDateMatcher extends ValuePatternMatcher {

	ShortDateMatcher(String value) {
		super(value);
	}

	@Override
	public boolean matches(DeviceProfile profile) {

		return (profile.getMonth() == PathHelper.parseInteger(value.substring(0, 2)))
				&& (profile.getWeekOfMonth() == PathHelper.parseInteger(value
						.substring(3, 4)))
				&& (profile.getDayOfWeek() == PathHelper
						.parseInteger(value.substring(5, 6)));
	}

}

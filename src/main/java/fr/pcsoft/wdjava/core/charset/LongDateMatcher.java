/*
 * Matches a device profile against a date stored as text, reading year, month and day from fixed
 * positions.
 */
package fr.pcsoft.wdjava.core.charset;

import fr.pcsoft.wdjava.core.PathHelper;

/**
 * Classe qui s'occupe de tester une date longue : "YYYYMMDD"
 *  
 */
final class LongDateMatcher extends ValuePatternMatcher {

	LongDateMatcher(String value) {
		super(value);
	}

	@Override
	public boolean matches(DeviceProfile profile) {
		// Characters 0-4, 4-6 and 6-8 are compared in that order, stopping at the first mismatch;
		// a shorter value throws StringIndexOutOfBoundsException.
		return (profile.getYear() == PathHelper.parseInteger(value.substring(0, 4)))
				&& (profile.getMonth() == PathHelper
						.parseInteger(value.substring(4, 6)))
				&& (profile.getDay() == PathHelper.parseInteger(value
						.substring(6, 8)));
	}

}

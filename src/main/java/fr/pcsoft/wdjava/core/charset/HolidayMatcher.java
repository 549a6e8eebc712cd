package fr.pcsoft.wdjava.core.charset;

/**
 * Classe qui s'occupe de tester les jours fériés.
 *  
 */
final class HolidayMatcher extends ValuePatternMatcher {
	/**
	 * Le paramètre définissant le jour férié
	 */
	final int holidayIndex;

	HolidayMatcher(String value, int holdayIndex) {
		super(value);
		holidayIndex = holdayIndex;
	}

	@Override
	public boolean matches(DeviceProfile profile) {

		DeviceTable.computeHolidays(profile.getYear());
		if (DeviceTable.getHolidays() == null)
			return false;

		return (profile.getMonth() == DeviceTable.getHolidays()[holidayIndex][0])
				&& (profile.getDay() == DeviceTable.getHolidays()[holidayIndex][1]);

	}

}

/*
 * Static helpers that build, shift, compare and format the runtime's date, time and duration
 * values (WDDate, WDHeure, WDDateHeure, WDDuree) and raw millisecond timestamps. Month and weekday
 * names come first from the project's configured lists in WDProjet and otherwise from localized
 * messages, and the short names and initials are cut from those full names. The formatters walk a
 * mask and replace recognised patterns with parts of the value, and formatDateTime runs formatDate
 * and then formatTime over the same mask. Pattern texts and message keys are read from
 * lookupStrings, which is built once when the class loads. Helpers that move a WDDate change it in
 * place when it is an internal variable and otherwise work on a clone.
 */
package fr.pcsoft.wdjava.core.charset;

import fr.pcsoft.wdjava.core.CharsetInfo;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.PathHelper;
import fr.pcsoft.wdjava.core.allocation.AllocationHelper;
import fr.pcsoft.wdjava.core.allocation.Allocator;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDHeure;

import java.text.StringCharacterIterator;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils
{
	/**
	 * Returns b.getInt() minus a.getInt(), so the result is negative when b's integer value is the
	 * smaller one.
	 */
	public final static int daysBetween(WDDate a, WDDate b)
	{
		return b.getInt() - a.getInt();
	}

	/**
	 * Subtracts the integer forms of the two getValeur() results, b minus a, giving a signed
	 * difference.
	 */
	public static int hoursBetween(WDHeure a, WDHeure b)
	{
		return b.getValeur().getInt() - a.getValeur().getInt();
	}

	/**
	 * Reads the default time zone's raw and daylight offsets at the instant value and subtracts
	 * both. For example, a zone at +1 hour that is in daylight time adds another hour, so
	 * 7,200,000 ms are removed.
	 */
	public final static long removeLocalOffset(long value)
	{
		Calendar local = Calendar.getInstance();
		local.setTimeInMillis(value);

		// On retire le décalage à la date
		return value - (local.get(Calendar.DST_OFFSET) + local.get(Calendar.ZONE_OFFSET));
	}

	/**
	 * Shifts value by the gap between the default zone and zone at the instant value. If the local
	 * offset is +2 h and zone is at +0 h, the method subtracts 7,200,000 ms. It is the inverse of
	 * addZoneOffset when both calls see the same offsets.
	 */
	public final static long removeZoneOffset(long value, TimeZone zone)
	{
		Calendar local = Calendar.getInstance();
		local.setTimeInMillis(value);
		Calendar tz = Calendar.getInstance(zone);

		// On détermine l'heure locale associée à ce timestamp
		tz.setTimeInMillis(value);

		// Both offsets include daylight time. They are read at value itself, so near a
		// daylight-saving change the result can differ from the offset in force at the shifted
		// time.
		int offreftz = tz.get(Calendar.DST_OFFSET) + tz.get(Calendar.ZONE_OFFSET);
		int offreflocal = local.get(Calendar.DST_OFFSET) + local.get(Calendar.ZONE_OFFSET);

		// On retire le décalage à la date
		return (value - (offreflocal - offreftz));
	}

	/**
	 * Rejects months outside 1..12 through WDErreurManager, then fills a newly allocated WDDate
	 * with the given year and month and day BYTE_VALUE_1.
	 */
	public static final WDDate firstDayOfMonth(int year, int month)
	{
		if ((month < BYTE_VALUE_1) || (month > 12))
		{
			WDErreurManager.declencherErreur(Messages.getMessage(lookupStrings[17]));
		}

		WDDate d = (WDDate) AllocationHelper.creerObjet(24, null);
		d.setAnnee(year);
		d.setMois(month);
		d.setJour(BYTE_VALUE_1);

		return d;
	}

	/**
	 * Returns the Monday that starts the given week of year. In ISO mode, week 1 is the week that
	 * contains January 1 when that day is a Monday to Thursday. Otherwise week 1 starts on the
	 * first Monday that falls on or after January 1. The Calendar is converted to its date string
	 * and allocated as a WDDate.
	 */
	public static final WDDate firstWeekDateOfYear(int week, int year, boolean isoWeek)
	{
		int i = 1;
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);
		// The expression equals 1, so the calendar is placed on January 1 of year.
		calendar.set(Calendar.DAY_OF_YEAR, DAYS_IN_WEEK - DAYS_IN_WEEK + 1);
		// i is the day offset from January 1 to the Monday of week 1. Example: January 1 is a
		// Thursday. ISO mode gives -3, the Monday of the previous December. Non-ISO mode gives +4,
		// the Monday after January 1. Friday, Saturday and Sunday lead forward to the next Monday
		// in both modes.
		switch (calendar.get(Calendar.DAY_OF_WEEK))
		{
			case Calendar.MONDAY:
				i = 0;
				break;
			case Calendar.SUNDAY:
				break;
			case Calendar.TUESDAY:
				i = isoWeek?-1:6;
				break;
			case Calendar.WEDNESDAY:
				i = isoWeek?-2:5;
				break;
			case Calendar.THURSDAY:
				i = isoWeek?-3:4;
				break;
			case Calendar.FRIDAY:
				i = 3;
				break;
			case Calendar.SATURDAY:
				i = 2;
				break;
			default:
				i = 0;
				break;
		}

		// Adds whole weeks after week 1. For week 3, 14 days are added to the Monday found above.
		calendar.add(Calendar.DAY_OF_YEAR, i + (week - BYTE_VALUE_1) * DAYS_IN_WEEK);

		return (WDDate) Allocator.allocateWithValue(24, PathHelper.dateToDateString(calendar.getTime()));
	}

	/**
	 * Moves the date forward to day 7 of its week, using getDayOfWeek numbering. The date is
	 * changed in place when it is an internal variable and cloned otherwise.
	 */
	public static final WDDate endOfWeek(WDDate date)
	{
		WDDate localWDDate;
		if (date.isVariableInterne())
		{
			localWDDate = date;
		}
		else
		{
			localWDDate = date.getClone();
		}
		int i = localWDDate.getDayOfWeek();
		// A date whose getDayOfWeek is 3 is moved forward by 4 days.
		localWDDate.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier(DAYS_IN_WEEK - i));
		return localWDDate;
	}

	public static final String todayAsString()
	{
		return PathHelper.dateToText(new Date());
	}

	/**
	 * Maps a month number from 1 to 12 to a name. The project's month list is split into entries,
	 * and entry index-1 is used when the list has at least index entries. Otherwise a localized
	 * message is used. Any other index returns an empty string.
	 */
	public static final String getMonthName(int index)
	{
		String str1 = WDProjet.getInstance().getMoisAnnee();
		String[] monthsName = str1 != null?StringHelper.splitList(str1):null;

		String str2 = "";
		switch (index)
		{
			case BYTE_VALUE_1:
				// The length check lets a short or missing project list fall back to the message
				// for that month alone, without failing on the array index.
				str2 = monthsName != null && monthsName.length >= BYTE_VALUE_1?monthsName[0]:Messages.getMessage(lookupStrings[9]);
				break;
			case BYTE_VALUE_2:
				str2 = monthsName != null && monthsName.length >= BYTE_VALUE_2?monthsName[1]:Messages.getMessage(lookupStrings[4]);
				break;
			case BYTE_VALUE_3:
				str2 = monthsName != null && monthsName.length >= BYTE_VALUE_3?monthsName[2]:Messages.getMessage(lookupStrings[11]);
				break;
			case BYTE_VALUE_4:
				str2 = monthsName != null && monthsName.length >= BYTE_VALUE_4?monthsName[3]:Messages.getMessage(lookupStrings[6]);
				break;
			case BYTE_VALUE_5:
				str2 = monthsName != null && monthsName.length >= BYTE_VALUE_5?monthsName[4]:Messages.getMessage(lookupStrings[1]);
				break;
			case BYTE_VALUE_6:
				str2 = monthsName != null && monthsName.length >= BYTE_VALUE_6?monthsName[5]:Messages.getMessage(lookupStrings[10]);
				break;
			case BYTE_VALUE_7:
				str2 = monthsName != null && monthsName.length >= BYTE_VALUE_7?monthsName[6]:Messages.getMessage(lookupStrings[3]);
				break;
			case BYTE_VALUE_8:
				str2 = monthsName != null && monthsName.length >= BYTE_VALUE_8?monthsName[7]:Messages.getMessage(lookupStrings[8]);
				break;
			case BYTE_VALUE_9:
				str2 = monthsName != null && monthsName.length >= BYTE_VALUE_9?monthsName[8]:Messages.getMessage(lookupStrings[5]);
				break;
			case BYTE_VALUE_10:
				str2 = monthsName != null && monthsName.length >= BYTE_VALUE_10?monthsName[9]:Messages.getMessage(lookupStrings[2]);
				break;
			case BYTE_VALUE_11:
				str2 = monthsName != null && monthsName.length >= BYTE_VALUE_11?monthsName[10]:Messages.getMessage(lookupStrings[7]);
				break;
			case BYTE_VALUE_12:
				str2 = monthsName != null && monthsName.length >= BYTE_VALUE_12?monthsName[11]:Messages.getMessage(lookupStrings[0]);
		}

		return str2;
	}

	/**
	 * Builds the text by scanning the mask from left to right. Year, month and day patterns are
	 * replaced with parts of meDate. Any other character, and any pattern letter that matches no
	 * longer form, is copied unchanged.
	 */
	public static final String formatDate(WDDate meDate, String formatStr)
	{
		meDate.normalize(true);

		StringBuffer result = new StringBuffer("");

		// A mask equal to lookupStrings[23] is replaced by the project's default date mask before
		// the scan starts.
		if (formatStr.equals(lookupStrings[23]))
		{
			formatStr = WDProjet.getInstance().getFormatMasqueDate();
		}

		char[] buffer = new char[4];
		// Matching is done on an upper-case copy, so patterns ignore case. Copied literals are
		// taken from formatStr, so they keep their original case.
		String upperStr = formatStr.toUpperCase();
		char tempChar;

		int i = 0;
		for (int n = formatStr.length(); i < n; )
		{
			tempChar = upperStr.charAt(i);
			switch (tempChar)
			{
				case 'A':
				case 'Y':

					// The buffer is filled with the current letter so that runs of 2 to 4 of that
					// letter can be built from it as search patterns.
					Arrays.fill(buffer, tempChar);

					// Longer runs are tested first. If "YY" were tested before "YYYY", a
					// four-letter run would be read as two two-digit years.
					if (upperStr.indexOf(new String(buffer, 0, BYTE_VALUE_4), i) == i)
					{
						result.append(meDate.getYearString());
						i += BYTE_VALUE_4_ALT;
					}
					else if (upperStr.indexOf(new String(buffer, 0, BYTE_VALUE_2), i) == i)
					{
						// Takes characters 2 and 3 of the year string, so "2024" becomes "24".
						// This relies on the year string having four characters.
						result.append(meDate.getYearString().substring(BYTE_VALUE_2, BYTE_VALUE_2 + BYTE_VALUE_2));

						i += BYTE_VALUE_2_ALT;
					}
					else
					{
						result.append(formatStr.charAt(i));
						i += BYTE_VALUE_1_ALT;
					}

					break;
				/* fin du case */
				case 'M':
					// The month forms in lookupStrings[24], [22] and [14] are tried from longest
					// to shortest. They advance the index by 4, 3 and 2 and give the long name,
					// the short name and the two-digit month.
					if (upperStr.indexOf(lookupStrings[24], i) == i)
					{
						result.append(meDate.getLongMonthName());
						i += BYTE_VALUE_4_ALT;
					}
					else if (upperStr.indexOf(lookupStrings[22], i) == i)
					{
						result.append(meDate.getShortMonthName());
						i += BYTE_VALUE_3_ALT;
					}
					else if (upperStr.indexOf(lookupStrings[14], i) == i)
					{
						result.append(meDate.getMonthString());
						i += BYTE_VALUE_2_ALT;
					}
					else if (formatStr.indexOf("", i) == i)
					{
						result.append(meDate.getMois());
						i += BYTE_VALUE_1_ALT;
					}
					else
					{
						result.append(formatStr.charAt(i));
						i += BYTE_VALUE_1_ALT;


					}

					break;
				/* fin du case */
				case 'D':
				case 'J':

					Arrays.fill(buffer, tempChar);

					// Day forms are tested from the longest run down. Four letters give the long
					// weekday name, three the short weekday name, and two the two-digit day.
					if (upperStr.indexOf(new String(buffer, 0, BYTE_VALUE_4), i) == i)
					{
						result.append(meDate.getLongDayName());
						i += BYTE_VALUE_4_ALT;
					}
					else if (upperStr.indexOf(new String(buffer, 0, BYTE_VALUE_3), i) == i)
					{
						result.append(meDate.getShortDayName());
						i += BYTE_VALUE_3;
					}
					else if (upperStr.indexOf(new String(buffer, 0, BYTE_VALUE_2), i) == i)
					{
						result.append(meDate.getDayString());
						i += BYTE_VALUE_2_ALT;
					}
					else if (formatStr.indexOf(new String(buffer, 0, BYTE_VALUE_1), i) == i)
					{
						// The test for a single letter uses formatStr, not upperStr, and the
						// buffer holds the upper-case letter. A lone lower-case 'd' or 'j' is
						// therefore copied as it is instead of being replaced by the day.
						result.append(meDate.getJour());
						i += BYTE_VALUE_1_ALT;
					}
					else
					{
						result.append(formatStr.charAt(i));
						i += BYTE_VALUE_1_ALT;


					}

					break;
				/* fin du case */
				default:
					result.append(formatStr.charAt(i));
					i += BYTE_VALUE_1_ALT;

			}/* fin du switch */
		}/* fin du for */

		return result.toString();
	}/* formatDate */

	/**
	 * Writes the signed gap from date1 to date2 as a fixed-width string: a sign, 7 digits of days,
	 * then 2 digits each of hours, minutes, seconds and hundredths. That is 16 characters in all,
	 * which matches the buffer's capacity.
	 */
	public static String durationBetween(final WDDateHeure date1, final WDDateHeure date2)
	{
		long ms = date2.toMillis() - date1.toMillis();

		WDDuree duration = new WDDuree(ms);

		StringBuffer result = new StringBuffer(16);
		int coeff = 1;

		if (duration.isNegative())
		{
			result.append('-');
			coeff = -1;
		}
		else
		{
			result.append('+');
		}

		// Each part is multiplied by coeff so that the sign appears only once, at the front.
		// Example: a gap of 1 day, 2 hours, 3 minutes, 4 seconds and 5 hundredths gives
		// "+000000102030405".
		return result.append(PathHelper.zeroPad(duration.getDays() * coeff, 7)).append(PathHelper.zeroPad(duration.getHours() * coeff, 2)).append(PathHelper.zeroPad(duration.getMinutes() * coeff, 2))
																																											.append(PathHelper.zeroPad(duration.getSeconds() * coeff, 2))
																																											.append(PathHelper.zeroPad(duration.getHundredths() * coeff, 2)).toString();
	}

	/**
	 * The date part is formatted first over the whole mask, after the marker substitution.
	 * formatTime then fills the time patterns in the text that results, so date patterns are
	 * replaced before time patterns are looked for.
	 */
	public static final String formatDateTime(WDDateHeure dateTime, String masque)
	{
		masque = StringHelper.replace(masque, "", CharsetInfo.MASK_MARKER);

		String dateFormatted = formatDate(dateTime.getPartieDate(), masque);

		dateFormatted = StringHelper.replace(dateFormatted, CharsetInfo.MASK_MARKER, "");

		return formatTime(dateTime.getPartieHeure(), dateFormatted);
	}

	/**
	 * Replaces duration patterns in formatStr and copies every other character. Matching is
	 * case-sensitive. Every numeric part is multiplied by the sign, so a negative duration's parts
	 * are written as positive and '+' in the mask carries the minus.
	 */
	public static final String formatDuration(WDDuree duration, String formatStr)
	{
		StringBuffer result = new StringBuffer("");

		int sign = 1;
		if (duration.isNegative())
		{
			sign = -1;
		}

		// i follows the iterator's index. The loop stops when i reaches the end index, whether i
		// got there by next() or by setIndex(i) after a multi-character pattern.
		StringCharacterIterator sci = new StringCharacterIterator(formatStr);
		char c = sci.first();
		int i = sci.getIndex();
		final int n = sci.getEndIndex();

		while (i < n)
		{
			switch (c)
			{
				// Days are written unpadded, so 123 days gives "123".
				case 'J':
					result.append(duration.getDays() * sign);
					c = sci.next();
					i = sci.getIndex();
					break;
				case 'H':
					if (formatStr.indexOf(lookupStrings[13], i) == i)
					{
						result.append(PathHelper.zeroPad(duration.getHours() * sign, BYTE_VALUE_2));

						i += BYTE_VALUE_2_ALT;
						// setIndex moves the iterator past the pattern and returns the character
						// there, or DONE at the end of the mask.
						c = sci.setIndex(i);
					}
					else
					{
						result.append(c);
						c = sci.next();

						i = sci.getIndex();
					}
					break;
				case 'M':
					if (formatStr.indexOf(lookupStrings[14], i) == i)
					{
						result.append(PathHelper.zeroPad(duration.getMinutes() * sign, BYTE_VALUE_2));

						i += BYTE_VALUE_2_ALT;
						c = sci.setIndex(i);
					}
					else
					{
						result.append(c);
						c = sci.next();

						i = sci.getIndex();
					}
					break;
				case 'S':
					if (formatStr.indexOf(lookupStrings[12], i) == i)
					{
						result.append(PathHelper.zeroPad(duration.getSeconds() * sign, BYTE_VALUE_2));

						i += BYTE_VALUE_2_ALT;
						c = sci.setIndex(i);
					}
					else
					{
						result.append(c);
						c = sci.next();

						i = sci.getIndex();
					}
					break;
				// The three-letter form lookupStrings[16] gives 3-digit milliseconds. The
				// two-letter form lookupStrings[15] gives 2-digit hundredths. A lone 'L' gives
				// tenths, unpadded.
				case 'L':
					if (formatStr.indexOf(lookupStrings[16], i) == i)
					{
						result.append(PathHelper.zeroPad(duration.getMilliseconds() * sign, 3));

						i += 3;
						c = sci.setIndex(i);
					}
					else if (formatStr.indexOf(lookupStrings[15], i) == i)
					{
						result.append(PathHelper.zeroPad(duration.getHundredths() * sign, BYTE_VALUE_2));

						i += BYTE_VALUE_2_ALT;
						c = sci.setIndex(i);
					}
					else
					{
						result.append(String.valueOf(duration.getTenths() * sign));
						c = sci.next();

						i = sci.getIndex();
					}
					break;
				// '+' writes '-' for a negative duration and writes nothing for a positive or zero
				// duration.
				case '+':
					if (sign < 0)
					{
						result.append('-');
					}
					c = sci.next();
					i = sci.getIndex();
					break;
				default:
					result.append(c);
					c = sci.next();
					i = sci.getIndex();
			}
		}

		return result.toString();
	}

	/**
	 * Replaces the hour, minute, second and hundredth patterns in masque with parts of heure. A
	 * null or empty mask returns an empty string. The special mask lookupStrings[23] selects the
	 * project's default time mask.
	 */
	public static final String formatTime(WDHeure heure, String masque)
	{
		String sRet = "";
		// The hundredths string is cut to at most 2 characters, and also to its own length when it
		// is shorter.
		int d = Math.min(heure.getHundredthsString().length(), BYTE_VALUE_2);

		if ((masque != null) && (!masque.equals("")))
		{
			if (masque.equals(lookupStrings[23]))
			{
				masque = WDProjet.getInstance().getFormatMasqueHeure();
			}

			int hour = heure.getHeures();

			String ampm = lookupStrings[26];

			// When an AM/PM marker appears anywhere in the mask, the hour is converted to 12-hour
			// form. 0 becomes 12 with the lookupStrings[26] marker, 12 stays 12 with
			// lookupStrings[25], and 15 becomes 3 with lookupStrings[25].
			if (masque.toUpperCase().indexOf(lookupStrings[28]) >= 0)
			{
				if (hour >= 12)
				{
					ampm = lookupStrings[25];

					if (hour > 12)
					{
						hour -= 12;
					}
				}
				else if (hour == 0)
				{
					hour = 12;
				}
				masque = StringHelper.replaceWithOptions(masque, lookupStrings[28], ampm, 16);

			} // fin if am/pm

			// on remplace les saisies par d'autre
			sRet = StringHelper.replaceWithOptions(masque, lookupStrings[13], PathHelper.zeroPad(hour, BYTE_VALUE_2), 16);
			// The replacements run in a fixed order on the running result: hours, then minutes,
			// seconds and hundredths. The hour already reflects any 12-hour conversion.
			sRet = StringHelper.replaceWithOptions(sRet, lookupStrings[14], heure.getMinutesString(), 16);
			sRet = StringHelper.replaceWithOptions(sRet, lookupStrings[12], heure.getSecondsString(), 16);
			sRet = StringHelper.replaceWithOptions(sRet, lookupStrings[27], heure.getHundredthsString().substring(0, d), 16);
		}
		return sRet;
	}

	/**
	 * Uses s1 as a template laid over s0. The last position of s2 in s1 selects the same span of
	 * s0, cut off at the end of s0. Example: s0 "311224", s1 "ddmmyy" and s2 "yy" give n = 4 and
	 * the result "24".
	 */
	public static final String extractMatchSuffix(String s0, String s1, String s2)
	{
		String result = "";

		int n = s1.lastIndexOf(s2);
		if (n != -1)
		{
			if (n < s0.length())
			{
				if (s2.length() + n < s0.length())
				{
					result = s0.substring(n, n + s2.length());
				}
				else
				{
					result = s0.substring(n, s0.length());
				}
			}

			// For the two patterns lookupStrings[21] and [19], the extracted number gets a prefix
			// chosen around a pivot of 50. Values up to 50 take lookupStrings[18], and larger
			// values take lookupStrings[20].
			if (s2.compareTo(lookupStrings[21]) == 0 || s2.compareTo(lookupStrings[19]) == 0)
			{
				if (PathHelper.parseInteger(result) <= 50)
				{
					result = lookupStrings[18] + result;
				}
				else
				{
					result = lookupStrings[20] + result;
				}
			}
		}
		return result;
	}

	/**
	 * Returns true only when both groups of tests pass. The first group needs one of two
	 * substrings or one of two regular expressions. The second group needs lookupStrings[14]
	 * together with lookupStrings[31] or [32].
	 */
	public static final boolean isDateMask(String s)
	{
		boolean b1 = false;
		boolean b2 = false;

		b1 = s.lastIndexOf(lookupStrings[34]) != -1 || s.matches(lookupStrings[33]) || s.lastIndexOf(lookupStrings[30]) != -1 || s.matches(lookupStrings[29]);

		b2 = s.indexOf(lookupStrings[14]) != -1 && (s.indexOf(lookupStrings[31]) != -1 || s.indexOf(lookupStrings[32]) != -1);

		return b1 && b2;
	}

	/**
	 * Inverse of removeLocalOffset. It adds the default zone's raw and daylight offsets read at
	 * the instant value.
	 */
	public final static long addLocalOffset(long value)
	{
		Calendar local = Calendar.getInstance();
		local.setTimeInMillis(value);

		// On ajoute le décalage à la date
		return (value + local.get(Calendar.DST_OFFSET) + local.get(Calendar.ZONE_OFFSET));
	}

	/**
	 * Adds the local offset minus the zone offset, both read at value. Local +2 h against zone +0
	 * h adds 7,200,000 ms.
	 */
	public final static long addZoneOffset(long value, TimeZone zone)
	{
		Calendar local = Calendar.getInstance();
		local.setTimeInMillis(value);
		Calendar tz = Calendar.getInstance(zone);

		// On détermine l'heure locale associée à ce timestamp
		tz.setTimeInMillis(value);

		int offRefTZ = tz.get(Calendar.DST_OFFSET) + tz.get(Calendar.ZONE_OFFSET);
		int offRefLocal = local.get(Calendar.DST_OFFSET) + local.get(Calendar.ZONE_OFFSET);

		// On ajoute le décalage à la date
		return (value + (offRefLocal - offRefTZ));
	}

	/**
	 * Same month check as firstDayOfMonth. The day is set to 31 for every month, so the result for
	 * a shorter month depends on how WDDate.setJour handles that day.
	 */
	public final static WDDate lastDayOfMonth(int year, int month)
	{
		if ((month < BYTE_VALUE_1) || (month > 12))
		{
			WDErreurManager.declencherErreur(Messages.getMessage(lookupStrings[17]));
		}

		WDDate d = (WDDate) AllocationHelper.creerObjet(24, null);
		d.setAnnee(year);
		d.setMois(month);
		d.setJour(31);
		return d;
	}

	/**
	 * Sets day 1. The date is changed in place when it is an internal variable and cloned
	 * otherwise.
	 */
	public final static WDDate startOfMonth(WDDate date)
	{
		WDDate d;

		d = date.isVariableInterne()?date:date.getClone();

		d.setJour(1);

		return d;
	}

	/**
	 * Keeps the first 8 characters of the current date's full string form.
	 */
	public final static String todayDigits()
	{
		return PathHelper.dateToFullString(new Date()).substring(0, 8);
	}

	/**
	 * Works like getMonthName for weekday numbers 1 to 7. It reads the project's weekday list
	 * first and falls back to a localized message. Any other number returns an empty string.
	 */
	public final static String getWeekdayName(int weekday)
	{
		String str1 = WDProjet.getInstance().getJourSemaine();
		String[] weekdayNames = str1 != null?StringHelper.splitList(str1):null;

		String str2 = "";
		switch (weekday)
		{
			case BYTE_VALUE_1:
				str2 = weekdayNames != null && weekdayNames.length >= BYTE_VALUE_1?weekdayNames[0]:Messages.getMessage(lookupStrings[39]);
				break;
			case BYTE_VALUE_2:
				str2 = weekdayNames != null && weekdayNames.length >= BYTE_VALUE_2?weekdayNames[1]:Messages.getMessage(lookupStrings[40]);
				break;
			case BYTE_VALUE_3:
				str2 = weekdayNames != null && weekdayNames.length >= BYTE_VALUE_3?weekdayNames[2]:Messages.getMessage(lookupStrings[35]);
				break;
			case BYTE_VALUE_4:
				str2 = weekdayNames != null && weekdayNames.length >= BYTE_VALUE_4?weekdayNames[3]:Messages.getMessage(lookupStrings[38]);
				break;
			case BYTE_VALUE_5:
				str2 = weekdayNames != null && weekdayNames.length >= BYTE_VALUE_5?weekdayNames[4]:Messages.getMessage(lookupStrings[41]);
				break;
			case BYTE_VALUE_6:
				str2 = weekdayNames != null && weekdayNames.length >= BYTE_VALUE_6?weekdayNames[5]:Messages.getMessage(lookupStrings[37]);
				break;
			case BYTE_VALUE_7:
				str2 = weekdayNames != null && weekdayNames.length >= BYTE_VALUE_7?weekdayNames[6]:Messages.getMessage(lookupStrings[36]);
		}

		return str2;
	}

	/**
	 * Returns the gap from left to right as "YYYYMMDD" of elapsed years, months and days,
	 * borrowing as in written subtraction. It returns an empty string when either date is invalid,
	 * when right is earlier than left, or when the parts are out of range. Example: 15 March 2023
	 * to 10 May 2024 gives year 1 and month 2. The day borrow takes 30 days for April, so day =
	 * 30-15+10 = 25, month becomes 1, and the result is "00010125".
	 */
	public final static String dateDifferenceString(WDDate left, WDDate right)
	{
		String str1 = "";
		if (!left.isValide() || !right.isValide())
		{
			str1 = "";
		}
		else if (right.opInf(left))
		{
			str1 = "";
		}
		else
		{
			int year = right.getAnnee() - left.getAnnee();
			int month;
			int day;
			if (right.getMois() >= left.getMois())
			{
				month = right.getMois() - left.getMois();
			}
			else
			{
				// Right's month is earlier than left's, so one year is borrowed as 12 months.
				// March to January gives 12-3+1 = 10 months.
				--year;
				month = 12 - left.getMois() + right.getMois();
			}
			if (right.getJour() >= left.getJour())
			{
				day = right.getJour() - left.getJour();
			}
			else
			{
				// The days borrowed are the length of the month before right's month, with
				// December when right falls in January. February counts as 29 days when right's
				// year is a leap year.
				int month1 = right.getMois() - 1;
				if (month1 == 0)
				{
					month1 = 12;
				}

				// Copie locale pour ne pas modifier la table partagée
				final int[] monthsLength = DAYS_IN_MONTH.clone();

				if (right.isLeapYear())
				{
					monthsLength[1] = 29;
				}

				day = monthsLength[month1 - 1] - left.getJour() + right.getJour();

				// With no month left to borrow from, a year is taken. 20 January 2023 to 5 January
				// 2024 gives 0 years, 11 months and 16 days.
				if (month != 0)
				{
					--month;
				}
				else
				{
					--year;
					month = 11;
				}
			}

			// Limits the output to 4, 2 and 2 digits, and rejects month and day values that a full
			// carry would have turned into the next unit.
			if ((year > 9999) || (month >= 12) || (day >= 31))
			{
				str1 = "";
			}
			else
			{
				StringBuffer buffer = new StringBuffer(8);
				buffer.append(PathHelper.zeroPad(year, 4));
				buffer.append(PathHelper.zeroPad(month, 2));
				buffer.append(PathHelper.zeroPad(day, 2));
				str1 = buffer.toString();
			}
		}
		return str1;
	}

	public final static int currentMonth()
	{
		return new WDDate().getMois();
	}

	/**
	 * Moves the date back to day 1 of its week by subtracting getDayOfWeek()-1 days. A day
	 * numbered 5 goes back 4 days.
	 */
	public final static WDDate startOfWeek(WDDate date)
	{
		WDDate d;

		d = date.isVariableInterne()?date:date.getClone();

		int dayOfWeek = d.getDayOfWeek();

		d.opDecProp(EWDPropriete.PROP_JOUR, new WDEntier(dayOfWeek - 1));

		return d;
	}

	/**
	 * Cuts the full month name to 3 characters. For language code BYTE_VALUE_5, months 6 and 7
	 * keep 4 characters instead. Names that are already short are returned unchanged.
	 */
	public final static String getShortMonthName(int month)
	{
		String str = getMonthName(month);

		if ((WDProjet.getInstance().getLangueCourante() == BYTE_VALUE_5) && ((month == 6) || (month == 7)))
		{
			if (str.length() > 4)
			{
				str = str.substring(0, BYTE_VALUE_4) + "";
			}
		}
		else if (str.length() > BYTE_VALUE_3)
		{
			str = str.substring(0, BYTE_VALUE_3) + "";
		}

		return str;
	}

	public final static int currentYear()
	{
		return new WDDate().getAnnee();
	}

	public final static int toZeroBasedIndex(int value)
	{
		return value - 1;
	}

	public final static WDDate endOfMonth(WDDate date)
	{
		WDDate d;
		d = date.isVariableInterne()?date:date.getClone();

		d.setJour(31);

		return d;
	}

	/**
	 * Converts a Calendar weekday constant to 1 for Monday through 7 for Sunday. Any value that is
	 * not Monday to Saturday, including one out of range, gives 7.
	 */
	public final static byte toIsoWeekday(int weekDay)
	{
		int v = 0;
		switch (weekDay)
		{
			case Calendar.MONDAY:
				v = 1;
				break;
			case Calendar.TUESDAY:
				v = 2;
				break;
			case Calendar.WEDNESDAY:
				v = 3;
				break;
			case Calendar.THURSDAY:
				v = 4;
				break;
			case Calendar.FRIDAY:
				v = 5;
				break;
			case Calendar.SATURDAY:
				v = 6;
				break;
			default:
				v = 7;
				break;
		}

		return (byte) v;
	}

	public final static String todayFormatted()
	{
		return PathHelper.dateToDateString(new Date());
	}

	/**
	 * Accepts the date only when its string form has exactly 8 characters and isValide() is true.
	 */
	public final static boolean isValidDateString(WDDate date)
	{
		return date.getString().length() == 8 && date.isValide();
	}

	/**
	 * Inverse of toIsoWeekday. 1 to 6 map to Calendar.MONDAY to SATURDAY, and any other value,
	 * such as 0 or 8, maps to SUNDAY.
	 */
	public final static int fromIsoWeekday(int isoWeekday)
	{
		int v = 0;
		switch (isoWeekday)
		{
			case 1:
				v = Calendar.MONDAY;
				break;
			case 2:
				v = Calendar.TUESDAY;
				break;
			case 3:
				v = Calendar.WEDNESDAY;
				break;
			case 4:
				v = Calendar.THURSDAY;
				break;
			case 5:
				v = Calendar.FRIDAY;
				break;
			case 6:
				v = Calendar.SATURDAY;
				break;
			default:
				v = Calendar.SUNDAY;
				break;
		}

		return v;
	}

	/**
	 * Formats the Easter date as "YYYYMMDD". The year is written unpadded, which gives 4 digits
	 * within the accepted range. An empty string is returned when computeEasterDate rejects the
	 * year.
	 */
	public static String getEasterDateString(int year)
	{
		StringBuffer result = new StringBuffer(8);

		short[] easterDate = computeEasterDate(year);

		if (easterDate != null)
		{
			result.append(easterDate[0]).append(PathHelper.zeroPad(easterDate[1], BYTE_VALUE_2)).append(PathHelper.zeroPad(easterDate[2], BYTE_VALUE_2));

			return result.toString();
		}
		else
		{
			return "";
		}

	}

	public final static int nextIndex(int currentIndex)
	{
		return currentIndex + 1;
	}

	public final static String getShortWeekdayName(int weekday)
	{
		String str = getWeekdayName(weekday);
		if (str.length() > BYTE_VALUE_3)
		{
			return str.substring(0, BYTE_VALUE_3) + "";
		}
		return str;
	}

	/**
	 * <p>
	 * Utilisé par la fonction getEasterDateString(int)
	 * </p>
	 */
	static short[] computeEasterDate(int year)
	{
		int c;
		int n;
		int k;
		int i;
		int j;
		int l;
		int m;
		int d;
		int x;
		int z;

		short[] calcResult = null;

		// Only years 1584 to 9999 are computed. Any other year returns null.
		boolean isCorrectYear = year > 1583 && year <= 9999;
		if (isCorrectYear)
		{
			// Gregorian Easter computation. Trace for 2024: n = 11, c = 21, x = 3, z = 1, k =
			// 2517, and i = 139 % 30 = 19.
			n = year % 19 + 1;
			c = year / 100 + 1;
			x = c * 3 / 4 - 12;
			z = (c * 8 + 5) / 25 - 5;
			k = year * 5 / 4 - x - 10;
			i = (z + (n * 11 + 20) - x) % 30;
			// Adjusts the value i in the two cases 24, and 25 with n above 11, by adding one,
			// before the full-moon day is derived.
			if ((i == 25 && n > 11) || i == 24)
			{
				i++;
			}
			j = 44 - i;
			if (j < 21)
			{
				j += 30;
			}
			// Moves forward to the following weekday fixed by k. For 2024, j = 25 and (25+2517) %
			// 7 = 1, so j = 25+7-1 = 31.
			j = j + 7 - (j + k) % 7;
			// A j above 31 overflows into April. For 2024, j = 31 stays in March, so the result is
			// {2024, 3, 31}.
			if (j > 31)
			{
				m = 4;
				d = j - 31;
			}
			else
			{
				m = 3;
				d = j;
			}
			l = year;

			calcResult = new short[]{(short) l, (short) m, (short) d};
		}

		return calcResult;
	}

	/**
	 * Returns the first character of the weekday name, or the whole name when it has one character
	 * or none.
	 */
	public final static String getWeekdayInitial(int weekday)
	{
		String str = getWeekdayName(weekday);
		if (str.length() > 1)
		{
			return str.substring(0, 1);
		}
		return str;
	}

	/**
	 * Replaces each character by XOR with a key character picked by its position modulo 5. The
	 * array is changed in place and the result is returned as an interned String.
	 */
	private static String decodeChars(char[] charToDecode)
	{
		char d, temp;
		for (int i = 0, n = charToDecode.length; n > i; i++)
		{
			d = charToDecode[i];

			switch (i % 5)
			{
				case 0:
					temp = 'X';
					break;
				case 1:
					temp = '?';
					break;
				case 2:
					temp = 'v';
					break;
				case 3:
					temp = '?';
					break;
				default:
					temp = 'D';
			}

			charToDecode[i] = (char) (d ^ temp);
		}

		return new String(charToDecode).intern();
	}

	/**
	 * For a one-character input, the character is XORed once more with 0x44 before decodeChars
	 * applies its key.
	 */
	private static char[] toDecodeArray(String s)
	{
		char[] toDecodeArray = s.toCharArray();

		if (toDecodeArray.length < 2)
		{
			toDecodeArray[0] ^= 0x44;
		}

		return toDecodeArray;
	}

	/**
	 * These byte constants serve as the case labels for month and weekday numbers. They also serve
	 * as pattern lengths and index steps in the formatters, so changing a value changes both uses.
	 */
	public static final byte BYTE_VALUE_1 = 0x01;
	public static final byte BYTE_VALUE_6 = 0x06;
	public static final byte BYTE_VALUE_12 = 0x0C;
	public static final byte BYTE_VALUE_5 = 0x05;
	public static final byte BYTE_VALUE_4 = 0x04;
	public static final byte BYTE_VALUE_8 = 0x08;
	public static final byte BYTE_VALUE_11 = 0x0B;
	public static final byte BYTE_VALUE_9 = 0x09;
	public static final byte BYTE_VALUE_3 = 0x03;
	public static final byte BYTE_VALUE_3_ALT = 0x03;
	public static final byte BYTE_VALUE_7 = 0x07;
	public static final byte BYTE_VALUE_2 = 0x02;
	public static final byte BYTE_VALUE_7_ALT = 0x07;
	public static final byte BYTE_VALUE_1_ALT = 0x01;
	public static final byte BYTE_VALUE_2_ALT = 0x02;
	public static final byte BYTE_VALUE_4_ALT = 0x04;
	public static final byte BYTE_VALUE_10 = 0x0A;
	/**
	 * Used in the week offset arithmetic of firstWeekDateOfYear and endOfWeek.
	 */
	public static final int DAYS_IN_WEEK = 7;
	public static final byte BYTE_VALUE_5_ALT = 0x05;
	public static final byte BYTE_VALUE_6_ALT = 0x06;

	/**
	 * Every pattern text and message key used above is taken from this table by index. It is
	 * filled during class initialisation by passing each entry through toDecodeArray and then
	 * decodeChars, so reordering the entries changes which text each method reads.
	 */
	private static final String[] lookupStrings = {decodeChars(toDecodeArray("")), decodeChars(toDecodeArray("")), decodeChars(toDecodeArray("")),
			decodeChars(toDecodeArray("")), decodeChars(toDecodeArray("")), decodeChars(toDecodeArray("")),
			decodeChars(toDecodeArray("")), decodeChars(toDecodeArray("")), decodeChars(toDecodeArray("")), decodeChars(toDecodeArray("")),
			decodeChars(toDecodeArray("")), decodeChars(toDecodeArray("")), decodeChars(toDecodeArray("")), decodeChars(toDecodeArray("")),
			decodeChars(toDecodeArray("")), decodeChars(toDecodeArray("")),
			decodeChars(toDecodeArray("")), decodeChars(toDecodeArray("")), decodeChars(toDecodeArray("")), decodeChars(toDecodeArray("")),
			decodeChars(toDecodeArray("")), decodeChars(toDecodeArray("")), decodeChars(toDecodeArray("")), decodeChars(toDecodeArray("")),
			decodeChars(toDecodeArray("")), decodeChars(toDecodeArray("")), decodeChars(toDecodeArray("")), decodeChars(toDecodeArray("")),
			decodeChars(toDecodeArray("")),
			decodeChars(toDecodeArray("")), decodeChars(toDecodeArray("")),
			decodeChars(toDecodeArray("")), decodeChars(toDecodeArray("")), decodeChars(toDecodeArray("")),
			decodeChars(toDecodeArray("")), decodeChars(toDecodeArray("")), decodeChars(toDecodeArray("")), decodeChars(toDecodeArray("")),
			decodeChars(toDecodeArray("")), decodeChars(toDecodeArray("")), decodeChars(toDecodeArray("")), decodeChars(toDecodeArray(""))};

	// Longueur des mois, indexée à partir de janvier
	private static final int[] DAYS_IN_MONTH = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

	public static String cachedWeekdayNames = null;

	public static String cachedMonthNames = null;
}

/*
 * Drives masked entry of dates and times in an edit field, in both directions. setFormatCode picks
 * the layout of the stored value and whether a time is kept, then setText turns a mask into
 * segments: the cells list, the trimmed bounds and a template handed to ValueBuffer. Each
 * keystroke arrives through formatText, which checks it with parseChar and a per-segment digit
 * rule, inserts it into the value buffer, parses date and time back out with parseDate and
 * parseTime, and pushes the stored value built by buildText to the control. The caret proposed
 * along the way is read back through getIndex and getLevel. parseAndSet goes the other way,
 * turning a stored value into date and time, and formatValue renders the display text from the
 * mask. setFormatCode has to run before setText, because tokenize reads the time flag it sets.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.charset.StringHelper;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.ui.champs.EditField;
import fr.pcsoft.wdjava.ui.champs.RepeatableZoneControl;

import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Iterator;

public class DateTimeInput implements RelativeDateCallback
{
	/**
	 * The four mask keys are compared in setText: TIME_MASK_KEY and DATE_MASK_KEY are replaced by
	 * the project's time or date mask and mark the mask as fixed, DATETIME_MASK_KEY by both joined
	 * with a space, and EMPTY_MASK_KEY switches the instance to relative formatting.
	 */
	public static final String	TIME_MASK_KEY		= decodeLiteral(toCharsForDecode(""));
	public static final String	EMPTY_MASK_KEY		= decodeLiteral(toCharsForDecode(""));
	/**
	 * Constantes associées aux masque prédéfinis des dates et heures
	 */
	public static final String	DATETIME_MASK_KEY	= decodeLiteral(toCharsForDecode(""));
	public static final String	DATE_MASK_KEY		= decodeLiteral(toCharsForDecode(""));

	/**
	 * Shared string table addressed by index everywhere in the class, so inserting or removing an
	 * entry shifts every later index and changes which text each branch compares with or emits.
	 */
	private static final String	labels[]			= {
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode("")),
			decodeLiteral(toCharsForDecode(""))
	};

	/**
	 * Formats of the stored value
	 */
	public static final int		TYPE_NONE				= 0;
	/**
	 * These codes select the layout that buildText writes and parseAndSet reads; formatCodeOf and
	 * codeToLabel translate between them and format labels.
	 */
	public static final int		TYPE_DATE				= 1;
	public static final int		TYPE_DATE_SHORT_YEAR	= 2;
	public static final int		TYPE_DATE_ISO			= 3;
	public static final int		TYPE_DATE_DMY			= 4;
	public static final int		TYPE_DATE_DMY_SHORT		= 5;
	public static final int		TYPE_DATE_MDY			= 6;
	public static final int		TYPE_DATE_MDY_SHORT		= 7;
	public static final int		TYPE_DATETIME			= 8;
	public static final int		TYPE_TIME_HM			= 9;
	public static final int		TYPE_TIME_HMS			= 10;
	public static final int		TYPE_TIME_HMSC			= 11;
	public static final int		TYPE_TIME_SEPARATED		= 12;
	public static final int		TYPE_DATE_DMY_DASHED	= 13;
	public static final int		TYPE_DATETIME_MILLIS	= 14;

	/**
	 * placeholder unique associée aux champs de texte "repetable"
	 */
	public static final char	PLACEHOLDER			= '_';

	/**
	 * Kinds of mask segments
	 */
	private static final int	SEGMENT_YEAR			= 0;
	/**
	 * The numeric order of these codes matters: appendCell keeps the highest date code and the
	 * highest time code it sees, and buildText compares the time maximum with SEGMENT_MINUTE,
	 * SEGMENT_SECOND, SEGMENT_CENTISECOND and SEGMENT_MILLISECOND to tell which time parts the
	 * mask shows.
	 */
	private static final int	SEGMENT_SHORT_YEAR		= 1;
	private static final int	SEGMENT_MONTH_NAME		= 2;
	private static final int	SEGMENT_MONTH_ABBREV	= 3;
	private static final int	SEGMENT_MONTH			= 4;
	private static final int	SEGMENT_MONTH_SHORT		= 5;
	private static final int	SEGMENT_DAY_NAME		= 6;
	private static final int	SEGMENT_DAY_ABBREV		= 7;
	private static final int	SEGMENT_DAY				= 8;
	private static final int	SEGMENT_DAY_SHORT		= 9;
	private static final int	SEGMENT_HOUR			= 10;
	private static final int	SEGMENT_HOUR_SHORT		= 11;
	private static final int	SEGMENT_MINUTE			= 12;
	private static final int	SEGMENT_SECOND			= 13;
	private static final int	SEGMENT_CENTISECOND		= 14;
	private static final int	SEGMENT_FRACTION		= 15;
	private static final int	SEGMENT_AM_PM			= 16;
	private static final int	SEGMENT_MILLISECOND		= 17;

	private static final int	MAX_YEAR			= 2089;
	private static final int	BASE_YEAR			= 1900;

	/**
	 * Mask after key resolution; toString returns it, and formatValue walks it when this instance
	 * supplies the mask.
	 */
	private String maskText = "";
	/**
	 * Template text built by appendCell, cut by tokenize to the span from the first to the last
	 * segment, and then handed to ValueBuffer.setTemplate.
	 */
	private StringBuffer textBuffer = new StringBuffer("");
	/**
	 * hasDate is fixed by the constructor; hasTime is set only by setFormatCode and is true just
	 * for the two date-time layouts.
	 */
	private boolean hasDate = true;
	private boolean hasTime = false;
	private final int kind = TYPE_NONE;
	/**
	 * One entry per mask cell: null for a literal character, otherwise the Segment that owns the
	 * cell, repeated once for each cell the segment occupies. After tokenize, index 0 is the first
	 * segment's first cell.
	 */
	private ArrayList cells = new ArrayList();
	/**
	 * cellBase and textStart record where the first segment starts in cells and textBuffer, and
	 * cellEnd and textEnd where the last one ends. Segment cursors keep untrimmed positions, so
	 * the code subtracts or adds cellBase to move between the two coordinate systems.
	 */
	private int cellBase = -1;
	private int textStart = -1;
	private int cellEnd = -1;
	private int textEnd = -1;
	/**
	 * Caret range proposed by the last keystroke, read back by the control through getIndex and
	 * getLevel.
	 */
	private int selectionStart = 0;
	private int selectionEnd = 0;
	private WDDate date = null;
	private WDHeure time = null;
	/**
	 * Layout code of the stored value, from formatCodeOf; buildText and parseAndSet switch on it.
	 */
	private int formatType = TYPE_DATE;
	/**
	 * Set by setText when the mask carries an AM/PM marker. It lets parseChar accept A and P and
	 * switches the hour rules to a 12-hour clock.
	 */
	private boolean twelveOClock = false;
	/**
	 * True when the mask matches the date or time pattern tested by matchesDateMask and
	 * matchesTimeMask. Month tokens then become name segments that take no cells, and formatValue
	 * stops writing the month number to the value buffer for them.
	 */
	private boolean defaultMask = false;
	/**
	 * Highest segment code seen in each group while tokenizing, or -1 when the group is absent;
	 * setText resets both before a new mask.
	 */
	private int maxDateCode = -1, maxTimeCode = -1;
	/**
	 * Non-null only after setText received EMPTY_MASK_KEY; formatValue then returns the relative
	 * text from formatDate, and buildText stops truncating.
	 */
	private RelativeDateFormatter pendingFormat = null;
	private boolean maskFixed = false;
	private EditField control;
	/**
	 * Holds the mask-shaped typed text. formatText inserts into it, parseDate and parseTime read
	 * segments from it, and formatValue overwrites it with the stored digits.
	 */
	private ValueBuffer valueBuffer;

	/**
	 * Without a date part the default stored layout is hours, minutes and seconds; with one it is
	 * TYPE_DATE, until setFormatCode changes it.
	 */
	public DateTimeInput(EditField control, boolean hasDate)
	{
		this.hasDate = hasDate;
		this.control = control;
		if (this.hasDate)
			formatType = TYPE_DATE;
		else
			formatType = TYPE_TIME_HMS;
		valueBuffer = new ValueBuffer();
	}

	/**
	 * Checks one typed character at a trimmed cell index and returns the text to insert, an empty
	 * string to refuse it, or labels[0] to say a separator was typed and only the caret moved. The
	 * position inside the segment is cellBase + index - cursor; e.g. with cellBase 2, a segment
	 * whose cursor is 5 and index 4, modulo is 1, the segment's second cell.
	 */
	private String parseChar(char charAt, int index)
	{
		String result;
		if (index >= 0 && index < cells.size())
		{
			Segment field = (Segment) cells.get(index);
			// Slash, space and colon act as separators rather than as input.
			if (charAt != '/' && charAt != ' ' && charAt != ':')
			{
				if (!Character.isDigit(charAt))
				{
					// Letters are refused outright in 24-hour masks; in 12-hour masks only A and P
					// pass, in either case, so that the AM/PM segment can receive them.
					if (!twelveOClock)
						return "";
					if (Character.toUpperCase(charAt) != 'P' && Character.toUpperCase(charAt) != 'A')
						return "";
				}
				// A null cell is a literal character of the mask, which cannot be typed over.
				if (field == null)
				{
					result = "";
				}
				else
				{
					int modulo = cellBase + index - field.getCursor();
					// getLength holds the segment code, and each code has its own digit rule; name
					// segments and SEGMENT_FRACTION fall to the default and refuse input.
					switch (field.getLength())
					{
					case SEGMENT_YEAR:
						result = formatLeadingDigit(charAt, field, index, modulo);
						break;
					case SEGMENT_SHORT_YEAR:
						result = formatFirstDigit(charAt, field, index, modulo);
						break;
					case SEGMENT_MONTH:
					case SEGMENT_MONTH_SHORT:
						result = formatMonthDigit(charAt, field, index, modulo);
						break;
					case SEGMENT_DAY:
					case SEGMENT_DAY_SHORT:
						result = formatDayDigit(charAt, field, index, modulo);
						break;
					case SEGMENT_HOUR:
					case SEGMENT_HOUR_SHORT:
						result = formatAmPmDigit(charAt, field, index, modulo);
						break;
					case SEGMENT_MINUTE:
					case SEGMENT_SECOND:
						result = formatTimeDigit(charAt, field, index, modulo);
						break;
					case SEGMENT_CENTISECOND:
						result = formatDigitCell(charAt, field, index, modulo);
						break;
					case SEGMENT_AM_PM:
						result = formatAmPmMarker(charAt, field, index, modulo);
						break;
					case SEGMENT_MILLISECOND:
						result = formatYearDigit(charAt, field, index, modulo);
						break;
					default:
						result = "";
						break;
					}
				}
			}
			else
			{
				// separator typed: jump to the next segment
				setCursor(index, field);
				// The marker tells formatText to leave the value buffer untouched and keep the
				// caret set by setCursor.
				result = labels[0];
			}
		}
		else
		{
			result = "";
		}
		return result;
	}

	/**
	 * Recognises the mask characters that appendCell handles on a separate branch when they appear
	 * as literal cells.
	 */
	private boolean isPlaceholderChar(char c)
	{
		boolean result=false;
		switch (c)
		{
		case '*':
		case '?':
		case 'A':
		case 'H':
		case 'U':
		case 'L':
		case '\'':
		case '#':
			result=true;
		}
		return result;
	}

	/**
	 * Checks whether a stored value has the full length its layout needs; e.g. TYPE_TIME_HM needs
	 * four characters, so "123" fails and "1230" passes. TYPE_NONE and unknown codes need none,
	 * and the layouts on the first group of cases keep the default of eight.
	 */
	private boolean hasMinLength(String literal)
	{
		int length = 8;
		switch (formatType)
		{
		case TYPE_NONE:
			length = 0;
			break;
		case TYPE_DATE:
		case TYPE_DATE_DMY:
		case TYPE_DATE_MDY:
		case TYPE_TIME_HMSC:
		case TYPE_TIME_SEPARATED:
			break;
		case TYPE_DATE_SHORT_YEAR:
			length = 6;
			break;
		case TYPE_DATE_ISO:
			length = 10;
			break;
		case TYPE_DATE_DMY_SHORT:
			length = 6;
			break;
		case TYPE_DATE_MDY_SHORT:
			length = 6;
			break;
		case TYPE_DATETIME:
			length = 14;
			break;
		case TYPE_TIME_HM:
			length = 4;
			break;
		case TYPE_TIME_HMS:
			length = 6;
			break;
		case TYPE_DATE_DMY_DASHED:
			length = 10;
			break;
		case TYPE_DATETIME_MILLIS:
			length = 17;
			break;
		default:
			length = 0;
			break;
		}
		return literal.length() >= length;
	}

	/**
	 * Selects the whole of the next segment after cell i that differs from currentField, skipping
	 * literals. When none remains, the caret collapses at i plus currentField's width. E.g. after
	 * the last digit of a two-cell day at cell 1, with a month starting at cell 3, the selection
	 * becomes 3 to 5.
	 */
	private void setCursor(int i, Segment currentField)
	{
		int j;
		for (j = i; j < cells.size(); j++)
		{
			Segment field = (Segment) cells.get(j);
			if (null != field && field != currentField)
			{
				selectionStart = j;
				selectionEnd = field.getKind() + j;
				break;
			}
		}
		if (j == cells.size())
		{
			selectionStart = currentField.getKind() + i;
			selectionEnd = currentField.getKind() + i;
		}
	}

	/**
	 * Adds the cells and template text for one mask token and keeps the segment bounds and highest
	 * codes up to date; tokenize calls it once per token, in mask order.
	 */
	private void appendCell(Segment fld, char charAt)
	{
		// Only the highest code per group is kept, and the name codes count in the date group even
		// though they add no cells.
		if (null != fld)
		{
			switch (fld.getLength())
			{
			case SEGMENT_YEAR:
			case SEGMENT_SHORT_YEAR:
			case SEGMENT_MONTH_NAME:
			case SEGMENT_MONTH_ABBREV:
			case SEGMENT_MONTH:
			case SEGMENT_MONTH_SHORT:
			case SEGMENT_DAY_NAME:
			case SEGMENT_DAY_ABBREV:
			case SEGMENT_DAY:
			case SEGMENT_DAY_SHORT:
				maxDateCode = Math.max(maxDateCode, fld.getLength());
				break;
			case SEGMENT_HOUR:
			case SEGMENT_HOUR_SHORT:
			case SEGMENT_MINUTE:
			case SEGMENT_SECOND:
			case SEGMENT_CENTISECOND:
			case SEGMENT_MILLISECOND:
				maxTimeCode = Math.max(maxTimeCode, fld.getLength());
				break;
			}
		}

		// A literal adds a null cell, so every mask character keeps its own place in cells.
		if (fld == null)
		{
			cells.add(null);
			if (isPlaceholderChar(charAt))
			{
				textBuffer.append("").append(charAt);
			}
			else
			{
				textBuffer.append(charAt);
			}
		}
		else
		{
			// Segments with the name codes match none of these cases, so they add no cells and no
			// text and take no place in the value buffer.
			switch (fld.getLength())
			{
			case SEGMENT_YEAR:
				// The first segment fixes where the trimmed span starts, and every later one moves
				// the end, so the span always closes after the most recent segment.
				if (cellBase == -1)
				{
					cellBase = cells.size();
					textStart = textBuffer.length();
				}
				cellEnd = cells.size() + fld.getKind();
				textEnd = textBuffer.length() + fld.getKind();
				// The cursor is the segment's first cell in untrimmed coordinates; parsing and
				// digit checks subtract cellBase from it to find the segment's text in the value
				// buffer.
				fld.setCursor(cells.size());
				cells.add(fld);
				cells.add(fld);
				cells.add(fld);
				cells.add(fld);
				// A four-digit year takes four cells and a single template entry.
				textBuffer.append(labels[38]);
				break;
			case SEGMENT_SHORT_YEAR:
			case SEGMENT_MONTH:
			case SEGMENT_DAY:
			case SEGMENT_HOUR:
			case SEGMENT_MINUTE:
			case SEGMENT_SECOND:
			case SEGMENT_CENTISECOND:
			case SEGMENT_MILLISECOND:
				if (cellBase == -1)
				{
					cellBase = cells.size();
					textStart = textBuffer.length();
				}
				cellEnd = cells.size() + fld.getKind();
				textEnd = textBuffer.length() + fld.getKind();
				fld.setCursor(cells.size());
				// Two- and three-cell codes take one cell for each unit of their width.
				for (int t = 0; t < fld.getKind(); t++)
				{
					cells.add(fld);
					textBuffer.append("");
				}
				break;
			case SEGMENT_MONTH_SHORT:
			case SEGMENT_DAY_SHORT:
			case SEGMENT_HOUR_SHORT:
				if (cellBase == -1)
				{
					cellBase = cells.size();
					textStart = textBuffer.length();
				}
				cellEnd = cells.size() + fld.getKind();
				textEnd = textBuffer.length() + fld.getKind();
				fld.setCursor(cells.size());
				cells.add(fld);
				cells.add(fld);
				textBuffer.append(labels[40]);
				break;
			case SEGMENT_AM_PM:
				if (cellBase == -1)
				{
					cellBase = cells.size();
					textStart = textBuffer.length();
				}
				cellEnd = cells.size() + fld.getKind();
				textEnd = textBuffer.length() + fld.getKind();
				fld.setCursor(cells.size());
				cells.add(fld);
				cells.add(fld);
				textBuffer.append(labels[39]);
				break;
			}
		}

	}

	/**
	 * Returns the format label for a layout code. For every date-only and time-only code, the
	 * entry returned is the first one that formatCodeOf compares with for that code, TYPE_DATE
	 * reaching its entry through the default. An unknown code also yields the TYPE_DATE entry, and
	 * TYPE_NONE gives an empty string.
	 */
	public static String codeToLabel(int code)
	{
		String format = "";
		switch (code)
		{
		case TYPE_NONE:
			format = "";
			break;
		case TYPE_DATE_SHORT_YEAR:
			format = labels[54];
			break;
		case TYPE_DATE_ISO:
			format = labels[60];
			break;
		case TYPE_DATE_DMY:
			format = labels[61];
			break;
		case TYPE_DATE_DMY_SHORT:
			format = labels[70];
			break;
		case TYPE_DATE_MDY:
			format = labels[52];
			break;
		case TYPE_DATE_MDY_SHORT:
			format = labels[55];
			break;
		case TYPE_DATETIME:
			format = labels[73];
			break;
		case TYPE_TIME_HM:
			format = labels[48];
			break;
		case TYPE_TIME_HMS:
			format = labels[69];
			break;
		case TYPE_TIME_HMSC:
			format = labels[64];
			break;
		case TYPE_TIME_SEPARATED:
			format = labels[56];
			break;
		case TYPE_DATE_DMY_DASHED:
			format = labels[72];
			break;
		case TYPE_DATETIME_MILLIS:
			format = labels[74];
			break;
		default :
			format = labels[66];
		}
		return format;
	}

	/**
	 * Joins the date and time strings, each only when that part is shown and set, and lets the
	 * relative formatter render the result.
	 */
	private final String formatDate(RelativeDateFormatter relativeDateFormatter)
	{
		String dateValue = (hasDate && date != null) ? date.getString() : "";
		String timeValue = (hasTime && time != null) ? time.getString() : "";
		return relativeDateFormatter.formatRelative(dateValue + timeValue);
	}

	/**
	 * Produces the stored value handed to the control, laid out by formatType from the current
	 * date and time. With truncated true, time parts the mask does not show are written as filler
	 * instead of their real digits. A reference format in relative mode turns truncation off;
	 * otherwise that reference's highest time code decides which parts count as shown.
	 */
	private String buildText(boolean truncated, DateTimeInput initialFormat)
	{
		// E.g. a mask with hours and minutes gives maxTimeCode 12, so with truncated true
		// TYPE_TIME_HMS keeps the real minutes (12 is not below SEGMENT_MINUTE) but writes
		// labels[33] for the seconds (12 is below SEGMENT_SECOND).
		int max = this.maxTimeCode;
		if (null != initialFormat && this != initialFormat)
		{
			RelativeDateFormatter f = initialFormat.pendingFormat;
			if (null != f)
			{
				truncated = false;
			}
			else
				max = initialFormat.maxTimeCode;
		}
		else
		{
			if (null != pendingFormat)
			{
				truncated = false;
			}
		}

		StringBuffer value = new StringBuffer("");
		// Nothing is stored until the part this instance edits has been parsed.
		if (hasDate && date == null)
			return "";
		if (!hasDate && time == null)
			return "";
		String tmpHeure = "";
		// The stored hour uses a 24-hour clock: with the labels[36] marker, hours below 12 gain
		// 12, so "03" is stored as "15"; with the labels[29] marker, 12 becomes labels[33].
		if (time != null)
		{
			tmpHeure = time.getHourString();
			// A non-numeric hour is left as it is, because the exception is swallowed.
			try
			{
				if (time.getAmPm().equals(labels[36]))
				{
					int h = Integer.parseInt(time.getHourString());
					if (h < 12)
					{
						h += 12;
						tmpHeure = "" + h;
					}
				}
				else if (time.getAmPm().equals(labels[29]))
				{
					if (Integer.parseInt(time.getHourString()) == 12)
					{
						tmpHeure =labels[33];
					}
				}
			}
			catch (Exception e)
			{
			}
		}

		switch (this.formatType)
		{
		// TYPE_NONE stores the value buffer text as it is.
		case TYPE_NONE:
			value.append(valueBuffer.getValue());
			break;
		case TYPE_DATE:
			value.append(date.getYearString()).append(date.getMonthString()).append(date.getDayString());
			break;
		case TYPE_DATE_SHORT_YEAR:
			// Short years keep the last two characters of the four-digit year string.
			value.append(date.getYearString().substring(2, 4)).append(date.getMonthString()).append(date.getDayString());
			break;
		case TYPE_DATE_ISO:
			value.append(date.getYearString()).append('-').append(date.getMonthString()).append('-').append(date.getDayString());
			break;
		case TYPE_DATE_DMY:
			value.append(date.getDayString()).append(date.getMonthString()).append(date.getYearString());
			break;
		case TYPE_DATE_DMY_SHORT:
			value.append(date.getDayString()).append(date.getMonthString()).append(date.getYearString().substring(2, 4));
			break;
		case TYPE_DATE_MDY:
			value.append(date.getMonthString()).append(date.getDayString()).append(date.getYearString());
			break;
		case TYPE_DATE_MDY_SHORT:
			value.append(date.getMonthString()).append(date.getDayString()).append(date.getYearString().substring(2, 4));
			break;
		case TYPE_DATETIME:
		case TYPE_DATETIME_MILLIS:
			value.append(date.getYearString())
					.append(date.getMonthString())
					.append(date.getDayString());
			// A date-time value without a time ends with labels[75] in place of all time digits.
			if (null == time)
			{
				value.append(labels[75]);
				break;
			}
			value.append(tmpHeure);
			if (max < SEGMENT_MINUTE && truncated)
				value.append(labels[33]);
			else
				value.append(time.getMinutesString());
			if (max < SEGMENT_SECOND && truncated)
				value.append(labels[33]);
			else
				value.append(time.getSecondsString());
			if (formatType == TYPE_DATETIME_MILLIS)
			{
				if (max < SEGMENT_MILLISECOND && truncated)
					value.append(labels[46]);
				else
					value.append(time.getMillisecondString());
			}
			break;
		case TYPE_TIME_HM:
			value.append(tmpHeure);
			if (max < SEGMENT_MINUTE && truncated)
				value.append(labels[33]);
			else
				value.append(time.getMinutesString());
			break;
		case TYPE_TIME_HMS:
			value.append(tmpHeure);
			if (max < SEGMENT_MINUTE && truncated)
				value.append(labels[33]);
			else
				value.append(time.getMinutesString());
			if (max < SEGMENT_SECOND && truncated)
				value.append(labels[33]);
			else
				value.append(time.getSecondsString());
			break;
		case TYPE_TIME_HMSC:
			value.append(tmpHeure);
			if (max < SEGMENT_MINUTE && truncated)
				value.append(labels[33]);
			else
				value.append(time.getMinutesString());
			if (max < SEGMENT_SECOND && truncated)
				value.append(labels[33]);
			else
				value.append(time.getSecondsString());
			if (max < SEGMENT_CENTISECOND && truncated)
				value.append(labels[33]);
			else
				value.append(time.getMillisecondString().substring(0, 2));
			break;
		// The separated layout is the only time layout whose stored value contains colons.
		case TYPE_TIME_SEPARATED:
			value.append(tmpHeure)
					.append(':');
			if (max < SEGMENT_MINUTE && truncated)
				value.append(labels[33]);
			else
				value.append(time.getMinutesString());
			value.append(':');
			if (max < SEGMENT_SECOND && truncated)
				value.append(labels[33]);
			else
				value.append(time.getSecondsString());
			break;
		case TYPE_DATE_DMY_DASHED:
			value.append(date.getDayString()).append('-').append(date.getMonthString()).append('-').append(date.getYearString());
			break;
		default:
			break;
		}
		return value.toString();
	}

	/**
	 * Reports the selection end computed by the last keystroke; together with getIndex it lets the
	 * caller place the caret.
	 */
	@Override
	public int getLevel()
	{
		return selectionEnd;
	}

	/**
	 * Hundredths of a second are checked against bounds labels[33] to labels[32]; formatFirstDigit
	 * uses the same bounds for two-digit years.
	 */
	public String formatDigitCell(char charAt, Segment currentSegement, int index, int modulo)
	{
		return formatBoundedDigit(charAt, currentSegement,index, modulo,labels[33],labels[32]);
	}

	/**
	 * Validates a digit typed at position modulo of a segment against the
	 * lower and upper bounds given as digit strings.
	 */
	public String formatBoundedDigit(char charAt, Segment currentField, final int index, int modulo,String minBounds,String maxBounds)
	{
		String temp = "";
		try
		{
			final int length = currentField.getKind();

			// Bounds are read per position, so both bound strings must be at least as wide as the
			// segment; otherwise charAt throws and the catch refuses the key with an empty string.
			char min = minBounds.charAt(modulo);
			char max =maxBounds.charAt(modulo);
			if (modulo == 0)
			{
				// A first digit inside the bounds of the first position is kept, and the caret
				// moves to the next cell.
				if(charAt >= min && charAt <= max)
				{
					selectionStart = index + 1;
					selectionEnd = index + 2;
					temp = "" + charAt;
				}
				else if(length==1)
				{
					// A one-cell segment has no room for padding, so an out-of-range first digit
					// is refused.
					temp = "";
				}
				else 
				{
					// Otherwise the digit is taken as a whole value missing its leading digit: the
					// first lower-bound character goes in front and the caret skips past both
					// cells. E.g. with bounds "00" and "59", a typed 7 returns "07" and the caret
					// leaves the two-cell segment.
					if (length > 2)
					{
						selectionStart = index + 2;
						selectionEnd = index + 3;
					}
					else
						setCursor(index, currentField);

					temp = ""+minBounds.charAt(0)+charAt;
				}
			}
			else
			{
				// Later positions join the digits already in the value buffer for this segment
				// with the new one and compare the number with the whole maxBounds value; a parse
				// failure lands in the catch and refuses the key.
				String amp=valueBuffer.getValue().substring(index-modulo, index) + charAt;
				int result=Integer.parseInt(StringHelper.padToLength(amp, length, ""));
				int maxValue = Integer.parseInt(maxBounds);
				if (result <= maxValue)
				{
					// The caret moves within the segment until its last cell, which hands over to
					// setCursor.
					if(modulo+1<length)
					{
						selectionStart = index + 1;
						selectionEnd = index + 2;
					}
					else setCursor(index, currentField);

					temp = "" + charAt;
				}
				else
					temp ="";

			}
		}
		catch (Exception e)
		{
		}
		return temp;
	}

	/**
	 * Point d'entrée des formatages spécifiques
	 * on applique le masque sur une valeur
	 * @return String
	 */
	public String formatValue(DateTimeInput initialFormat)
	{
		// With a reference format, this instance first refreshes its own value buffer by a plain
		// call, then renders with the reference's mask from its toString and writes the stored
		// digits into the reference's buffer. If the reference is in relative mode, its
		// pendingFormat produces the text instead.
		if (null != initialFormat)
		{
			if (null != initialFormat.pendingFormat)
			{
				formatValue(null);
				return formatDate(initialFormat.pendingFormat);
			}
			formatValue(null);
		}
		if (null != pendingFormat)
		{
			return formatDate(pendingFormat);
		}
		if (hasDate && date == null)
		{
			if(null != valueBuffer)
				valueBuffer.setValue("");
			return "";
		}
		if(!hasDate && time==null)
		{
			if(null != valueBuffer)
				valueBuffer.setValue("");
			return "";
		}
		StringBuffer value = new StringBuffer();
		StringBuffer buffer = new StringBuffer();
		// originalMask keeps its case for exact token tests, while mask is upper-cased so that
		// some tests match either case; the order of the tests decides which rendering a token
		// gets.
		String originalMask=null!=initialFormat?initialFormat.toString():this.maskText;
		String mask = originalMask.toUpperCase();
		StringCharacterIterator iterator = new StringCharacterIterator(originalMask);

		char charAt = iterator.first();
		// Each token branch moves the index to the token's last character, so the next() at the
		// bottom steps past it; e.g. a four-character year token sets the index three ahead.
		while (iterator.getIndex() < iterator.getEndIndex())
		{
			switch (charAt)
			{
			case 'A':
			{
				// In a date-only instance, or where labels[29] does not start here, an A begins a
				// year token; otherwise it is the AM/PM marker, shown as labels[29] when the time
				// holds that marker and as labels[36] in every other case.
				if ((hasDate && !hasTime) || originalMask.indexOf(labels[29], iterator.getIndex()) != iterator.getIndex())
				{
					if (hasDate)
					{
						if (originalMask.indexOf(labels[25], iterator.getIndex()) == iterator.getIndex())
						{
							value.append(date.getYearString());
							buffer.append(date.getYearString());
							iterator.setIndex(iterator.getIndex() + 3);
						}
						else if (originalMask.indexOf(labels[20], iterator.getIndex()) == iterator.getIndex())
						{
							value.append(date.getYearString().substring(2, 4));
							buffer.append(date.getYearString().substring(2, 4));
							iterator.setIndex(iterator.getIndex() + 1);
						}
						else
							value.append('A');
					}
					else
					{
						value.append('A');
						buffer.append(labels[29]);
					}
				}
				else
				{
					if (time.getAmPm().equals(labels[29]))
					{
						value.append(labels[29]);
						buffer.append(labels[29]);
					}
					else if (time.getAmPm().equals(labels[36]))
					{
						value.append(labels[36]);
						buffer.append(labels[36]);
					}
					else
					{
						value.append(labels[36]);
						buffer.append(labels[36]);
					}
					iterator.setIndex(iterator.getIndex() + 1);
				}
			}
				;
				break;
			case 'M':
			case 'm':
			{
				if (hasDate)
				{
					// Exact-case month-name tokens go through StringHelper.convertCase, and tokens
					// matched on the upper-cased mask appear as WDDate returns them. Short names
					// lose a trailing dot, and under defaultMask the month number is kept out of
					// the buffer, matching tokenize, which gives name segments no cells.
					if (originalMask.indexOf(labels[11],  iterator.getIndex()) == iterator.getIndex())
					{
						value.append(StringHelper.convertCase(date.getLongMonthName()));
						if(!defaultMask)
							buffer.append(date.getMonthString());
						iterator.setIndex(iterator.getIndex() + 3);
					}
					else if (mask.indexOf(labels[26],  iterator.getIndex()) == iterator.getIndex())
					{
						value.append(date.getLongMonthName());
						if(!defaultMask)
							buffer.append(date.getMonthString());
						iterator.setIndex(iterator.getIndex() + 3);
					}
					else if (originalMask.indexOf(labels[2], iterator.getIndex()) == iterator.getIndex())
					{
						String s = StringHelper.convertCase(date.getShortMonthName());
						if (s.indexOf('.') == s.length() - 1)
							s = s.substring(0, s.length() - 1);
						value.append(s);
						if(!defaultMask)
							buffer.append(date.getMonthString());
						iterator.setIndex(iterator.getIndex() + 2);
					}
					else if (mask.indexOf(labels[31],  iterator.getIndex()) == iterator.getIndex())
					{
						String s = date.getShortMonthName();
						if (s.indexOf('.') == s.length() - 1)
							s = s.substring(0, s.length() - 1);
						value.append(s);
						if(!defaultMask)
							buffer.append(date.getMonthString());
						iterator.setIndex(iterator.getIndex() + 2);
					}
					else if (originalMask.indexOf(labels[3], iterator.getIndex()) == iterator.getIndex())
					{
						value.append(date.getMonthString());
						buffer.append(date.getMonthString());
						iterator.setIndex(iterator.getIndex() + 1);
					}

					else if (originalMask.indexOf(labels[18], iterator.getIndex()) == iterator.getIndex() && hasTime )
					{
						// When the time is shown but not set, placeholders fill the digits and
						// nothing goes to the buffer; the same holds for the S, H and C tokens
						// below.
						if(null == time)
						{
							value.append(PLACEHOLDER)
									.append(PLACEHOLDER);
						}
						else
						{
							value.append(time.getMinutesString());
							buffer.append(time.getMinutesString());
						}

						iterator.setIndex(iterator.getIndex() + 1);
					}
					else if (originalMask.indexOf("", iterator.getIndex()) == iterator.getIndex())
					{
						// month without leading zero
						if (Integer.parseInt(date.getMonthString()) < 10)
							value.append(date.getMonthString().charAt(1));
						else
							value.append(date.getMonthString());
						buffer.append(date.getMonthString());
					}
					else
					{
						value.append(charAt);
					}
				}
				else
				{
					// In a time-only instance an M token can only be minutes.
					if (mask.indexOf(labels[3], iterator.getIndex()) == iterator.getIndex())
					{
						value.append(time.getMinutesString());
						buffer.append(time.getMinutesString());
						iterator.setIndex(iterator.getIndex() + 1);
					}
					else
						value.append(charAt);
				}
			}
				;
				break;

			case 'J':
			case 'j':
			{
				// Day names are display-only and never reach the buffer; only the numeric day is
				// stored.
				if (hasDate)
				{
					if (originalMask.indexOf(labels[10], iterator.getIndex()) == iterator.getIndex())
					{

						value.append(StringHelper.convertCase(date.getLongDayName()));
						iterator.setIndex(iterator.getIndex() + 3);
					}
					else if (mask.indexOf(labels[27],  iterator.getIndex()) == iterator.getIndex())
					{
						value.append(date.getLongDayName());
						iterator.setIndex(iterator.getIndex() + 3);
					}
					else if (originalMask.indexOf(labels[16], iterator.getIndex()) == iterator.getIndex())
					{
						String s = StringHelper.convertCase(date.getShortDayName());
						if (s.indexOf('.') == s.length() - 1)
							s = s.substring(0, s.length() - 1);
						value.append(s);
						iterator.setIndex(iterator.getIndex() + 2);
					}
					else if (mask.indexOf(labels[7],  iterator.getIndex()) == iterator.getIndex())
					{
						String s = date.getShortDayName();
						if (s.indexOf('.') == s.length() - 1)
							s = s.substring(0, s.length() - 1);
						value.append(s);
						iterator.setIndex(iterator.getIndex() + 2);
					}
					else if (originalMask.indexOf(labels[14], iterator.getIndex()) == iterator.getIndex())
					{

						value.append(date.getDayString());
						buffer.append(date.getDayString());
						iterator.setIndex(iterator.getIndex() + 1);
					}
					else if (originalMask.indexOf("", iterator.getIndex()) == iterator.getIndex())
					{
						if (Integer.parseInt(date.getDayString()) < 10)
							value.append(date.getDayString().charAt(1));
						else
							value.append(date.getDayString());
						buffer.append(date.getDayString());
					}
					else
					{
						value.append(charAt);
					}
				}
				else
					value.append(charAt);
			}
				;
				break;
			case 'S':
			{
				// In a date-only instance the time letters S, H and C are copied as literals, as
				// tokenize treats them.
				if (hasDate && !hasTime)
				{

					value.append('S');
				}
				else if (originalMask.indexOf(labels[9], iterator.getIndex()) == iterator.getIndex())
				{
					if(hasTime && null == time)
					{
						value.append(PLACEHOLDER)
								.append(PLACEHOLDER);
					}
					else
					{
						value.append(time.getSecondsString());
						buffer.append(time.getSecondsString());
					}
					iterator.setIndex(iterator.getIndex() + 1);
				}
				else
					value.append('S');
			}
				;
				break;
			case 'H':
			{
				if (hasDate && !hasTime)
				{

					value.append('H');
				}
				else if (originalMask.indexOf(labels[5], iterator.getIndex()) == iterator.getIndex())
				{
					if(hasTime && null==time)
					{
						value.append(PLACEHOLDER)
								.append(PLACEHOLDER);
					}
					else
					{
						value.append(time.getHourString());
						buffer.append(time.getHourString());
					}
					iterator.setIndex(iterator.getIndex() + 1);
				}
				else
				{
					// hour without leading zero
					if(hasTime && null==time)
						value.append(PLACEHOLDER);
					else
					{if(Integer.parseInt(time.getHourString())<10)
						value.append(time.getHourString().charAt(1));
					else
						value.append(time.getHourString());
					buffer.append(time.getHourString());
					}

				}
			}
				;
				break;
			// A three-letter token shows all the millisecond digits, and the two-letter one shows
			// the first two, the hundredths.
			case 'C':
			{
				if (hasDate && !hasTime)
				{

					value.append('C');
				}
				else if (originalMask.indexOf(labels[13], iterator.getIndex()) == iterator.getIndex())
				{
					if(hasTime && null == time)
					{
						value.append(PLACEHOLDER)
								.append(PLACEHOLDER)
								.append(PLACEHOLDER);
					}
					else
					{
						value.append(time.getMillisecondString());
						buffer.append(time.getMillisecondString());
					}
					iterator.setIndex(iterator.getIndex() + 2);
				}
				else if (originalMask.indexOf(labels[12], iterator.getIndex()) == iterator.getIndex())
				{
					if(hasTime && null==time)
					{
						value.append(PLACEHOLDER)
								.append(PLACEHOLDER);
					}
					else
					{
						value.append(time.getMillisecondString().substring(0, 2));
						buffer.append(time.getMillisecondString().substring(0, 2));
					}

					iterator.setIndex(iterator.getIndex() + 1);
				}
				else
				{
					value.append('C');
				}
			}
				;
				break;
			case 'Y':
			{
				// Y tokens mirror the year forms of A: four letters give the full year, two give
				// its last two digits.
				if (hasDate)
				{
					if (originalMask.indexOf(labels[6], iterator.getIndex()) == iterator.getIndex())
					{
						value.append(date.getYearString());
						buffer.append(date.getYearString());
						iterator.setIndex(iterator.getIndex() + 3);
					}
					else if (originalMask.indexOf(labels[21], iterator.getIndex()) == iterator.getIndex())
					{
						value.append(date.getYearString().substring(2, 4));
						buffer.append(date.getYearString().substring(2, 4));
						iterator.setIndex(iterator.getIndex() + 1);
					}
					else
						value.append('Y');
				}
				else
					value.append('Y');
			}
				;
				break;
			case 'D':
			case 'd':
				{
					if (hasDate)
					{
						if (originalMask.indexOf(labels[24],  iterator.getIndex()) == iterator.getIndex())
						{
							{
								value.append(StringHelper.convertCase(date.getLongDayName()));
								iterator.setIndex(iterator.getIndex() + 3);
							}
						}
						else if (mask.indexOf(labels[17],  iterator.getIndex()) == iterator.getIndex())
						{
							{
								value.append(date.getLongDayName());
								iterator.setIndex(iterator.getIndex() + 3);
							}
						}
						else if (originalMask.indexOf(labels[22], iterator.getIndex()) == iterator.getIndex())
						{
							value.append(StringHelper.convertCase(date.getShortDayName()));
							iterator.setIndex(iterator.getIndex() + 2);
						}
						else if (mask.indexOf(labels[8],  iterator.getIndex()) == iterator.getIndex())
						{
							value.append(date.getShortDayName());
							iterator.setIndex(iterator.getIndex() + 2);
						}
						else if (originalMask.indexOf(labels[1], iterator.getIndex()) == iterator.getIndex())
						{

							value.append(date.getDayString());
							buffer.append(date.getDayString());
							iterator.setIndex(iterator.getIndex() + 1);
						}
						else if (originalMask.indexOf("", iterator.getIndex()) == iterator.getIndex())
						{
							if (Integer.parseInt(date.getDayString()) < 10)
								value.append(date.getDayString().charAt(1));
							else
								value.append(date.getDayString());
							buffer.append(date.getDayString());
						}
						else
						{
							value.append(charAt);
						}
					}
					else
						value.append(charAt);
				}
				;
				break;
			// Characters outside the token letters are copied unchanged and add nothing to the
			// buffer.
			default:
				value.append(charAt);
			}
			charAt = iterator.next();
		}
		// The collected digits replace the value buffer contents, those of the reference format
		// when one is given.
		if(null != initialFormat && null != initialFormat.valueBuffer)
		{
			initialFormat.valueBuffer.setValue(buffer.toString());
		}
		else if(null != valueBuffer)
			valueBuffer.setValue(buffer.toString());
		return value.toString();
	}

	/**
	 * Handles one edit from the control: index is the trimmed cell where it happens, and
	 * prefixLength is passed on to ValueBuffer.insert. A non-empty string is treated as one typed
	 * character, while an empty one is applied straight to the buffer. Returns the buffer
	 * contents, or an empty string if anything threw.
	 */
	@Override
	public String formatText(EditField ctrl, String string, final int index,final int prefixLength, RelativeDateCallback initialFormat)
	{
		if(!string.equals(""))	
		{
			try
			{
				selectionStart = index;
				selectionEnd = index;
				// parseChar may move the proposed selection while it checks the character.
				String temp = parseChar(string.charAt(0), index);
				if (temp.equals(""))
				{
					// A refused key keeps the control's own selection, so the caret does not jump.
					selectionStart = ctrl.getDebutSelection();
					selectionEnd = ctrl.getFinSelection();
				}
				else if (!temp.equals(labels[0]))
				{
					// The buffer must be updated before date and time are parsed from it, and both
					// before buildText writes the stored value back to the control.
					valueBuffer.insert(index, prefixLength, temp);
					if (hasDate)
					{
						date = parseDate(valueBuffer.getValue());
						if (hasTime)
							time = parseTime(valueBuffer.getValue());
					}
					else
						time = parseTime(valueBuffer.getValue());
					control.modifValeurInterne(buildText(true, (DateTimeInput) initialFormat));
				}
			}
			catch (Exception e)
			{
				return "";
			}
		}
		else
		{
			try
			{
				// The empty edit goes straight to the buffer, and the caret then follows the
				// buffer's cursor.
				valueBuffer.insert(index, prefixLength, string);
				if (hasDate)
				{
					date = parseDate(valueBuffer.getValue());
					if (hasTime)
						time = parseTime(valueBuffer.getValue());
				}
				else
					time = parseTime(valueBuffer.getValue());
				control.modifValeurInterne(buildText(true, (DateTimeInput) initialFormat));
				selectionStart = valueBuffer.getCursorPosition();
				selectionEnd = valueBuffer.getCursorPosition();
			}
			catch (Exception e)
			{
				return "";
			}
		}
		return valueBuffer.getValue();
	}

	/**
	 * Returns null for every input; formatText carries all the input handling here.
	 */
	@Override
	public String formatTextWithFlags(EditField ctrl, String string, int index, int prefixLength, boolean replaceSelection, boolean fromKeyboard, RelativeDateCallback initialFormat)
	{
		return null;
	}

	/**
	 * Parses newStr without a reference format and returns what the control then shows; control
	 * must be a RepeatableZoneControl, or the cast throws ClassCastException.
	 */
	public String setAndGetText(String newStr, boolean valueInMask)
	{
		parseAndSet(newStr, valueInMask, null);
		return ((RepeatableZoneControl) control).getString();
	}

	/**
	 * Parses a stored value laid out by formatType into date and time, clearing both first so that
	 * a value too short leaves neither. It then pushes the normalised stored value to the control
	 * and returns the display text; format, when given, lends its mask and truncation state to
	 * buildText and formatValue.
	 */
	public String parseAndSet(String newStr, boolean valueInMask,DateTimeInput format)
	{
		time = null;
		date = null;
		String temp;
		switch (this.formatType)
		{
		case TYPE_NONE:
		{
			// TYPE_NONE treats the value as mask-shaped text and reads it through the segments.
			if(hasDate)
			{
				valueBuffer.setValue(newStr);
				date = parseDate(valueBuffer.getValue());
			}
			else
			{
				valueBuffer.setValue(newStr);
				time = parseTime(valueBuffer.getValue());
			}
		}
			break;
		case TYPE_DATE:
		{
				// Digits 0 to 3 are the year, 4 and 5 the month, 6 and 7 the day; fewer than eight
				// leading digits leave no date.
				temp = leadingDigits(newStr);
				if (temp.length() < 8)
					date = null;
				else
				{
					date = new WDDate();
					date.setAnnee(Integer.parseInt(temp.substring(0, 4)));
					date.setMois(Integer.parseInt(temp.substring(4, 6)));
					date.setJour(Integer.parseInt(temp.substring(6, 8)));
				}
		}
			break;
		case TYPE_DATE_SHORT_YEAR:
		{
				temp = leadingDigits(newStr);
				if (temp.length() < 6)
					date = null;
				else
				{
					date = new WDDate();
					// A two-digit year n is stored as 2000 + n.
					date.setAnnee(Integer.parseInt(temp.substring(0, 2)) + 2000);
					date.setMois(Integer.parseInt(temp.substring(2, 4)));
					date.setJour(Integer.parseInt(temp.substring(4, 6)));
				}
		}
			break;
		case TYPE_DATE_ISO:
		{
				// Fixed offsets skip the two separators without checking them, and any non-numeric
				// part clears the date.
				if (newStr.length() < 10)
					date = null;
				else
				{
					date = new WDDate();
					try
					{
						date.setAnnee(Integer.parseInt(newStr.substring(0, 4)));
						date.setMois(Integer.parseInt(newStr.substring(5, 7)));
						date.setJour(Integer.parseInt(newStr.substring(8, 10)));
					}
					catch (Exception e)
					{
						date = null;
					}
				}
		}
			break;
		case TYPE_DATE_DMY:
		{
				// Partial values are accepted: two digits set only the day, four add the month,
				// and eight add a four-digit year; the short and month-first layouts below follow
				// the same pattern.
				temp = leadingDigits(newStr);
				if (temp.length() < 2)
					date = null;
				else
				{
					date = new WDDate();
					date.setJour(Integer.parseInt(temp.substring(0, 2)));
					if (temp.length() >= 4)
					{
						date.setMois(Integer.parseInt(temp.substring(2, 4)));
						if (temp.length() >= 8)
							date.setAnnee(Integer.parseInt(temp.substring(4, 8)));
					}
				}
		}
			break;
		case TYPE_DATE_DMY_SHORT:
		{
				temp = leadingDigits(newStr);
				if (temp.length() < 2)
					date = null;
				else
				{
					date = new WDDate();
					date.setJour(Integer.parseInt(temp.substring(0, 2)));
					if (temp.length() >= 4)
					{
						date.setMois(Integer.parseInt(temp.substring(2, 4)));
						if (temp.length() >= 6)
							date.setAnnee(Integer.parseInt(temp.substring(4, 6)) + 2000);
					}
				}

		}
			break;
		case TYPE_DATE_MDY:
		{
				temp = leadingDigits(newStr);
				if (temp.length() < 4)
					date = null;
				else
				{
					date = new WDDate();
					date.setMois(Integer.parseInt(temp.substring(0, 2)));
					date.setJour(Integer.parseInt(temp.substring(2, 4)));
					if (temp.length() >= 8)
						date.setAnnee(Integer.parseInt(temp.substring(4, 8)));
				}
		}
			break;
		case TYPE_DATE_MDY_SHORT:
		{
				temp = leadingDigits(newStr);
				if (temp.length() < 4)
					date = null;
				else
				{
					date = new WDDate();
					date.setMois(Integer.parseInt(temp.substring(0, 2)));
					date.setJour(Integer.parseInt(temp.substring(2, 4)));
					if (temp.length() >= 6)
						date.setAnnee(Integer.parseInt(temp.substring(4, 6)) + 2000);
				}
		}
			break;
		case TYPE_DATETIME:
		case TYPE_DATETIME_MILLIS:
		{
				// Digits 0 to 7 carry the date and 8 onward the time. Fewer than ten digits give
				// no time, twelve add minutes, fourteen add seconds and, for TYPE_DATETIME_MILLIS,
				// seventeen add milliseconds; any later part that is missing becomes zero.
				temp = leadingDigits(newStr);
				if (temp.length() < 8)
					date = null;
				else
				{
					date = new WDDate();
					date.setAnnee(Integer.parseInt(temp.substring(0, 4)));
					date.setMois(Integer.parseInt(temp.substring(4, 6)));
					date.setJour(Integer.parseInt(temp.substring(6, 8)));
				}
				if (temp.length() < 10)
				{
					time = null;
					break;
				}
				time = new WDHeure();
				// In 12-hour masks hour 0 becomes 12 with labels[29], 12 stays 12 with labels[36],
				// 15 becomes 3 with labels[36], and 1 to 11 keep labels[29]; the time layouts
				// below repeat this rule.
				if (this.twelveOClock)
				{
					int hour = Integer.parseInt(temp.substring(8, 10));
					if (hour == 0)
					{
						time.setHour(12);
						time.setAmPm(labels[29]);
					}
					else if (hour == 12)
					{
						time.setHour(12);
						time.setAmPm(labels[36]);
					}
					else if (hour > 12)
					{
						time.setHour(hour - 12);
						time.setAmPm(labels[36]);
					}
					else
					{
						time.setHour(hour);
						time.setAmPm(labels[29]);
					}
				}
				else
					time.setHour(Integer.parseInt(temp.substring(8, 10)));
				if (temp.length() < 12)
				{
					time.setMinute(0);
					time.setSecond(0);
					break;
				}
				time.setMinute(Integer.parseInt(temp.substring(10, 12)));
				if (temp.length() < 14)
				{
					time.setSecond(0);
					break;
				}
				time.setSecond(Integer.parseInt(temp.substring(12, 14)));
				if (this.formatType == TYPE_DATETIME_MILLIS)
				{
					if (temp.length() < 17)
					{
						time.setMillisecond(0);
						break;
					}
					time.setMillisecond(Integer.parseInt(temp.substring(14, 17)));
				}
		}
			break;
		case TYPE_TIME_HM:
		{
				// Two leading digits are enough for a time, and missing minutes, seconds and
				// milliseconds become zero.
				temp = leadingDigits(newStr);
				if (temp.length() < 2)
					time = null;
				else
				{
					time = new WDHeure();
					if (this.twelveOClock)
					{
						int hour = Integer.parseInt(temp.substring(0, 2));
						if (hour == 0)
						{
							time.setHour(12);
							time.setAmPm(labels[29]);
						}
						else if (hour == 12)
						{
							time.setHour(12);
							time.setAmPm(labels[36]);
						}
						else if (hour > 12)
						{
							time.setHour(hour - 12);
							time.setAmPm(labels[36]);
						}
						else
						{
							time.setHour(hour);
							time.setAmPm(labels[29]);
						}
					}
					else
						time.setHour(Integer.parseInt(temp.substring(0, 2)));
					if (temp.length() >= 4)
						time.setMinute(Integer.parseInt(temp.substring(2, 4)));
					else
						time.setMinute(0);
					time.setSecond(0);
					time.setMillisecond(0);
				}
		}
			break;
		case TYPE_TIME_HMS:
		{
				temp = leadingDigits(newStr);
				if (temp.length() < 2)
					time = null;
				else
				{
					time = new WDHeure();
					if (this.twelveOClock)
					{
						int hour = Integer.parseInt(temp.substring(0, 2));
						if (hour == 0)
						{
							time.setHour(12);
							time.setAmPm(labels[29]);
						}
						else if (hour == 12)
						{
							time.setHour(12);
							time.setAmPm(labels[36]);
						}
						else if (hour > 12)
						{
							time.setHour(hour - 12);
							time.setAmPm(labels[36]);
						}
						else
						{
							time.setHour(hour);
							time.setAmPm(labels[29]);
						}
					}
					else
						time.setHour(Integer.parseInt(temp.substring(0, 2)));
					if (temp.length() >= 4)
					{
						time.setMinute(Integer.parseInt(temp.substring(2, 4)));
						if (temp.length() >= 6)
							time.setSecond(Integer.parseInt(temp.substring(4, 6)));
						else
							time.setSecond(0);
					}
					else
					{
						time.setMinute(0);
						time.setSecond(0);
					}
					time.setMillisecond(0);
				}
		}
			break;
		case TYPE_TIME_HMSC:
		{
				temp = leadingDigits(newStr);
				if (temp.length() < 2)
					time = null;
				else
				{
					time = new WDHeure();
					if (this.twelveOClock)
					{
						int hour = Integer.parseInt(temp.substring(0, 2));
						if (hour == 0)
						{
							time.setHour(12);
							time.setAmPm(labels[29]);
						}
						else if (hour == 12)
						{
							time.setHour(12);
							time.setAmPm(labels[36]);
						}
						else if (hour > 12)
						{
							time.setHour(hour - 12);
							time.setAmPm(labels[36]);
						}
						else
						{
							time.setHour(hour);
							time.setAmPm(labels[29]);
						}
					}
					else
						time.setHour(Integer.parseInt(temp.substring(0, 2)));
					if (temp.length() >= 4)
					{
						time.setMinute(Integer.parseInt(temp.substring(2, 4)));
						if (temp.length() >= 6)
						{
							time.setSecond(Integer.parseInt(temp.substring(4, 6)));
							if (temp.length() >= 8)
								time.setMillisecond(Integer.parseInt(temp.substring(6, 8) + ""));
							else
								time.setMillisecond(0);
						}
						else
						{
							time.setSecond(0);
							time.setMillisecond(0);
						}
					}
					else
					{
						time.setMinute(0);
						time.setSecond(0);
						time.setMillisecond(0);
					}
				}
		}
			break;
		case TYPE_TIME_SEPARATED:
		{
				// Offsets 0 to 2, 3 to 5 and 6 to 8 skip the separators: five characters give
				// hours and minutes, eight add seconds, and a non-numeric part clears the time.
				if (newStr.length() < 2)
				{
					time = null;
					break;
				}
				try
				{
					time = new WDHeure();
					if (this.twelveOClock)
					{
						int hour = Integer.parseInt(newStr.substring(0, 2));
						if (hour == 0)
						{
							time.setHour(12);
							time.setAmPm(labels[29]);
						}
						else if (hour == 12)
						{
							time.setHour(12);
							time.setAmPm(labels[36]);
						}
						else if (hour > 12)
						{
							time.setHour(hour - 12);
							time.setAmPm(labels[36]);
						}
						else
						{
							time.setHour(hour);
							time.setAmPm(labels[29]);
						}
					}
					else
						time.setHour(Integer.parseInt(newStr.substring(0, 2)));
					if (newStr.length() >= 5)
					{
						time.setMinute(Integer.parseInt(newStr.substring(3, 5)));
						if (newStr.length() >= 8)
							time.setSecond(Integer.parseInt(newStr.substring(6, 8)));
						else
							time.setSecond(0);
					}
					else
					{
						time.setMinute(0);
						time.setSecond(0);
					}
					time.setMillisecond(0);
				}
				catch (Exception e)
				{
					time = null;
				}
		}
			break;
		case TYPE_DATE_DMY_DASHED:
		{
				// Offsets 0 to 2, 3 to 5 and 6 to 10 skip the dashes; two characters set only the
				// day, five add the month, ten add the year.
				if (newStr.length() < 2)
					date = null;
				else
				{
					date = new WDDate();
					date.setJour(Integer.parseInt(newStr.substring(0, 2)));
					if (newStr.length() >= 5)
					{
						date.setMois(Integer.parseInt(newStr.substring(3, 5)));
						if (newStr.length() >= 10)
							date.setAnnee(Integer.parseInt(newStr.substring(6, 10)));
					}
				}
		}
			break;
		default:
			break;
		}
		// The stored value is rebuilt from what was parsed, so the control gets the normalised
		// form and not newStr itself.
		control.modifValeurInterne(buildText(valueInMask, format));
		return formatValue(format);
	}

	/**
	 * Installs a new mask: resets the segment bounds, resolves predefined keys to the project's
	 * masks, then tokenizes the mask and configures the value buffer template.
	 */
	@Override
	public void setText(String literal)
	{
		// The previous segments and template are discarded, so the new mask starts from empty
		// state.
		if (!textBuffer.equals(""))
		{
			textBuffer = new StringBuffer();
			cells.clear();
		}
		maxDateCode = -1;
		maxTimeCode = -1;
		cellBase = -1;
		textStart = -1;
		cellEnd = -1;
		textEnd = -1;


		// The labels[41] key picks the project's date-and-time, date or time mask according to
		// hasTime and hasDate.
		if (literal.equals(labels[41]))
		{
			if (this.hasTime)
				literal = WDProjet.getInstance().getFormatMasqueDate()
						+ " "
						+ WDProjet.getInstance().getFormatMasqueHeure();
			else
			if (this.hasDate)
				literal = WDProjet.getInstance().getFormatMasqueDate();
			else
				literal = WDProjet.getInstance().getFormatMasqueHeure();
		}
		else
		if (literal.equals(DATE_MASK_KEY))
		{
			literal = WDProjet.getInstance()
					.getFormatMasqueDate();
			maskFixed=true;
		}
		else	
		if (literal.equals(TIME_MASK_KEY))
		{
			literal = WDProjet.getInstance()
					.getFormatMasqueHeure();
			maskFixed=true;
		}
		else
		if (literal.equals(DATETIME_MASK_KEY))
		{
			literal = WDProjet.getInstance().getFormatMasqueDate()
					+ " "
					+ WDProjet.getInstance().getFormatMasqueHeure();
		}
		else
		if(literal.equals(EMPTY_MASK_KEY))
		{
			// The empty-mask key switches to relative formatting: the value buffer is dropped, and
			// the method returns before maskText, the segments and the 12-hour flag are set, so
			// formatValue answers through pendingFormat.
			valueBuffer = null;
			pendingFormat=new RelativeDateFormatter();
			return;
		}
		maskText=literal;

		// defaultMask must be known before tokenize, whose month branches read it; twelveOClock is
		// derived afterwards from the same maskText.
		this.defaultMask = (matchesDateMask() || matchesTimeMask()) ;
		String valueBufferTemplate = tokenize(literal);
		valueBuffer.setTemplate(valueBufferTemplate);

		this.twelveOClock = hasAmPmMarker();
	}

	/**
	 * Splits the mask into segments, one cell per typed character.
	 */
	private String tokenize(String literal)
	{
		StringCharacterIterator iterator = new StringCharacterIterator(literal);
		char charAt = iterator.first();
		// Each recognised token becomes one Segment of width 4, 3 or 2 cells, or 0 for names, and
		// unmatched letters become literals; a branch matching an n-character token moves the
		// index n - 1 ahead.
		while (iterator.getIndex() < iterator.getEndIndex())
		{
			switch (charAt)
			{
			case 'A':
				// In date mode an A is tried as a year first and then as an AM/PM marker, which
				// only date-time masks accept here.
				if (hasDate)
				{
					if (literal.indexOf(labels[25], iterator.getIndex()) == iterator.getIndex())
					{
						appendCell(new Segment(this, "", 0, SEGMENT_YEAR, 4), charAt);
						iterator.setIndex(iterator.getIndex() + 3);
					}
					else if (literal.indexOf(labels[20], iterator.getIndex()) == iterator.getIndex())
					{
						appendCell(new Segment(this, "", 0, SEGMENT_SHORT_YEAR, 2), charAt);
						iterator.setIndex(iterator.getIndex() + 1);
					}
					else if (hasTime && literal.indexOf(labels[29], iterator.getIndex()) == iterator.getIndex())
					{
						appendCell(new Segment(this, "", 0, SEGMENT_AM_PM, 2), charAt);
						iterator.setIndex(iterator.getIndex() + 1);
					}
					else
						appendCell(null, 'A');
				}
				else if (literal.indexOf(labels[29], iterator.getIndex()) == iterator.getIndex())
				{
					appendCell(new Segment(this, "", 0, SEGMENT_AM_PM, 2), charAt);
					iterator.setIndex(iterator.getIndex() + 1);
				}
				else
					appendCell(null, 'A');
				break;
			case 'C':
				// C counts only when a time is shown: three letters make a millisecond segment,
				// two a hundredths segment.
				if (hasDate && !hasTime)
					appendCell(null, charAt);
				else if (literal.indexOf(labels[13], iterator.getIndex()) == iterator.getIndex())
				{
					appendCell(new Segment(this, "", 0, SEGMENT_MILLISECOND, 3), charAt);
					iterator.setIndex(iterator.getIndex() + 2);
				}
				else if (literal.indexOf(labels[12], iterator.getIndex()) == iterator.getIndex())
				{
					appendCell(new Segment(this, "", 0, SEGMENT_CENTISECOND, 2), charAt);
					iterator.setIndex(iterator.getIndex() + 1);
				}
				else
					appendCell(null, charAt);
				break;
			case 'D':
			case 'd':
				if (hasDate)
				{
					if (literal.indexOf(labels[17], iterator.getIndex()) == iterator.getIndex()
							|| literal.indexOf(labels[24], iterator.getIndex()) == iterator.getIndex()
							|| literal.indexOf(labels[23], iterator.getIndex()) == iterator.getIndex())
					{
						appendCell(new Segment(this, "", 0, SEGMENT_DAY_NAME, 0), charAt);
						iterator.setIndex(iterator.getIndex() + 3);
					}
					else if (literal.indexOf(labels[8], iterator.getIndex()) == iterator.getIndex()
							|| literal.indexOf(labels[22], iterator.getIndex()) == iterator.getIndex()
							|| literal.indexOf(labels[15], iterator.getIndex()) == iterator.getIndex())
					{
						appendCell(new Segment(this, "", 0, SEGMENT_DAY_ABBREV, 0), charAt);
						iterator.setIndex(iterator.getIndex() + 2);
					}
					else if (literal.indexOf(labels[1], iterator.getIndex()) == iterator.getIndex())
					{
						appendCell(new Segment(this, "", 0, SEGMENT_DAY, 2), charAt);
						iterator.setIndex(iterator.getIndex() + 1);
					}
					else if (literal.indexOf("", iterator.getIndex()) == iterator.getIndex())
						appendCell(new Segment(this, "", 0, SEGMENT_DAY_SHORT, 2), charAt);
					else
						appendCell(null, charAt);
				}
				else
					appendCell(null, charAt);
				break;
			case 'H':
				// A lone H still makes a two-cell hour segment of the short kind, which
				// formatAmPmDigit checks with the 1 to 12 rule in 12-hour masks.
				if (hasDate && !hasTime)
					appendCell(null, 'H');
				else if (literal.indexOf(labels[5], iterator.getIndex()) == iterator.getIndex())
				{
					appendCell(new Segment(this, "", 0, SEGMENT_HOUR, 2), charAt);
					iterator.setIndex(iterator.getIndex() + 1);
				}
				else
					appendCell(new Segment(this, "", 0, SEGMENT_HOUR_SHORT, 2), charAt);
				break;
			case 'J':
			case 'j':
				if (hasDate)
				{
					if (literal.indexOf(labels[27], iterator.getIndex()) == iterator.getIndex()
							|| literal.indexOf(labels[10], iterator.getIndex()) == iterator.getIndex()
							|| literal.indexOf(labels[4], iterator.getIndex()) == iterator.getIndex())
					{
						appendCell(new Segment(this, "", 0, SEGMENT_DAY_NAME, 0), charAt);
						iterator.setIndex(iterator.getIndex() + 3);
					}
					else if (literal.indexOf(labels[7], iterator.getIndex()) == iterator.getIndex()
							|| literal.indexOf(labels[16], iterator.getIndex()) == iterator.getIndex()
							|| literal.indexOf(labels[30], iterator.getIndex()) == iterator.getIndex())
					{
						appendCell(new Segment(this, "", 0, SEGMENT_DAY_ABBREV, 0), charAt);
						iterator.setIndex(iterator.getIndex() + 2);
					}
					else if (literal.indexOf(labels[14], iterator.getIndex()) == iterator.getIndex())
					{
						appendCell(new Segment(this, "", 0, SEGMENT_DAY, 2), charAt);
						iterator.setIndex(iterator.getIndex() + 1);
					}
					else if (literal.indexOf("", iterator.getIndex()) == iterator.getIndex())
						appendCell(new Segment(this, "", 0, SEGMENT_DAY_SHORT, 2), charAt);
					else
						appendCell(null, charAt);
				}
				else
					appendCell(null, charAt);
				break;
			case 'M':
			case 'm':
				if (hasDate)
				{
					if (literal.indexOf(labels[26], iterator.getIndex()) == iterator.getIndex()
							|| literal.indexOf(labels[11], iterator.getIndex()) == iterator.getIndex()
							|| literal.indexOf(labels[19], iterator.getIndex()) == iterator.getIndex())
					{
						// Month-name tokens stay editable as two-digit months unless defaultMask
						// holds, in which case they become name segments that take no cells.
						if (!defaultMask)
							appendCell(new Segment(this, "", 0, SEGMENT_MONTH, 2), charAt);
						else
							appendCell(new Segment(this, "", 0, SEGMENT_MONTH_NAME, 0), charAt);
						iterator.setIndex(iterator.getIndex() + 3);
					}
					else if (literal.indexOf(labels[31], iterator.getIndex()) == iterator.getIndex()
							|| literal.indexOf(labels[2], iterator.getIndex()) == iterator.getIndex()
							|| literal.indexOf(labels[28], iterator.getIndex()) == iterator.getIndex())
					{
						if (!defaultMask)
							appendCell(new Segment(this, "", 0, SEGMENT_MONTH, 2), charAt);
						else
							appendCell(new Segment(this, "", 0, SEGMENT_MONTH_ABBREV, 0), charAt);
						iterator.setIndex(iterator.getIndex() + 2);
					}
					else if (literal.indexOf(labels[3], iterator.getIndex()) == iterator.getIndex())
					{
						appendCell(new Segment(this, "", 0, SEGMENT_MONTH, 2), charAt);
						iterator.setIndex(iterator.getIndex() + 1);
					}
					else if (literal.indexOf(labels[18], iterator.getIndex()) == iterator.getIndex() && hasTime)
					{
						// In date-time masks this token is read as minutes only after the month
						// tests failed, so the order of the tests decides between month and
						// minutes.
						appendCell(new Segment(this, "", 0, SEGMENT_MINUTE, 2), charAt);
						iterator.setIndex(iterator.getIndex() + 1);
					}
					else if (literal.indexOf("", iterator.getIndex()) == iterator.getIndex())
						appendCell(new Segment(this, "", 0, SEGMENT_MONTH_SHORT, 2), charAt);
					else
						appendCell(null, charAt);
				}
				else if (literal.indexOf(labels[3], iterator.getIndex()) == iterator.getIndex()
						|| literal.indexOf(labels[18], iterator.getIndex()) == iterator.getIndex())
				{
					// Time-only masks read both M tokens as minutes.
					appendCell(new Segment(this, "", 0, SEGMENT_MINUTE, 2), charAt);
					iterator.setIndex(iterator.getIndex() + 1);
				}
				else
					appendCell(null, charAt);
				break;
			case 'S':
				if (hasDate && !hasTime)
					appendCell(null, charAt);
				else if (literal.indexOf(labels[9], iterator.getIndex()) == iterator.getIndex())
				{
					appendCell(new Segment(this, "", 0, SEGMENT_SECOND, 2), charAt);
					iterator.setIndex(iterator.getIndex() + 1);
				}
				else
					appendCell(null, charAt);
				break;
			case 'Y':
				if (hasDate)
				{
					if (literal.indexOf(labels[6], iterator.getIndex()) == iterator.getIndex())
					{
						appendCell(new Segment(this, "", 0, SEGMENT_YEAR, 4), charAt);
						iterator.setIndex(iterator.getIndex() + 3);
					}
					else if (literal.indexOf(labels[21], iterator.getIndex()) == iterator.getIndex())
					{
						appendCell(new Segment(this, "", 0, SEGMENT_SHORT_YEAR, 2), charAt);
						iterator.setIndex(iterator.getIndex() + 1);
					}
					else
						appendCell(null, 'Y');
				}
				else
					appendCell(null, 'Y');
				break;
			default:
				appendCell(null, charAt);
				break;
			}
			charAt = iterator.next();
		}
		// With no segment at all, both bounds fall back to 0 and the trimmed lists come out empty.
		if (cellBase == -1)
		{
			cellBase = 0;
			textStart = 0;
		}
		if (cellEnd == -1)
		{
			cellEnd = 0;
			textEnd = 0;
		}
		// keep only the part between the first and the last segment
		cells = new ArrayList(cells.subList(cellBase, cellEnd));
		// E.g. with one literal before the first segment, cellBase is 1 and cell 0 becomes that
		// segment's first cell; literals after the last segment are dropped too.
		textBuffer = new StringBuffer(textBuffer.toString().substring(textStart, textEnd));
		return textBuffer.toString();
	}

	/**
	 * Builds a time from the mask-shaped text by reading every segment at its cursor minus
	 * cellBase.
	 */
	public WDHeure parseTime(String literal)
	{
		WDHeure heure;
		try
		{
			String hh = "";
			String mm = "";
			String ss = "";
			String cc = "";
			String lll = "";
			String ampm = "";
			// The text must cover every cell, or no time is produced.
			if (literal.length() < cells.size())
			{
				heure = null;
			}
			else
			{
				for (Iterator iter = cells.iterator(); iter.hasNext();)
				{
					Segment field = (Segment) iter.next();
					if (null != field)
					{
						// A segment repeats once for each of its cells, so it is read once per
						// cell with the same outcome.
						String temp = literal.substring(field.getCursor() - cellBase,  field.getCursor()	- cellBase + field.getKind());
						switch (field.getLength())
						{
						case SEGMENT_HOUR:
						case SEGMENT_HOUR_SHORT:
						{
							// A full segment is taken as it is; a half-typed one keeps only its
							// first digit, and one whose first cell is still '_' leaves the part
							// empty.
							if (temp.indexOf('_') == -1)
								hh = temp;
							else if (temp.charAt(0) != '_')
								hh = ""
										+ temp.charAt(0);
							// In 12-hour masks hour 0 becomes labels[42] and hours above 12 drop
							// by 12, so 15 becomes "3"; a non-numeric hour clears the part.
							if (this.twelveOClock && !hh.equals(""))
							{

								try
								{
									int hour = Integer.parseInt(hh);
									if (hour == 0)
										hh = labels[42];
									else if (hour > 12)
										hh ="" + (hour - 12);
								}
								catch (Exception e)
								{
									hh = "";
								}

							}
						}
							break;

						case SEGMENT_MINUTE:
						{
							if (temp.indexOf('_') == -1)
								mm = temp;
							else if (temp.charAt(0) != '_')
								mm = ""
										+ temp.charAt(0);
						}
							break;
						case SEGMENT_SECOND:
						{
							if (temp.indexOf('_') == -1)
								ss = temp;
							else if (temp.charAt(0) != '_')
								ss = ""
										+ temp.charAt(0);
						}
							break;
						case SEGMENT_CENTISECOND:
						{
							if (temp.indexOf('_') == -1)
								cc = temp;
							else if (temp.charAt(0) != '_')
								cc = "" + temp.charAt(0);
						}
							break;
						case SEGMENT_AM_PM:
						{

							if (temp.equals(labels[29]))
								ampm = labels[29];
							else if (temp.equals(labels[36]))
								ampm = labels[36];
							else
								ampm = "";
						}
							break;
						case SEGMENT_MILLISECOND:
						{
							if (temp.indexOf('_') == -1)
								lll = temp;
							else if (temp.charAt(0) != '_')
								lll = labels[33]
										+ temp.charAt(0);
							else if (temp.charAt(1) != '_')
								lll = "" + temp.charAt(0) + temp.charAt(1);
						}
							break;
						default:
							break;
						}

					}
				}
				// Without an hour there is no time at all; missing minutes, seconds and hundredths
				// are filled with labels[33].
				if (hh.equals(""))
				{
					heure = null;
				}
				else
				{
					if (mm.equals(""))
						mm =labels[33];
					if (ss.equals(""))
						ss =labels[33];
					if (cc.equals(""))
						cc =labels[33];
					heure = new WDHeure(hh + mm + ss);
					heure.setAmPm(ampm);
					// Milliseconds come from the three-digit segment when it was read, otherwise
					// from hundredths times ten, so "45" gives 450.
					heure.setMillisecond(!lll.equals("")?
						Integer.parseInt(lll)
						:Integer.parseInt(cc)*10);
				}
			}
		}
		catch (Exception e)
		{
			// Any exception, including a bad substring range, yields no time.
			heure = null;
		}
		return heure;

	}

	/**
	 * Handles a digit typed in a four-digit year segment.
	 */
	public String formatLeadingDigit(char charAt, Segment currentFormat, int index, int modulo)
	{
		// At modulo 0, 1 and 2 are kept as typed and the caret moves one cell, while 0 and 3 to 9
		// come back with the prefix labels[35] or labels[47] ahead of the digit and the caret
		// jumps to the segment's last cell, index plus 3.
		if (modulo == 0)
		{
			switch (charAt)
			{
			case '0':
			{
				selectionStart = index + 3;
				selectionEnd = index + 4;
				return labels[35] + charAt;
			}

			case '1':
			case '2':
				selectionStart = index + 1;
				selectionEnd = index + 2;
				return "" + charAt;
			case '3':
			case '4':
			case '5':
			case '6':
			case '7':
			case '8':
			case '9':
				selectionStart = index + 3;
				selectionEnd = index + 4;
				return labels[47] + charAt;
			}
		}
		// Other positions, and a letter that got here in 12-hour mode, are kept as typed; the
		// fourth cell, modulo 3, hands the caret to the next segment.
		if (modulo < 3)
		{
			selectionStart = index + 1;
			selectionEnd = index + 2;
		}
		else setCursor(index, currentFormat);
		return "" + charAt;
	}

	/**
	 * Always false for this class.
	 */
	@Override
	public boolean isEnabled()
	{
		return false;
	}

	/**
	 * Hour digits: in 12-hour masks a short hour goes through the 1 to 12 month rule and a
	 * two-letter hour through bounds labels[34] to labels[42]; 24-hour masks use bounds labels[33]
	 * to labels[44].
	 */
	public String formatAmPmDigit(char charAt, Segment currentField, int index, int modulo)
	{
		if(twelveOClock)
		{
		if(currentField.getLength()==SEGMENT_HOUR_SHORT)
		{
			return formatMonthDigit(charAt, currentField, index, modulo);
		}
		return formatBoundedDigit(charAt,currentField,index,modulo,labels[34], labels[42]);
		}
		return formatBoundedDigit(charAt,currentField,index,modulo,labels[33], labels[44]);
	}

	/**
	 * Drops every reference and releases the value buffer; the instance cannot be used afterwards,
	 * since most methods dereference these fields.
	 */
	@Override
	public void reset()
	{
		maskText = null;
		textBuffer = null;
		if (cells != null)
		{
			cells.clear();
			cells = null;
		}
		date = null;
		time = null;
		control = null;
		if (valueBuffer != null)
		{
			valueBuffer.release();
			valueBuffer = null;
		}
	}

	/**
	 * Must run before setText: tokenize reads hasTime, so segments built earlier keep the old time
	 * setting.
	 */
	public void setFormatCode(String u)
	{
		this.formatType = formatCodeOf(u);
		this.hasTime = isDateTimeFormat();
	}

	/**
	 * Reports the selection start computed by the last keystroke.
	 */
	@Override
	public int getIndex()
	{
		return selectionStart;
	}

	/**
	 * Only the first cell takes input: A or P in either case returns labels[29] or labels[36] and
	 * the caret moves to the next segment; anything else is refused.
	 */
	public String formatAmPmMarker(char charAt, Segment currentFormat, int index, int modulo)
	{
		if(modulo==0)
		{
			if(Character.toUpperCase(charAt)=='A')
			{
				setCursor(index, currentFormat);
				return labels[29];
			}
			else if(Character.toUpperCase(charAt)=='P')
			{
				setCursor(index, currentFormat);
				return labels[36];
			}
		}

		return "";
	}

	/**
	 * At modulo 0 a 0 or 1 waits for a second digit, while 2 to 9 stands as the whole month and
	 * the caret jumps to the next segment. The second digit is joined to the first and must give 1
	 * to 12, so "15" and "00" are refused.
	 */
	public String formatMonthDigit(char charAt, Segment currentField, int index, int modulo)
	{
		try
		{
			if (modulo == 0)
			{
				if(charAt!='0' && charAt !='1')
				{
					setCursor(index, currentField);
					return ""+charAt;
				}
				selectionStart = index + 1;
				selectionEnd = index + 2;
				return ""+charAt;
			}
			// The first digit is read from the value buffer at the segment's start, so a
			// still-empty first cell refuses the key and leaves the caret at index.
			char previous=valueBuffer.getValue().charAt(currentField.getCursor() - cellBase);
			if(previous != PLACEHOLDER)
			{
				int amp = Integer.parseInt(""+previous
					+ charAt);
				if (amp > 0 && amp <= 12)
				{
					setCursor(index, currentField);
					return "" + charAt;
				}
				else
					return "";
			}
		}
		catch (Exception e)
		{
			selectionStart = index;
			selectionEnd = index;
			return "";
		}
		selectionStart = index;
		selectionEnd = index;
		return "";

	}

	/**
	 * Returns the mask-shaped typed text, or, after formatValue, the stored digits it wrote.
	 */
	public String getText()
	{
		return valueBuffer.getValue();
	}

	/**
	 * Two-digit years share the bounds of hundredths of a second.
	 */
	public String formatFirstDigit(char charAt, Segment currentField, final int index, int modulo)
	{
		return formatBoundedDigit(charAt, currentField,index, modulo,labels[33],labels[32]);
	}

	/**
	 * At modulo 0, 0 to 3 wait for a second digit and 4 to 9 stand alone, moving to the next
	 * segment. The pair must give 1 to 31, so 3 then 5 makes 35 and is refused; the month's length
	 * is not checked.
	 */
	public String formatDayDigit(char charAt, Segment currentField, final int index, int modulo)
	{
		String temp = "";
		try
		{
			if (modulo == 0)
			{
				if (charAt != '1' && charAt != '2' && charAt != '3'
						&& charAt != '0')
				{
					setCursor(index, currentField);
					temp = "" + charAt;
				}
				else
				{
					selectionStart = index + 1;
					selectionEnd = index + 2;
					temp = "" + charAt;
				}
			}
			else
			{
				char previous = valueBuffer.getValue().charAt(currentField.getCursor() - cellBase);
				if (previous != PLACEHOLDER)
				{
					int amp = Integer.parseInt(""+previous
							+ charAt);
					if (amp > 0 && amp <= 31)
					{
						setCursor(index, currentField);
						temp = "" + charAt;
					}
					else
						temp = "";
				}
				else
					temp = "";
			}
		}
		catch (Exception e)
		{
		}

		return temp;
	}

	/**
	 * Returns the run of digits at the start, stopping at the first other character; e.g.
	 * "1230:45" gives "1230" and ":12" gives no digits.
	 */
	public String leadingDigits(String literal)
	{
		StringBuffer temp = new StringBuffer("");
		for (int i = 0; i < literal.length(); i++)
		{
			char charAt = literal.charAt(i);
			if (Character.isDigit(charAt))
				temp.append(charAt);
			else
				return temp.toString();
		}
		return temp.toString();
	}

	/**
	 * Last date parsed by formatText or parseAndSet, or null when the value was incomplete.
	 */
	public WDDate getDate()
	{
		return date;
	}

	/**
	 * Builds a date from the mask-shaped text, reading each segment at its cursor minus cellBase;
	 * missing month and year come from a freshly constructed WDDate through nowTimeText and
	 * todayText, and any exception yields null.
	 */
	public WDDate parseDate(String newStr)
	{
		WDDate date = null;
		try
		{
			String year = "";
			String day = "";
			String month = "";
			Iterator iter = cells.iterator();
			while (iter.hasNext())
			{
				Segment field = (Segment) iter.next();
				if (null == field)
					continue;
				String temp = newStr.substring(
						field.getCursor() - cellBase,
						field.getCursor() - cellBase + field.getKind());

				switch (field.getLength())
				{
				case SEGMENT_YEAR:
				{
					year = temp.indexOf('_') == -1 ? temp : temp.indexOf('_') == 3 ? temp.substring(0, 3) + ""
							: year;
					// Each segment is read once: after handling it, the iterator skips its
					// remaining cells, three for a year and one for the two-cell parts.
					iter.next();
					iter.next();
					iter.next();
				}
					break;
				case SEGMENT_SHORT_YEAR:
				{
					// A two-cell year counts only when both digits are typed, and it is prefixed
					// with labels[35].
					year = temp.indexOf('_') == -1 ? labels[35] + temp : year;
					iter.next();
				}
					break;
				case SEGMENT_MONTH:
				case SEGMENT_MONTH_SHORT:
				{
					// A half-typed month or day keeps only its first digit; one not started leaves
					// the part empty.
					month = temp.indexOf('_') == -1 ? temp : temp.charAt(0) != '_' ? ""
							+ temp.charAt(0)
							: month;
					iter.next();
				}
					break;
				case SEGMENT_DAY:
				case SEGMENT_DAY_SHORT:
				{
					day = temp.indexOf('_') == -1 ? temp : temp.charAt(0) != '_' ? ""
							+ temp.charAt(0)
							: day;
					iter.next();
				}
					break;
				default:
					break;
				}
			}
			if (day.equals(""))
			{
				if (maskText.indexOf("")!=-1)
				{
					return null;
				}
				day =labels[34];
			}
			String monthText = month.equals("") ? nowTimeText() : month;
			String yearText = year.equals("") ? todayText() : year;
			date = new WDDate(yearText + monthText + day);
		}
		catch (Exception e)
		{
		}
		return date;
	}

	/**
	 * True only for the two layouts that store a date followed by a time.
	 */
	private boolean isDateTimeFormat()
	{
		return this.formatType == TYPE_DATETIME || this.formatType == TYPE_DATETIME_MILLIS;
	}

	/**
	 * True when the mask contains labels[29], unless that occurrence does not end the mask and is
	 * followed two places on by 'M'; only the first occurrence is examined.
	 */
	private boolean hasAmPmMarker()
	{

		int p = maskText.indexOf(labels[29]);
		if (p != -1)
		{
			if (p != maskText.length() - 2
				&& maskText.charAt(p + 2)=='M')
			{

			}
			else
				return true;

		}
		return false;
	}

	/**
	 * Year of a freshly constructed WDDate; nowTimeText below gives its month. parseDate uses both
	 * to fill parts the mask leaves out.
	 */
	private String todayText()
	{
		return new WDDate().getYearString();
	}

	private String nowTimeText()
	{
		return new WDDate().getMonthString();
	}

	/**
	 * Maps a format label to its layout code after upper-casing it. An empty label gives
	 * TYPE_NONE; each code compares against two table entries, except the four time layouts, which
	 * have one each. An unrecognised label calls DebugLog.assertFail and leaves the code at
	 * TYPE_DATE.
	 */
	public static int formatCodeOf(String u)
	{

		int code = TYPE_DATE;
		String x = u.toUpperCase();
		if (x.equals(""))
			code = TYPE_NONE;
		else if (x.equals(labels[66]) || x.equals(labels[49]))
			code = TYPE_DATE;
		else if (x.equals(labels[54])|| x.equals(labels[68]))
			code = TYPE_DATE_SHORT_YEAR;
		else if (x.equals(labels[60]) || x.equals(labels[62]))
			code = TYPE_DATE_ISO;
		else if (x.equals(labels[61]) || x.equals(labels[51]))
			code = TYPE_DATE_DMY;
		else if (x.equals(labels[72]) || x.equals(labels[67]))
			code = TYPE_DATE_DMY_DASHED;
		else if (x.equals(labels[70]) || x.equals(labels[63]))
			code = TYPE_DATE_DMY_SHORT;
		else if (x.equals(labels[52]) || x.equals(labels[59]))
			code = TYPE_DATE_MDY;
		else if (x.equals(labels[55]) || x.equals(labels[50]))
			code = TYPE_DATE_MDY_SHORT;
		else if (x.equals(labels[58]) || x.equals(labels[53]))
			code = TYPE_DATETIME;
		else if (x.equals(labels[57]) || x.equals(labels[65]))
			code = TYPE_DATETIME_MILLIS;
		else if (x.equals(labels[48]))
			code = TYPE_TIME_HM;
		else if (x.equals(labels[69]))
			code = TYPE_TIME_HMS;
		else if (x.equals(labels[64]))
			code = TYPE_TIME_HMSC;
		else if (x.equals(labels[56]))
			code = TYPE_TIME_SEPARATED;
		else
			DebugLog.assertFail(labels[71]);
		return code;
	}

	/**
	 * parseChar routes millisecond digits here; they are checked against bounds labels[46] to
	 * labels[45].
	 */
	public String formatYearDigit(char charAt, Segment currentField, int index, int modulo)
	{
		return formatBoundedDigit(charAt, currentField,index, modulo,labels[46],labels[45]);
	}

	/**
	 * Minute and second digits are checked against bounds labels[33] to labels[76].
	 */
	public String formatTimeDigit(char charAt, Segment currentField, final int index, int modulo)
	{
		return formatBoundedDigit(charAt,currentField,index,modulo,labels[33],labels[76]);
	}

	/**
	 * Always returns 0.
	 */
	public int getFieldKind()
	{
		return 0;
	}

	/**
	 * Whole-mask regular expression match against table entry 43, since String.matches needs the
	 * entire string to match; matchesTimeMask does the same with entry 37.
	 */
	public boolean matchesDateMask()
	{
		return maskText.matches(labels[43]);
	}

	/**
	 * Last time parsed by formatText or parseAndSet, or null when none was read.
	 */
	public WDHeure getTime() {
		return time;
	}

	public boolean matchesTimeMask() {
		return maskText.matches(labels[37]);
	}

	/**
	 * Turns a character array into a string by XOR-ing every character, in place, with a key
	 * picked from its position modulo 5, then interns the result so that equal entries share one
	 * instance.
	 */
	private static String decodeLiteral(char[] data) {
		for (int j = 0, length = data.length; length > j; ++j) {
		final char charAt = (char) data[j];
		final int len = j % 5;
		int flag = 0;
		if (len!=0)
			flag = len!=1?len!=2?len!=3?115:34:9:80;
		else
			flag=30;
		data[j] = (char) (charAt ^ flag);
		}
		return (new String(data)).intern();
	}

	/**
	 * Copies the literal into a fresh char array; a one-character literal gets an extra XOR of its
	 * only character before decodeLiteral runs.
	 */
	private static char[] toCharsForDecode(String s) {
		char[] chars = s.toCharArray();
		if (chars.length < 2)
			chars[0] ^= '\u0073';
		return chars;
	}

	/**
	 * True once setText resolved the date or time mask key; the other keys do not clear it.
	 */
	public final boolean isMaskFixed()
	{
		return maskFixed;
	}

	/**
	 * Returns the mask, which formatValue uses when this instance is passed as the reference
	 * format.
	 */
	@Override
	public String toString()
	{
		return maskText;
	}

}

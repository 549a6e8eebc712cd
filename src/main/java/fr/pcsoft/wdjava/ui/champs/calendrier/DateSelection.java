/*
 * Holds a calendar's selected days in an insertion-ordered set and answers membership, count and
 * positional queries for the calendar. addDate and selectRange fill the set according to the
 * selection mode, removeDate and removeInvalidDates shrink it, and getSortedDate and getFirstDate
 * read it back. The object starts in single mode, and release must be the last call, since every
 * other method dereferences the set.
 */
package fr.pcsoft.wdjava.ui.champs.calendrier;

import fr.pcsoft.wdjava.core.charset.DateUtils;
import fr.pcsoft.wdjava.core.charset.DeviceProfile;
import fr.pcsoft.wdjava.core.PathHelper;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashSet;

class DateSelection
{
	public final static int MODE_NONE	 	= 0;
	public final static int MODE_SINGLE 	= 1;
	public final static int MODE_MULTIPLE	= 2;
	
	private int selectionMode;
	/**
	 * The LinkedHashSet keeps the order in which dates were added, which getFirstDate and unsorted
	 * getSortedDate both rely on, and it stores an equal date only once.
	 */
	private LinkedHashSet selectedDates;
	
	final BaseCalendrier calendrier;
	
	DateSelection(final BaseCalendrier calendrier)
	{
		this.calendrier = calendrier;
		selectedDates  = new LinkedHashSet();
		// Starts as MODE_SINGLE.
		selectionMode  = 1;
	}
	
	public int getSelectionMode()
	{
		return selectionMode;
	}

	/**
	 * position is 1-based: 1 returns the first date, and 0, negatives or values above the count
	 * return null; sorted orders the dates by DeviceProfile's natural ordering, otherwise
	 * insertion order is used.
	 */
	public DeviceProfile getSortedDate(final int position, final boolean sorted)
	{
		DeviceProfile d0;
		final int c = getSelectedCount();
		if (position > 0 && position <= c)
		{
			// With a single date the array copy is skipped and sorting makes no difference.
			if (c == 1)
			{
				d0 = getFirstDate();
			}
			else
			{
				final DeviceProfile[] ds = new DeviceProfile[c];
				selectedDates.toArray(ds);
				if (sorted)
				{
					Arrays.sort(ds);
				}
				d0 = ds[position - 1];
			}
		}
		else
		{
			d0 = null;
		}
		return d0;
	}

	public void setSelectionMode(final int newMode)
	{
		selectionMode = newMode;
	}
	
	/**
	 * Replaces the selection with every day from d0 to d1 inclusive, stepping toward d1 in either
	 * direction; for example, d0 30 March and d1 2 April adds 30, 31, 1 and 2 in that order.
	 */
	public void selectRange(DeviceProfile d0, final DeviceProfile d1)
	{
		selectedDates.clear();
		// on teste la direction
		final boolean afterDirection = d0.isAfter(d1);
		// on cree les cal
		final GregorianCalendar cal = PathHelper.creerCalendrier();
		addDate(d0, true);
		while (!d0.isSameDay(d1))
		{
			// The month is converted to the zero-based index that Calendar.set expects, and add on
			// DAY_OF_YEAR carries into month and year, so 31 December plus one day becomes 1
			// January.
			cal.set(d0.getYear(), DateUtils.toZeroBasedIndex(d0.getMonth()) , d0.getDay());
			cal.add(Calendar.DAY_OF_YEAR , afterDirection ? -1 : 1);
			d0 = new DeviceProfile(cal);
			addDate(d0, true);
		}
	}

	/**
	 * Passing false, or being in MODE_NONE, empties the set first so that newDate is the only date
	 * left; passing true in the other modes adds to the existing dates.
	 */
	public void addDate(final DeviceProfile newDate, final boolean noMoreThanOne)
	{
		if (selectionMode == MODE_NONE || !noMoreThanOne)
			selectedDates.clear();
		selectedDates.add(newDate);
	}

	public boolean isSelected(final DeviceProfile date)
	{
		return selectedDates.contains(date);
	}

	public void release()
	{
		if (selectedDates != null)
		{
			selectedDates.clear();
			selectedDates = null;
		}
	}

	public boolean removeDate(final DeviceProfile date)
	{
		return selectedDates.remove(date);
	}

	public void removeInvalidDates()
	{
		DeviceProfile date;
		for (Iterator iterator = selectedDates.iterator(); iterator.hasNext();)
		{
			date = (DeviceProfile)iterator.next();
			// Dates are compared by reference: a date stays only if verifBorneJour hands back the
			// very same object. Removal goes through the iterator so the loop can keep iterating
			// after a removal.
			if (date != calendrier.verifBorneJour(date))
			{
				iterator.remove();
			}
		}
	}

	public DeviceProfile getFirstDate()
	{
		DeviceProfile d0 ;
		if (selectedDates.size() > 0)
		{
			d0 = (DeviceProfile)selectedDates.iterator().next();
		}
		else
		{
			d0 = null;
		}
		return d0;
	}

	public int getSelectedCount()
	{
		return selectedDates.size();
	}
	
	public void clearSelection()
	{
		selectedDates.clear();
	}
}

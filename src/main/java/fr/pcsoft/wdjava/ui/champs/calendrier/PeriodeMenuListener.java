/*
 * Builds the calendar's eleven-entry context menu and routes each pick back to the calendar.
 * Labels are keys kept as XOR-masked char arrays, unmasked once when the class loads, then turned
 * into display text by Messages.getMessage. A click hands the item's title text to
 * WDCalendrier.onSelectPeriode, so the chosen entry is identified by its displayed title.
 */
package fr.pcsoft.wdjava.ui.champs.calendrier;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;

public class PeriodeMenuListener implements View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener
{
	
	final WDCalendrier calendrier;
	
	public PeriodeMenuListener(final WDCalendrier calendrier)
	{
		this.calendrier = calendrier;
	}
	
	/**
	 * Built once in the static initializer; each entry passes through toXorChars and then decode
	 * before being interned.
	 */
	private final static String menuLabels[] = {
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars(""))
	};
	
	/**
	 * Unmasks the array in place: each char is XORed with one of five constants chosen by its
	 * index modulo 5, so indexes 0, 5, 10 share a key.
	 */
	private static String decode(final char v[])
	{
		for (int c = v.length , i = 0; c > i ; i++)
		{
			char ch = v[i];
		    switch (i % 5){
				case 0:
					ch ^= 30;
					break;
				case 1:
					ch ^= 80;
					break;
				case 2:
					ch ^= 117;
					break;
				case 3:
					ch ^= 115;
					break;
				default:
					ch ^= 79;
					break;
			}
			v[i] = ch ;
		}
		return new String(v).intern();
	}

	/**
	 * Only arrays shorter than two chars get their first char XORed here; longer ones are returned
	 * unchanged.
	 */
	private static char[] toXorChars(final String s){
		final char[] cs = s.toCharArray();
		final int len = cs.length;
		if (len < 2)
		{
			cs[0] ^= 79;
		}
		return cs;
	}
	
	@Override
	public void onCreateContextMenu(final ContextMenu contextMenu , final View view, final ContextMenu.ContextMenuInfo menuInfo)
	{
		// Items are added in a fixed order that differs from the array order, and every item uses
		// this listener for clicks.
		contextMenu.add(Messages.getMessage(menuLabels[5])).setOnMenuItemClickListener(this);
		contextMenu.add(Messages.getMessage(menuLabels[8])).setOnMenuItemClickListener(this);
		contextMenu.add(Messages.getMessage(menuLabels[6])).setOnMenuItemClickListener(this);
		contextMenu.add(Messages.getMessage(menuLabels[4])).setOnMenuItemClickListener(this);
		contextMenu.add(Messages.getMessage(menuLabels[3])).setOnMenuItemClickListener(this);
		contextMenu.add(Messages.getMessage(menuLabels[1])).setOnMenuItemClickListener(this);
		contextMenu.add(Messages.getMessage(menuLabels[7])).setOnMenuItemClickListener(this);
		contextMenu.add(Messages.getMessage(menuLabels[9])).setOnMenuItemClickListener(this);
		contextMenu.add(Messages.getMessage(menuLabels[2])).setOnMenuItemClickListener(this);
		contextMenu.add(Messages.getMessage(menuLabels[10])).setOnMenuItemClickListener(this);
		contextMenu.add(Messages.getMessage(menuLabels[0])).setOnMenuItemClickListener(this);
	}
	
	@Override
	public boolean onMenuItemClick(final MenuItem item)
	{
		// Returning true tells Android the click was handled, so no further handling runs for it.
		calendrier.onSelectPeriode(item.getTitle().toString());
		return true;
	}
		
}

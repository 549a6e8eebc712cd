/*
 * Reformats the text into dot-separated pairs of digits and drops every non-digit character; with
 * an odd digit count the first digit stands alone, so "12345" becomes "1.23.45" and "1234" becomes
 * "12.34".
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditField;

class DigitPairFormatFilter implements TextFilter
{
	final InputMaskFilter outer;

	DigitPairFormatFilter(InputMaskFilter filter)
	{
		outer = filter;
	}

	@Override
	public String filter(String text, int charNo, EditField component)
	{
		// Regrouper les chiffres par paires séparées par des points
		if(text.equals(""))
			return text;
		
		boolean even = false;
		StringBuffer buf = new StringBuffer();
		int len = text.length();
		
		StringBuffer b = new StringBuffer();
		// Digits are collected first, so the pairing below never sees separators; text with no
		// digits yields an empty result.
		for (int i = 0; i < len; i++)
		{
			char c = text.charAt(i);
			if (Character.isDigit(c))
			{
				b.append(c);
			}
		}

		len = b.length();
		if (len % 2 != 0)
		{

			buf.append(b.charAt(0));
			if (len > 1)
				buf.append('.');
			even = false;
		}
		else
			even = true;
		int i = even ? 0 : 1;
		while (i < len)
		{
			buf.append(b.charAt(i));
			buf.append(b.charAt(i + 1));
			if (i + 2 < len)
				buf.append('.');
			i += 2;
		}

		text = buf.toString();

		return text;
	}
}

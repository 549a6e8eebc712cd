/*
 * Builds a five-entry English resource bundle in the same way: each literal is copied to a char
 * array, single-char inputs get their first char XORed with 26, and every char is then XORed in
 * place with a key cycling by index modulo 5 before being interned.
 */
package fr.pcsoft.wdjava.core.ressources.messages.en;

import java.util.ListResourceBundle;

public class WDResVar_en extends ListResourceBundle
{
	static final Object[][] resources = {
		{	xorToString(stringToXorChars("")),
			xorToString(stringToXorChars(""))
		},
		{	xorToString(stringToXorChars("")),
			xorToString(stringToXorChars(""))
		},
		{	xorToString(stringToXorChars("")),
			xorToString(stringToXorChars(""))
		},
		{	xorToString(stringToXorChars("")),
			xorToString(stringToXorChars(""))
		},
		{	xorToString(stringToXorChars("")),
			xorToString(stringToXorChars(""))
		}
	};


	private static String xorToString(char[] chars)
	{
		final int size = chars.length;
		for(int i=0;size>i;i++)
		{
			char c = chars[i];
			// Keys here cycle 52, 62, 4, 26, 26, so positions 3 and 4 share the same key.
			switch(i%5)
			{
				case 0:
					c ^= 52;
                    break;
				case 1:
					c ^= 62;
                    break;
				case 2:
					c ^= 4;
                    break;
				case 3:
					c ^= 26;
                    break;				
				default:
					c ^= 26;
			}
			chars[i] = c;
		}
		return new String(chars).intern();
	}

	private static char[] stringToXorChars(final String str)
	{
		char[] result = str.toCharArray();
		if(result.length < 2)
		{
			result[0] ^= 26;
		}
		return result;
	}

	@Override
	public Object[][] getContents()
	{
		return resources;
	}
}

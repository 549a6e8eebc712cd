/*
 * Replaces each occurrence of the second stored key string in the given text with the first one,
 * using StringHelper.replace; both keys are built once, when the class loads.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.charset.StringHelper;
import fr.pcsoft.wdjava.ui.champs.EditField;

class KeyedReplaceFilterOne implements TextFilter {
	final InputMaskFilter outer;
	private static final String[] replacementKeys={decodeChars(toCharArrayFixed("")), decodeChars(toCharArrayFixed(""))};

	KeyedReplaceFilterOne(InputMaskFilter filter) {
		outer = filter;
	}

	/**
	 * XORs each character in place with a key that cycles through five values by index modulo 5,
	 * then returns the interned string.
	 */
	private static final String decodeChars(char[] array)
	{
		char key = (char)0;
		
		for (int i=0, length=array.length;length>i;i++)
		{
			switch (i%5)
			{
				case 0: key = '\u0014';break;
				case 1: key = '\n';break;
				case 2: key = 'Z';break;
				case 3: key = '3';break;
				default: key = 'h';break;
			}
			array[i] = (char) (array[i] ^ key);
		}
		
		return new String(array).intern();
	}
	
	private static final char[] toCharArrayFixed(String s)
	{
		char[] array = s.toCharArray();
		
		if(array.length<2)
		{
			array[0] = (char)(array[0] ^ 'h');
		}
		
		return array;
	}
	
	@Override
	public String filter(String text, int charNo, EditField component) {
		return StringHelper.replace(text,replacementKeys[1],replacementKeys[0]);
	}
}

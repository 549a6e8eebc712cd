package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.charset.StringHelper;
import fr.pcsoft.wdjava.ui.champs.EditField;

class KeyedReplaceFilterThree implements TextFilter {
	final InputMaskFilter outer;
	private static final String[] replacementKeys={decodeChars(toCharArrayFixed("")), decodeChars(toCharArrayFixed(""))};

	KeyedReplaceFilterThree(InputMaskFilter filter) {
		outer = filter;
	}

	private static final String decodeChars(char[] array)
	{
		char key = (char)0;
		
		for (int i=0, length=array.length;length>i;i++)
		{
			switch (i%5)
			{
				case 0: key = '1';break;
				case 1: key = '\u0005';break;
				case 2: key = '\u001f';break;
				case 3: key = '>';break;
				default: key = '\u0011';break;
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
			array[0] = (char)(array[0] ^ '\u0011');
		}
		
		return array;
	}
	
	@Override
	public String filter(String text, int charNo, EditField component) {
		return StringHelper.replace(text,replacementKeys[1],replacementKeys[0]);
	}
}

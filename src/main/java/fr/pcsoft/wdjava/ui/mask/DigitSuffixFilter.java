/*
 * Appends a digit computed by StringHelper.computeCheckDigit when the typed character is an ASCII
 * digit and the field already shows seven characters.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.charset.StringHelper;
import fr.pcsoft.wdjava.ui.champs.EditField;

class DigitSuffixFilter implements TextFilter
{
	final InputMaskFilter outer;

	DigitSuffixFilter(InputMaskFilter filter)
	{
		outer = filter;
	}

	@Override
	public String filter(String text, int charNo, EditField component)
	{
		// Ajouter un suffixe calculé quand un chiffre complète un texte affiché de 7 caractères.
		String str;
		char c;
		if (text.length() == 1)
		{
			c = text.charAt(0);
			if (Character.isDigit(c)
					&& (str = component.getTexteAffiche()).length() == 7 && c <= '9' && c >= '0')
			{
				text += StringHelper.computeCheckDigit(str + text);

				// BOUNDS is a static array reached through InputMaskFilter, so code outside this
				// filter also sees this change.
				InputMaskFilter.BOUNDS[0] = 8;
				InputMaskFilter.BOUNDS[1] = 9;
			}
		}

		return text;
	}
}

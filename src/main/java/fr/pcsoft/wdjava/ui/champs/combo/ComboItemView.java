/*
 * Renders one radio-style row of a combo's dropdown list. The caller sets the row's position with
 * setItemIndex, then bindItem applies text, colors, font and height. It checks the row when that
 * position equals the spinner's current selection. onMeasure forces the bound height, and onDraw
 * paints the bound background only while the row is neither selected nor pressed.
 */
package fr.pcsoft.wdjava.ui.champs.combo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.CheckedTextView;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.view.ViewHelper;
import fr.pcsoft.wdjava.ui.champs.ItemViewContract;
import fr.pcsoft.wdjava.ui.font.ResolvedFont;
import fr.pcsoft.wdjava.ui.text.TextHelper;

class ComboItemView extends CheckedTextView implements ItemViewContract
{
	final WDCombo combo;
	/**
	 * Row height in pixels. It is 48 until bindItem supplies one, and onMeasure imposes it
	 * whatever height the text needs.
	 */
	private int itemHeight = 48;
	// Couleur de l'item (item non sélectionné)
	private int backColor = Color.WHITE;
	
	protected int	itemIndex	=-1;
	
	public ComboItemView(WDCombo pCombo, Context pContext)
	{
		super(pContext);
		combo =pCombo;
		setPadding(4,0,4,0);
		setBackgroundColor(Color.TRANSPARENT);
		ViewHelper.configurer(this,1);
		setCheckMarkDrawable(android.R.drawable.btn_radio);
	}

	@Override
	public TextView getTextView()
	{
		return this;
	}
	
	@Override
	public final void setItemIndex(int pIndex)
	{
		itemIndex = pIndex;
	}
	
	
	@Override
	public void bindItem(String pContenu, int fontColor, int pCouleurFond,	ResolvedFont pFont, int pHauteurItem)
	{
		setTextColor(fontColor);
		pFont.applyToTextView(this);
		itemHeight =pHauteurItem;
		TextHelper.setText(this,pContenu);
		// The check compares against itemIndex, so setItemIndex has to run before bindItem for the
		// row to show the right state.
		setChecked(combo.spinner.getSelectedItemPosition()==itemIndex);
		backColor = pCouleurFond;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		//Attention s'il est selectionne ne pas l'afficher non selectionne !
		if (!isSelected() && !isPressed())
		{
			canvas.drawColor(backColor);
		}
		super.onDraw(canvas);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Keeps the width measured by the superclass but replaces the height with the bound value.
		setMeasuredDimension(getMeasuredWidth(), itemHeight);
	}
}

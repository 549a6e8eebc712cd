package fr.pcsoft.wdjava.ui.champs;

import android.view.View;

/**
 * Champ qui peut etre repete dans une zone.
 */
public interface RepeatableZoneControl {

	<T> T checkType(Class<T> classe);

	/**
	 * Premier champ parent du type donne ; null s'il n'y en a pas.
	 */
	<T> T getChampParent(Class<T> classe);

	View getCompPrincipal();

	Object getFenetreMere();

	String getString();
}

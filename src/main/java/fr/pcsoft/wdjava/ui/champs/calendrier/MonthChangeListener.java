/*
 * Single-method callback with no arguments or result, so implementers must read any changed state
 * themselves.
 */
package fr.pcsoft.wdjava.ui.champs.calendrier;

interface MonthChangeListener
{
	public void onChangementMois();
}

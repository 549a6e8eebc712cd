/*
 * Contract for the row selection of a list field: index intervals, mode and membership queries.
 */
package fr.pcsoft.wdjava.ui.champs;

/**
 * Selection des lignes d'un champ liste.
 */
public interface SelectionModel {

	void setSelectionInterval(int debut, int fin);

	int getSelectionMode();

	boolean isSelected(int indice);

	void clearSelection();

	boolean isSelectionEmpty();

	int getMaxSelectionIndex();

	void removeIndexInterval(int debut, int fin);
}

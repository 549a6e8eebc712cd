package fr.pcsoft.wdjava.ui.style;

/**
 * Style d'un element : ses proprietes (4 : la police), et le style dont il herite les autres.
 */
public abstract class Style {

	public abstract Style getParent();

	public abstract Object getPropriete(int propriete, boolean parent);
}

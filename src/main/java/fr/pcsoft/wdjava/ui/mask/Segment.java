/*
 * Stores a cursor position, a length and a kind value, bound to its DateTimeInput. The constructor
 * takes the length from c and the kind from j and starts the cursor at 0.
 */
package fr.pcsoft.wdjava.ui.mask;

class Segment {
	final DateTimeInput	outer;

	public int getKind() {
		return kind;
	}

	public void setCursor(int i) {
		cursor = i;
	}

	public int getCursor() {
		return cursor;
	}

	public int getLength() {
		return length;
	}

	private int	cursor	= 0;
	/**
	 * The default 15 is always replaced, because the constructor assigns length from c.
	 */
	private int	length	= 15;
	private int	kind;

	public Segment(DateTimeInput datetimeinput, String s, int i, int c, int j) {
		kind = 0;
		this.outer = datetimeinput;
		cursor = 0;
		int l = cursor;
		length = c;
		kind = j;
	}
}

/*
 * A Shape that only keeps a Matrix, supplied through setMatrix and cleared to null by reset after
 * the parent reset.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;

/**
 * @hide
 */
class MatrixHolder extends Shape implements MatrixElement {

	private Matrix matrix;

	@Override
	public void setMatrix(final Matrix m) {
		matrix = m;
	}

	@Override
	public void reset() {
		super.reset();
		this.matrix = null;
	}

	@Override
	public Matrix getMatrix() {
		return matrix;
	}
}

/*
 * An Element2 that also carries an android.graphics.Matrix through a setter and a getter.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;

interface MatrixElement extends Element2
{
   public void setMatrix ( Matrix matrix );

   public Matrix getMatrix ( );
}

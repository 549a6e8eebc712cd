/*
 * Contract for an element that applies itself to a RenderContext, exposes an ElementValue result,
 * and can be reset and copied.
 */
package fr.pcsoft.wdjava.ui.svg;

public interface Element2
{
   public ElementValue getResult ( );

   public void apply ( RenderContext context )
         throws SvgException;

   public void reset ( );

   public Element2 copy ( );
}

/*
 * Pairs a name with a Disposable child so the two can be released together; after dispose, both
 * getters return null.
 */
package fr.pcsoft.wdjava.ui.svg;

final class ElementRef implements Disposable
{
   private String name;
   private Disposable child;

   public ElementRef(String name, Disposable child)
   {
      this.name = name;
      this.child = child;
   }
   
   @Override
   public void dispose ( )
   {
      name = null;
      // The child is set to null right after it is disposed, so a second dispose call does not
      // dispose it again.
      if(child != null)
      {
         child.dispose ( );
         child = null;
      }
   }
   
   public final String getName()
   {
      return name;
   }
   
   public final Disposable getChild()
   {
      return child;
   }
}

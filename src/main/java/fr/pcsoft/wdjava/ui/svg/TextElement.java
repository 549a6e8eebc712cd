/*
 * Text content node that keeps its string and the SvgGroup it belongs to; the owner is supplied
 * through the OwnerListener callback setOwner and read back with getOwner.
 */
package fr.pcsoft.wdjava.ui.svg;

final class TextElement extends AbstractElement implements OwnerListener
{
   private SvgGroup owner;
   private String text;
   
   public TextElement(String text)
   {
      this.text = text;
   }
   
   @Override
   public void setOwner ( SvgGroup container )
   {
      owner = container;
   }

   public final void setText ( String text )
   {
      this.text = text;
   }

   /**
    * A null current text is replaced rather than concatenated, so appending "ab" and then "c" to a
    * null text gives "abc", not "nullabc". A null argument on existing text appends the characters
    * "null", by Java string concatenation.
    */
   public final void appendText ( String text )
   {
      if ( this.text != null )
      {
         this.text += text;
      }
      else
      {
         this.text = text;
      }
   }

   public final String getText ( )
   {
      return text;
   }

   @Override
   public SvgGroup getOwner ( )
   {
      return owner;
   }
}

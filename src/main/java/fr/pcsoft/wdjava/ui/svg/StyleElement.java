/*
 * Element that stores the Length values set for font size, stroke width, r, rx, width and height,
 * and rejects negative values for r, rx, width and height. Values arrive through setAttribute;
 * unsupported properties are logged by name after a prefix from the static messages table. reset
 * releases every stored Length and clears its field, so the element can be filled again.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.DebugLog;

final class StyleElement extends BaseElement
{
   /**
    * Index 0 is the negative-r message, index 1 is shared by negative width and height, index 2 is
    * the log prefix for unsupported properties, and index 3 is the negative-rx message.
    */
   private static final String[] messages = { unscramble ( toScrambledChars ( "" ) ),
         unscramble ( toScrambledChars ( "" ) ),
         unscramble ( toScrambledChars ( "" ) ),
         unscramble ( toScrambledChars ( "" ) ) };

   /**
    * The field names do not match their properties: primaryLength holds fontSize, secondaryLength
    * holds stroke_width, radiusLength holds r and controlLength holds rx.
    */
   Length primaryLength, secondaryLength, width, height, radiusLength,
         controlLength;

   private static String unscramble ( char chars[] )
   {
      char key[] = {
            0x0000000000000077, // w
            0x000000000000006c, // l
            0x0000000000000052, // R
            0x0000000000000051, // Q
            0x000000000000005d, // ]
      };
      for ( int i = 0, n = chars.length; n > i; i++ )
      {
         // Each character is XORed in place with the key entry at i modulo the key length, and the
         // result is interned.
         chars[i] = (char) ( chars[i] ^ key[i % key.length] );
      }
      return new String ( chars ).intern ( );
   }

   private static char[] toScrambledChars ( String s )
   {
      char[] result = s.toCharArray ( );
      if ( result.length < 2 )
      {
         result[0] = (char) ( result[0] ^ 0x000000000000005d );
      }
      return result;
   }

   @Override
   public void setAttribute ( SvgProperty property, Length l )
         throws SvgException
   {
      switch ( property )
      {
         case fontSize:
            primaryLength = l;
            break;
         case stroke_width:
            secondaryLength = l;
            break;
         // The value is stored before its sign is checked, so a negative r throws but stays in
         // radiusLength until reset; width, height and rx follow the same order.
         case r:
            radiusLength = l;
            if ( l.getValue ( ) < 0.0f )
            {
               throw new SvgException ( messages[0] );
            }
            break;
         case width:
            width = l;
            if ( l.getValue ( ) < 0.0f )
            {
               throw new SvgException ( messages[1] );
            }
            break;
         case height:
            height = l;
            if ( l.getValue ( ) < 0.0f )
            {
               throw new SvgException ( messages[1] );
            }
            break;
         case rx:
            controlLength = l;
            if ( l.getValue ( ) < 0.0f )
            {
               throw new SvgException ( messages[3] );
            }
            break;
         // fontSize and stroke_width accept any sign; every other property lands here and is only
         // logged.
         default:
            DebugLog.log ( messages[2] + property.name ( ) );
      }

   }// Fin de setLength

   @Override
   public void reset ( )
   {
      super.reset ( );
      // Each field is released and then set to null, and null fields are skipped, so calling reset
      // twice releases each Length only once.
      if ( primaryLength != null )
      {
         primaryLength.release ( );
         primaryLength = null;
      }
      if ( secondaryLength != null )
      {
         secondaryLength.release ( );
         secondaryLength = null;
      }
      if ( radiusLength != null )
      {
         radiusLength.release ( );
         radiusLength = null;
      }
      if ( controlLength != null )
      {
         controlLength.release ( );
         controlLength = null;
      }
      if ( width != null )
      {
         width.release ( );
         width = null;
      }
      if ( height != null )
      {
         height.release ( );
         height = null;
      }
   }
}

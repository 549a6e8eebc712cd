/*
 * Element that collects the numbers of a points attribute into a FloatList, appending one float
 * per setAttribute call in the order they arrive. Any other float property is logged by name after
 * an unscrambled prefix and otherwise ignored.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.charset.FloatList;
import fr.pcsoft.wdjava.core.debug.DebugLog;

class PointsElement extends BaseElement
{
   private static final String logPrefix = unscramble ( toScrambledChars ( "" ) );

   /**
    * Package-visible so that subclasses and the package can read the collected values directly.
    */
   FloatList points = new FloatList ( 8 );

   private static String unscramble ( char chars[] )
   {
      char key[] = {
            0x000000000000007a, // z
            0x000000000000007a, // z
            0x0000000000000017,
            0x0000000000000018,
            0x0000000000000041, // A
      };
      for ( int i = 0, n = chars.length; n > i; i++ )
      {
         // Each character is XORed with the key entry at i modulo the five-entry key length, in
         // place, and the result is interned.
         chars[i] = (char) ( chars[i] ^ key[i % key.length] );
      }
      return new String ( chars ).intern ( );
   }

   private static char[] toScrambledChars ( String s )
   {
      char[] result = s.toCharArray ( );
      if ( result.length < 2 )
      {
         result[0] = (char) ( result[0] ^ 0x0000000000000041 );
      }
      return result;
   }

   @Override
   public void setAttribute ( SvgProperty property, float value )
         throws SvgException
   {
      if ( property == SvgProperty.points )
      {
         // Each call appends, so a points list "10,20 30,40" arrives as four calls and ends as 10,
         // 20, 30, 40.
         points.add ( value );

      }
      else
      {
         DebugLog.log ( logPrefix + property.name ( ) );
      }
   }// Fin de setValue

   @Override
   public void reset ( )
   {
      super.reset ( );
      // The list itself is dropped rather than emptied, so points is null after reset.
      points = null;
   }
}

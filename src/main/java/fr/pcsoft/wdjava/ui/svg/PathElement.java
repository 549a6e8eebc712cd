/*
 * Element that keeps the android Path given for the SVG d attribute and checks the pathLength
 * attribute, leaving all other state to BaseElement. Each attribute setter accepts its one
 * supported property; any other property is logged by name, with a prefix taken from the static
 * messages table. That table is built at class load by XOR-unscrambling character arrays. The char
 * constants are the SVG path-data command letters, uppercase for absolute and lowercase for
 * relative coordinates.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Path;
import fr.pcsoft.wdjava.core.debug.DebugLog;

final class PathElement extends BaseElement
{
   public static final char QUAD_REL = 'q';
   public static final char CUBIC_ABS = 'C';
   public static final char VERT_REL = 'v';
   public static final char ARC_REL = 'a';
   public static final char SMOOTH_QUAD_REL = 't';
   public static final char ARC_ABS = 'A';
   public static final char QUAD_ABS = 'Q';
   public static final char MOVE_REL = 'm';
   public static final char CUBIC_REL = 'c';
   public static final char CLOSE_REL = 'z';
   public static final char VERT_ABS = 'V';
   public static final char SMOOTH_CUBIC_REL = 's';
   public static final char LINE_ABS = 'L';
   public static final char MOVE_ABS = 'M';
   public static final char LINE_REL = 'l';
   public static final char HORIZ_REL = 'h';
   public static final char CLOSE_ABS = 'Z';
   public static final char SMOOTH_CUBIC_ABS = 'S';
   public static final char SMOOTH_QUAD_ABS = 'T';
   public static final char HORIZ_ABS = 'H';
   /**
    * Index 0 is the log prefix for unsupported properties; index 1 is the SvgException message for
    * a negative pathLength.
    */
   private static final String[] messages = { unscramble ( toScrambledChars ( "" ) ),
         unscramble ( toScrambledChars ( "" ) ) };

   /**
    * Set only through the d attribute; it is null until then and null again after reset.
    */
   private Path path = null;

   private static String unscramble ( char chars[] )
   {
      char key[] = {
            0x0000000000000077, // w
            0x0000000000000030, // 0
            0x0000000000000017,
            0x000000000000001b,
            0x000000000000002e, // .
      };
      // Each character is XORed with the key entry at i modulo the key length, so a five-entry key
      // repeats every five characters; the array passed in is changed in place.
      for ( int i = 0, n = chars.length; n > i; i++ )
      {
         chars[i] = (char) ( chars[i] ^ key[i % key.length] );
      }
      // Interning makes equal results share a single String instance.
      return new String ( chars ).intern ( );
   }

   private static char[] toScrambledChars ( String s )
   {
      char[] result = s.toCharArray ( );
      if ( result.length < 2 )
      {
         result[0] = (char) ( result[0] ^ 0x000000000000002e );
      }
      return result;
   }

   @Override
   public void setAttribute ( SvgProperty property, float f )
         throws SvgException
   {
      // Only pathLength is accepted as a float; any other property is logged by name and ignored
      // rather than thrown.
      if ( property != SvgProperty.pathLength )
      {
         DebugLog.log ( messages[0] + property.name ( ) );
         return;
      }
      // pathLength is checked but not stored: a negative value throws, while zero or more returns
      // with no change.
      if ( f < 0.0f )
      {
         throw new SvgException ( messages[1] );
      }
   }// Fin de setValue

   @Override
   public void setAttribute ( SvgProperty property, Path p )
         throws SvgException
   {
      // The reference itself is kept, so later changes to p are visible through getPath.
      if ( property == SvgProperty.d )
      {
         path = p;
         return;
      }
      DebugLog.log ( messages[0] + property.name ( ) );

   }// Fin de setPath

   @Override
   public void reset ( )
   {
      // Base state is cleared first and then the path, so getPath returns null afterwards.
      super.reset ( );
      path = null;
   }

   public final Path getPath ( )
   {
      return path;
   }
}

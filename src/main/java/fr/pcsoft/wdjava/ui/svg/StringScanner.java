/*
 * Cursor-based scanner over one trimmed string, used to pull SVG tokens such as numbers, lengths
 * with units, flags, quoted strings and function names. Its whole state is the input, its length
 * and the position pos. advance is the shared step: it moves one character and returns the next
 * character, or -1 at the end. Read methods either move pos past what they matched or return a
 * failure value (null, NaN, Integer.MIN_VALUE or -1) and leave pos where it was, so callers can
 * try one reader after another at the same spot.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.PathHelper;
import fr.pcsoft.wdjava.core.charset.StringHelper;

final class StringScanner
{
   /**
    * Stored trimmed, so the readers never see leading or trailing whitespace.
    */
   private String input;
   /**
    * Index of the next unread character; it equals length once everything has been consumed.
    */
   protected int pos;
   /**
    * Cached length of the trimmed input, compared against pos by atEnd.
    */
   private int length;

   /**
    * The string must not be null, because setInput calls trim on it.
    */
   public StringScanner ( String s )
   {
      length = 0;
      pos = 0;
      setInput ( s );
   }

   public final boolean hasInput ( )
   {
      return input != null;
   }

   /**
    * Consumes c only when it is exactly the next character; otherwise pos is untouched.
    */
   public final boolean consumeChar ( char c )
   {
      boolean result;
      if ( atEnd ( ) || input.charAt ( pos ) != c )
      {
         result = false;
      }
      else
      {
         pos++;
         result = true;
      }
      return result;
   }

   public final boolean isLetter ( int c )
   {
      return c >= 'a' && c <= 'z'
            || c >= 'A' && c <= 'Z';
   }

   public final boolean consumeString ( String s )
   {
      boolean result;
      int len = s.length ( );
      // The first test keeps substring in range: for input "abc" at pos 2 with s "bc", the test 2
      // > 3 - 2 is false, so the compare goes ahead without reading past the end.
      if ( pos > input.length ( ) - len || !input.substring ( pos, pos + len )
            .equals ( s ) )
      {
         result = false;
      }
      else
      {
         pos += len;
         result = true;
      }
      return result;
   }

   /**
    * Returns everything from pos to the end and moves pos to length; with nothing left it returns
    * null, never an empty string.
    */
   public String consumeRest ( )
   {
      String result;
      if ( atEnd ( ) )
      {
         result = null;
      }
      else
      {
         int from = pos;
         pos = length;
         result = input.substring ( from );
      }
      return result;
   }// /consumeRest

   /**
    * Reads a token that stops before c, whitespace or the end, without consuming the stopper: for
    * "abc,def" with c ',' it returns "abc" and leaves pos on the comma. If the first character is
    * already whitespace or c, it returns null and does not move.
    */
   public final String readUntil ( char c )
   {
      String result = null;
      if ( !atEnd ( ) )
      {
         char next = input.charAt ( pos );
         if ( !StringHelper.isWhitespace ( next ) && next != c )
         {
            int from = pos;
            int nextChar = advance ( );
            while ( nextChar != -1 && nextChar != c && !StringHelper
                  .isWhitespace ( nextChar ) )
            {
               nextChar = advance ( );
            }
            result = input.substring ( from, pos );
         }
      }
      return result;
   }// /readUntil

   /**
    * Replaces the input and restarts at position 0, which is also how a scanner is reused after
    * clear.
    */
   public final void setInput ( String s )
   {
      input = s.trim ( );
      length = input.length ( );
      pos = 0;
   }

   /**
    * Reads a string wrapped in matching single or double quotes: for 'ab'x it returns ab and
    * leaves pos on x. An opening quote with no closing twin restores pos and returns null, and so
    * does a first character that is not a quote.
    */
   public String readQuoted ( )
   {
      String result = null;
      if ( !atEnd ( ) )
      {
         int from = pos;
         char c = input.charAt ( pos );
         if ( c == '\'' || c == '"' )
         {
            int next = advance ( );
            while ( next != -1 && next != c )
            {
               next = advance ( );
            }
            if ( next == -1 )
            {
               pos = from;
            }
            else
            {
               // Steps over the closing quote so that the substring bounds leave out both quotes.
               pos++;
               result = input.substring ( from + 1, pos - 1 );
            }
         }
      }
      return result;
   }// /readQuoted

   /**
    * Returns the character code of the flag, 48 for '0' or 49 for '1', not the digit value; if the
    * next character is neither, it returns -1 without moving.
    */
   public final int readFlag ( )
   {
      int result = -1;
      if ( !atEnd ( ) )
      {
         char c = input.charAt ( pos );
         if ( c == '0' || c == '1' )
         {
            pos++;
            result = c;
         }
      }
      return result;
   }

   /**
    * Whitespace before the comma is consumed even when no comma follows, so pos may move on a
    * false result; true means the comma and the whitespace after it were consumed.
    */
   public final boolean skipSeparator ( )
   {
      skipWhitespace ( );
      boolean result;
      if ( !consumeChar ( ',' ) )
      {
         result = false;
      }
      else
      {
         skipWhitespace ( );
         result = true;
      }
      return result;
   }

   /**
    * A number with no recognised unit still yields a Length through the unitless constructor; only
    * a missing number gives null. For "50%", the float 50 is read, then readUnit consumes % and
    * returns LengthUnit.percent.
    */
   public final Length readLength ( )
   {
      Length result = null;
      float floatVal = readFloat ( );
      if ( Float.isNaN ( floatVal ) )
      {
         result = null;
      }
      else
      {
         LengthUnit unit = readUnit ( );
         if ( unit != null )
         {
            result = new Length ( floatVal, unit );
         }
         else
         {
            result = new Length ( floatVal );
         }
      }
      return result;
   }

   /**
    * Returns the current character and moves past it, or returns -1 at the end; advance, by
    * contrast, returns the character after the one it steps over.
    */
   public final int nextChar ( )
   {
      return atEnd ( ) ? -1 : input.charAt ( pos++ );
   }

   public final void clear ( )
   {
      input = null;
      length = 0;
      pos = 0;
   }

   /**
    * Steps over the current character and returns the character now under pos, or -1 if that step
    * reached the end; if already at the end, it returns -1 without moving. The number readers
    * depend on this: after each call, pos points at the character that was returned.
    */
   protected int advance ( )
   {
      int result = -1;
      if ( !atEnd ( ) )
      {
         result = ++pos;
         if ( atEnd ( ) )
         {
            result = -1;
         }
         else
         {
            result = input.charAt ( result );
         }
      }
      return result;
   }

   /**
    * Returns the run of non-whitespace characters from pos, which may be empty, and always
    * restores pos so nothing is consumed.
    */
   public final String peekToken ( )
   {
      int from = pos;
      while ( !atEnd ( ) && !StringHelper.isWhitespace ( input.charAt ( pos ) ) )
      {
         pos++;
      }
      String stringVal = input.substring ( from, pos );
      pos = from;
      return stringVal;
   }

   public final boolean isNextLetter ( )
   {
      return atEnd ( ) ? false : isLetter ( input.charAt ( pos ) );
   }

   /**
    * A successful read leaves pos after the separator and the number; only a failed read rolls pos
    * back to before the separator.
    */
   public final float peekFloat ( )
   {
      int from = pos;
      skipSeparator ( );
      float result = readFloat ( );
      if ( Float.isNaN ( result ) )
      {
         pos = from;
         result = Float.NaN;
      }
      return result;
   }

   /**
    * Percent is matched as one character; any other unit is looked up from exactly the next two
    * characters. Those are consumed only when LengthUnit.getUnitFromName recognises them, so an
    * unknown unit or a one-character tail returns null without moving.
    */
   public final LengthUnit readUnit ( )
   {
      LengthUnit result = null;
      if ( !atEnd ( ) )
      {
         char c = input.charAt ( pos );
         if ( c == '%' )
         {
            pos++;
            result = LengthUnit.percent;
         }
         else if ( pos + 2 <= length )
         {
            String unitName = input.substring ( pos, pos + 2 );
            result = LengthUnit.getUnitFromName ( unitName );
            if ( result != null )
            {
               pos += 2;
            }
         }
      }
      return result;
   }

   /**
    * Parses an optional sign followed by digits, with end marking one past the last digit seen. A
    * lone sign therefore leaves end at start and gives Integer.MIN_VALUE with pos restored. For
    * "-12x" it parses "-12" and leaves pos on x.
    */
   public final int readInt ( )
   {
      int result;
      if ( atEnd ( ) )
      {
         result = Integer.MIN_VALUE;
      }
      else
      {
         int start = pos;
         int end = pos;
         int nextChar = input.charAt ( pos );
         if ( nextChar == '-' || nextChar == '+' )
         {
            nextChar = advance ( );
         }
         if ( Character.isDigit ( nextChar ) )
         {
            end = pos + 1;
            nextChar = advance ( );
            while ( Character.isDigit ( nextChar ) )
            {
               end = pos + 1;
               nextChar = advance ( );
            }
         }
         // The scan moved pos ahead to look; rewinding to start lets the same index serve as the
         // substring start and as the check for no number.
         pos = start;
         if ( end == pos )
         {
            // Pas de nombre
            result = Integer.MIN_VALUE;
         }
         else
         {
            String subStr = input.substring ( pos, end );
            pos = end;
            result = PathHelper.parseInteger ( subStr );
         }
      }
      return result;
   }

   public final boolean atEnd ( )
   {
      return pos >= length;
   }

   public final void skipWhitespace ( )
   {
      while ( !atEnd ( ) && StringHelper.isWhitespace ( input.charAt ( pos ) ) )
      {
         pos++;
      }
   }

   /**
    * Reads letters, then optional whitespace, then an opening parenthesis: for "rotate (45)" it
    * returns rotate and leaves pos just after the parenthesis. Without the parenthesis, pos is
    * restored and null is returned; a parenthesis with no letters before it gives an empty name.
    */
   public final String readFunctionName ( )
   {
      String result;
      if ( atEnd ( ) )
      {
         result = null;
      }
      else
      {
         int start = pos;
         int nextChar = input.charAt ( pos );
         while ( isLetter ( nextChar ) )
         {
            nextChar = advance ( );
         }
         int end = pos;
         while ( StringHelper.isWhitespace ( nextChar ) )
         {
            nextChar = advance ( );
         }
         if ( nextChar == '(' )
         {
            pos++;
            result = input.substring ( start, end );
         }
         else
         {
            pos = start;
            result = null;
         }
      }
      return result;
   }

   /**
    * @return Le float lu
    */
   public final float readFloat ( )
   {
      float result;
      if ( atEnd ( ) )
      {
         result = Float.NaN;
      }
      else
      {
         // Scans a sign, integer digits, a decimal point with fraction digits, and an exponent.
         // end moves past digits and the decimal point, but never past an exponent marker or
         // exponent sign with no digits after it. So "1.5e3px" passes the text "1.5e3" to the
         // parser with pos on p, "1e" passes "1" with pos on e, and a sign alone gives NaN with
         // pos unchanged.
         int start = pos;
         int end = pos;
         int nextChar = input.charAt ( pos );
         if ( nextChar == '-' || nextChar == '+' )
         {
            nextChar = advance ( );
         }
         if ( Character.isDigit ( nextChar ) )
         {
            end = pos + 1;
            nextChar = advance ( );
            while ( Character.isDigit ( nextChar ) )
            {
               end = pos + 1;
               nextChar = advance ( );
            }
         }
         if ( nextChar == '.' )
         {
            end = pos + 1;
            nextChar = advance ( );
            while ( Character.isDigit ( nextChar ) )
            {
               end = pos + 1;
               nextChar = advance ( );
            }
         }
         if ( nextChar == 'e' || nextChar == 'E' )
         {
            nextChar = advance ( );
            if ( nextChar == '-' || nextChar == '+' )
            {
               nextChar = advance ( );
            }
            if ( Character.isDigit ( nextChar ) )
            {
               end = pos + 1;
               nextChar = advance ( );
               while ( Character.isDigit ( nextChar ) )
               {
                  end = pos + 1;
                  nextChar = advance ( );
               }
            }
         }
         // As in readInt, rewinding to start makes end equal to pos exactly when nothing numeric
         // was found.
         pos = start;
         if ( end == pos )
         {
            // Pas de nombre
            result = Float.NaN;
         }
         else
         {
            String subStr = input.substring ( pos, end );
            pos = end;
            result = (float) PathHelper.parseDouble ( subStr );
         }
      }
      return result;
   }
}

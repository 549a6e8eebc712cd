/*
 * Converts between several integer numberings of languages, Locale objects, character-set names,
 * numeric code pages and localized language display names. Every lookup reads one static table of
 * strings, which prepareChars and decrypt build once when the class initializes. Language IDs,
 * some with a sub-language ID, go into localeOf, languageIndexOf, codePageOfId and getDisplayName,
 * and languageIdOf maps a Locale back to such an ID. codePageOf and charsetNameOf convert between
 * charset names and code pages. The shared mutable default charset name is changed only by
 * setDefaultCharset and is read back by getDefaultCharsetName and by charsetNameOf for code page
 * 255.
 */
package fr.pcsoft.wdjava.core.charset;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.CharsetInfo;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import java.nio.charset.Charset;
import java.util.Locale;

/**
 * Every member is static and no instance fields exist, so callers use the class without creating
 * an instance.
 */
public class CodePages implements CharsetInfo {
   /**
    * Starts as the JVM default charset name captured at class load. Only setDefaultCharset
    * reassigns it, and only after that charset is found to be supported. charsetNameOf returns
    * this value for code page 255 only. Its fallback for unknown code pages reads the JVM default
    * afresh, so it ignores any name set here.
    */
   private static String defaultCharsetName = Charset.defaultCharset().name();
   /**
    * Each entry is decoded and interned once, during static initialization, so later lookups only
    * index the array. The table indices used run from 0 to 144. Entries serve as language and
    * country arguments to the Locale constructor, entry 50 as a log prefix and entries 82 to 96 as
    * charset names shared by codePageOf and charsetNameOf. Entries 97 to 143 are message keys for
    * getDisplayName, and entry 144 is the key of the setDefaultCharset error. Moving any entry
    * changes every method that indexes it.
    */
   private static final String[] stringTable = new String[]{
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")),
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")),
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")),
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")),
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")),
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")),
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")),
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")),
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")),
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")),
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")),
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")),
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")),
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")),
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")),
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")),
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")),
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")),
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")),
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")),
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")),
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")),
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")),
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")),
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")),
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")),
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")),
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")),
      decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars("")), decrypt(prepareChars(""))};

   /**
    * Renumbers a code through a fixed switch, with any unlisted input giving 5. Codes 10 to 18 map
    * to themselves. Codes 2 to 9 are permuted among 1 to 9, with 5 as their only output outside
    * that range. For example, 6 gives 9 and 3 gives 1.
    */
   public static int convertLanguageCode(int code) {
      int result;
      switch(code) {
         case 2:
            result = 3;
            break;
         case 3:
            result = 1;
            break;
         case 4:
            result = 2;
            break;
         case 5:
            result = 4;
            break;
         case 6:
            result = 9;
            break;
         case 7:
            result = 6;
            break;
         case 8:
            result = 7;
            break;
         case 9:
            result = 8;
            break;
         case 10:
            result = 10;
            break;
         case 11:
            result = 11;
            break;
         case 12:
            result = 12;
            break;
         case 13:
            result = 13;
            break;
         case 14:
            result = 14;
            break;
         case 15:
            result = 15;
            break;
         case 16:
            result = 16;
            break;
         case 17:
            result = 17;
            break;
         case 18:
            result = 18;
            break;
         // Codes 19 to 30 move to the block 201 to 212 by adding 182, so 25 gives 207.
         case 19:
            result = 201;
            break;
         case 20:
            result = 202;
            break;
         case 21:
            result = 203;
            break;
         case 22:
            result = 204;
            break;
         case 23:
            result = 205;
            break;
         case 24:
            result = 206;
            break;
         case 25:
            result = 207;
            break;
         case 26:
            result = 208;
            break;
         case 27:
            result = 209;
            break;
         case 28:
            result = 210;
            break;
         case 29:
            result = 211;
            break;
         case 30:
            result = 212;
            break;
         // Codes 31 to 61 shift down by 12 into 19 to 49, so 40 gives 28. Code 65 is the only
         // other listed input, and it gives 50.
         case 31:
            result = 19;
            break;
         case 32:
            result = 20;
            break;
         case 33:
            result = 21;
            break;
         case 34:
            result = 22;
            break;
         case 35:
            result = 23;
            break;
         case 36:
            result = 24;
            break;
         case 37:
            result = 25;
            break;
         case 38:
            result = 26;
            break;
         case 39:
            result = 27;
            break;
         case 40:
            result = 28;
            break;
         case 41:
            result = 29;
            break;
         case 42:
            result = 30;
            break;
         case 43:
            result = 31;
            break;
         case 44:
            result = 32;
            break;
         case 45:
            result = 33;
            break;
         case 46:
            result = 34;
            break;
         case 47:
            result = 35;
            break;
         case 48:
            result = 36;
            break;
         case 49:
            result = 37;
            break;
         case 50:
            result = 38;
            break;
         case 51:
            result = 39;
            break;
         case 52:
            result = 40;
            break;
         case 53:
            result = 41;
            break;
         case 54:
            result = 42;
            break;
         case 55:
            result = 43;
            break;
         case 56:
            result = 44;
            break;
         case 57:
            result = 45;
            break;
         case 58:
            result = 46;
            break;
         case 59:
            result = 47;
            break;
         case 60:
            result = 48;
            break;
         case 61:
            result = 49;
            break;
         case 65:
            result = 50;
            break;
         // Covers 0, 1, negatives, 62 to 64 and everything above 65, so a bad input cannot be told
         // apart from a real mapping to 5.
         default:
            result = 5;
      }

      return result;
   }

   /**
    * Turns a language ID, plus a sub-language ID for a few languages, into an index from 1 to 50,
    * or 0 when the language is not listed. toAltIndex undoes this for every language handled here.
    * For example, languageIndexOf(9, 6) gives 30, and toAltIndex(30) gives 9. The sub-language ID
    * is ignored unless the language is 4, 9, 12, 22 or 26.
    */
   public static int languageIndexOf(int languageID, int subLanguageID) {
      int result;
      switch(languageID) {
         case 1:
            result = 19;
            break;
         case 2:
            result = 21;
            break;
         case 3:
            result = 45;
            break;
         case 4:
            // Only sub-language 1 selects index 22. Any other sub-language, including 0, falls to
            // 23.
            switch(subLanguageID) {
               case 1:
                  result = 22;
                  break;
               default:
                  result = 23;
            }
            break;
         case 5:
            result = 18;
            break;
         case 6:
            result = 6;
            break;
         case 7:
            result = 1;
            break;
         case 8:
            result = 27;
            break;
         case 9:
            // Sub-languages 1, 3 and 6 get their own indices. Every other value shares index 3,
            // which is also what toAltIndex sends back to language 9.
            switch(subLanguageID) {
               case 1:
                  result = 2;
                  break;
               case 3:
                  result = 4;
                  break;
               case 6:
                  result = 30;
                  break;
               default:
                  result = 3;
            }
            break;
         case 10:
            result = 7;
            break;
         case 11:
            result = 8;
            break;
         case 12:
            switch(subLanguageID) {
               case 3:
                  result = 9;
                  break;
               default:
                  result = 5;
            }
            break;
         case 13:
            result = 28;
            break;
         case 14:
            result = 29;
            break;
         case 15:
            result = 10;
            break;
         case 16:
            result = 11;
            break;
         case 17:
            result = 31;
            break;
         case 18:
            result = 24;
            break;
         case 19:
            result = 12;
            break;
         case 20:
            result = 13;
            break;
         case 21:
            result = 34;
            break;
         case 22:
            switch(subLanguageID) {
               case 1:
                  result = 15;
                  break;
               default:
                  result = 14;
            }
            break;
         case 24:
            result = 35;
            break;
         case 25:
            result = 16;
            break;
         case 26:
            switch(subLanguageID) {
               case 2:
               case 3:
                  result = 36;
                  break;
               default:
                  result = 25;
            }
            break;
         case 27:
            result = 37;
            break;
         case 29:
            result = 17;
            break;
         case 30:
            result = 39;
            break;
         case 31:
            result = 40;
            break;
         case 33:
            result = 46;
            break;
         case 35:
            result = 44;
            break;
         case 36:
            result = 38;
            break;
         case 37:
            result = 26;
            break;
         case 38:
            result = 32;
            break;
         case 39:
            result = 33;
            break;
         case 42:
            result = 41;
            break;
         case 47:
            result = 47;
            break;
         case 54:
            result = 42;
            break;
         case 57:
            result = 50;
            break;
         case 69:
            result = 43;
            break;
         case 70:
            result = 48;
            break;
         case 89:
            result = 49;
            break;
         // Unknown languages, and the -1 that languageIdOf returns for unmatched locales, land
         // here as index 0.
         default:
            result = 0;
      }

      return result;
   }

   /**
    * Maps an index from languageIndexOf back to its language ID. Several indices can give one ID:
    * 2, 3, 4 and 30 all give 9, and 22 and 23 both give 4. Any sub-language distinction is lost on
    * the way back. Index 0 and every unlisted index give 0.
    */
   public static final int toAltIndex(int code) {
      int result;
      switch(code) {
         case 1:
            result = 7;
            break;
         // These four indices are the sub-language variants that languageIndexOf produces for
         // language 9, so they all collapse to 9.
         case 2:
         case 3:
         case 4:
         case 30:
            result = 9;
            break;
         case 5:
            result = 12;
            break;
         case 6:
            result = 6;
            break;
         case 7:
            result = 10;
            break;
         case 8:
            result = 11;
            break;
         case 9:
            result = 12;
            break;
         case 10:
            result = 15;
            break;
         case 11:
            result = 16;
            break;
         case 12:
            result = 19;
            break;
         case 13:
            result = 20;
            break;
         case 14:
            result = 22;
            break;
         case 15:
            result = 22;
            break;
         case 16:
            result = 25;
            break;
         case 17:
            result = 29;
            break;
         case 18:
            result = 5;
            break;
         case 19:
            result = 1;
            break;
         case 20:
            result = 26;
            break;
         case 21:
            result = 2;
            break;
         case 22:
            result = 4;
            break;
         case 23:
            result = 4;
            break;
         case 24:
            result = 18;
            break;
         case 25:
            result = 26;
            break;
         case 26:
            result = 37;
            break;
         case 27:
            result = 8;
            break;
         case 28:
            result = 13;
            break;
         case 29:
            result = 14;
            break;
         case 31:
            result = 17;
            break;
         case 32:
            result = 38;
            break;
         case 33:
            result = 39;
            break;
         case 34:
            result = 21;
            break;
         case 35:
            result = 24;
            break;
         case 36:
            result = 26;
            break;
         case 37:
            result = 27;
            break;
         case 38:
            result = 36;
            break;
         case 39:
            result = 30;
            break;
         case 40:
            result = 31;
            break;
         case 41:
            result = 42;
            break;
         case 42:
            result = 54;
            break;
         case 43:
            result = 69;
            break;
         case 44:
            result = 35;
            break;
         case 45:
            result = 3;
            break;
         case 46:
            result = 33;
            break;
         case 47:
            result = 47;
            break;
         case 48:
            result = 70;
            break;
         case 49:
            result = 89;
            break;
         case 50:
            result = 57;
            break;
         // Also reached by negative indices and by anything above 50.
         default:
            result = 0;
      }

      return result;
   }

   /**
    * Builds the Locale for a language ID. Standard Locale constants are used where they exist, and
    * the remaining locales are built from table entries, the first argument as the language and
    * the second as the country. Language IDs 10 and 89 get identical arguments. IDs 9 (sub 3 or 6)
    * and 26 (sub 2 or 3) also share one locale across their sub-languages. Unknown IDs never fail:
    * they are logged and answered with Locale.UK.
    */
   public static Locale localeOf(int languageID, int subLanguageID) {
      Locale result;
      switch(languageID) {
         case 1:
            result = new Locale(stringTable[12], stringTable[41]);
            break;
         case 2:
            result = new Locale(stringTable[24], stringTable[72]);
            break;
         case 3:
            result = new Locale(stringTable[11], stringTable[71]);
            break;
         case 4:
            // The same sub-language test as languageIndexOf: 1 picks the traditional-script
            // constant, and any other value picks the simplified one.
            switch(subLanguageID) {
               case 1:
                  result = Locale.TRADITIONAL_CHINESE;
                  break;
               default:
                  result = Locale.SIMPLIFIED_CHINESE;
            }
            break;
         case 5:
            result = new Locale(stringTable[35], stringTable[73]);
            break;
         case 6:
            result = new Locale(stringTable[14], stringTable[67]);
            break;
         case 7:
            result = Locale.GERMAN;
            break;
         case 8:
            result = new Locale(stringTable[28], stringTable[70]);
            break;
         case 9:
            // Sub-languages 3 and 6 build the same locale. Its country, entry 20, is the one
            // languageIdOf checks to recognize language 9.
            switch(subLanguageID) {
               case 1:
                  result = Locale.US;
                  break;
               case 3:
                  result = new Locale(stringTable[48], stringTable[20]);
                  break;
               case 6:
                  result = new Locale(stringTable[48], stringTable[20]);
                  break;
               default:
                  result = Locale.UK;
            }
            break;
         case 10:
            result = new Locale(stringTable[40], stringTable[71]);
            break;
         case 11:
            result = new Locale(stringTable[5], stringTable[47]);
            break;
         case 12:
            switch(subLanguageID) {
               case 3:
                  result = Locale.CANADA_FRENCH;
                  break;
               default:
                  result = Locale.FRENCH;
            }
            break;
         case 13:
            result = new Locale(stringTable[4], stringTable[53]);
            break;
         case 14:
            result = new Locale(stringTable[38], stringTable[59]);
            break;
         case 15:
            result = new Locale(stringTable[21], stringTable[65]);
            break;
         case 16:
            result = Locale.ITALIAN;
            break;
         case 17:
            result = Locale.JAPANESE;
            break;
         case 18:
            result = Locale.KOREAN;
            break;
         case 19:
            result = new Locale(stringTable[32], stringTable[63]);
            break;
         case 20:
            result = new Locale(stringTable[1], stringTable[54]);
            break;
         case 21:
            result = new Locale(stringTable[13], stringTable[78]);
            break;
         case 22:
            switch(subLanguageID) {
               case 1:
                  result = new Locale(stringTable[25], stringTable[61]);
                  break;
               default:
                  result = new Locale(stringTable[25], stringTable[77]);
            }
            break;
         case 24:
            result = new Locale(stringTable[26], stringTable[45]);
            break;
         case 25:
            result = new Locale(stringTable[0], stringTable[80]);
            break;
         case 26:
            switch(subLanguageID) {
               case 2:
                  result = new Locale(stringTable[15], stringTable[75]);
                  break;
               case 3:
                  result = new Locale(stringTable[15], stringTable[75]);
                  break;
               default:
                  result = new Locale(stringTable[16], stringTable[52]);
            }
            break;
         case 27:
            result = new Locale(stringTable[33], stringTable[57]);
            break;
         case 28:
            result = new Locale(stringTable[39], stringTable[76]);
            break;
         case 29:
            result = new Locale(stringTable[8], stringTable[66]);
            break;
         case 30:
            result = new Locale(stringTable[31], stringTable[44]);
            break;
         case 31:
            result = new Locale(stringTable[30], stringTable[64]);
            break;
         case 33:
            result = new Locale(stringTable[36], stringTable[43]);
            break;
         case 34:
            result = new Locale(stringTable[2], stringTable[79]);
            break;
         case 35:
            result = new Locale(stringTable[6], stringTable[58]);
            break;
         case 36:
            result = new Locale(stringTable[18], stringTable[46]);
            break;
         case 37:
            result = new Locale(stringTable[9], stringTable[55]);
            break;
         case 38:
            result = new Locale(stringTable[34], stringTable[42]);
            break;
         case 39:
            result = new Locale(stringTable[23], stringTable[60]);
            break;
         // A default label in the middle of a switch still only runs when no case matches, so the
         // cases listed after it are handled normally. The log line joins entry 50 with the raw
         // ID, so language 99 is logged with 99 appended.
         default:
            DebugLog.log(stringTable[50] + languageID);
            result = Locale.UK;
            break;
         case 42:
            result = new Locale(stringTable[7], stringTable[62]);
            break;
         case 43:
            result = new Locale(stringTable[3], stringTable[49]);
            break;
         case 47:
            result = new Locale(stringTable[17], stringTable[51]);
            break;
         case 54:
            result = new Locale(stringTable[37], stringTable[56]);
            break;
         case 55:
            result = new Locale(stringTable[22], stringTable[69]);
            break;
         case 57:
            result = new Locale(stringTable[19], stringTable[68]);
            break;
         case 67:
            result = new Locale(stringTable[29], stringTable[81]);
            break;
         case 69:
            result = new Locale(stringTable[10], stringTable[74]);
            break;
         case 70:
            result = new Locale(stringTable[27], stringTable[79]);
            break;
         case 89:
            // This is the last case and has no break, which is harmless because nothing follows
            // it.
            result = new Locale(stringTable[40], stringTable[71]);
      }

      return result;
   }

   /**
    * Picks a numeric code page for a language ID, ignoring sub-languages. Each value it returns is
    * also a case in charsetNameOf, so the two can be chained. For example, ID 37 gives 186, and
    * charsetNameOf(186) gives entry 93. Many IDs share 238 or 204.
    */
   public static int codePageOfId(int windowsId) {
      int result;
      switch(windowsId) {
         case 1:
            result = 178;
            break;
         case 2:
         case 25:
         case 34:
            result = 204;
            break;
         case 4:
            result = 134;
            break;
         case 5:
         case 14:
         case 21:
         case 24:
         case 26:
         case 27:
         case 28:
         case 35:
         case 36:
         case 43:
         case 47:
         case 55:
         case 67:
            result = 238;
            break;
         case 8:
            result = 161;
            break;
         case 13:
            result = 177;
            break;
         case 17:
            result = 128;
            break;
         case 18:
            result = 129;
            break;
         case 30:
            result = 222;
            break;
         case 31:
            result = 162;
            break;
         case 37:
         case 38:
         case 39:
            result = 186;
            break;
         case 42:
            result = 163;
            break;
         case 57:
         case 69:
         case 70:
         case 89:
            result = 65001;
            break;
         // IDs with no listed code page, such as 7, 9 or 12, give 0, and charsetNameOf maps 0 to
         // entry 83.
         default:
            result = 0;
      }

      return result;
   }

   public static final int codePageOf(String charsetName) {
      return charsetName.equalsIgnoreCase(stringTable[83])?0:(charsetName.equalsIgnoreCase(stringTable[82])?178:(charsetName.equalsIgnoreCase(stringTable[93])?186:(charsetName.equalsIgnoreCase(stringTable[86])?134:(charsetName.equalsIgnoreCase(stringTable[95])?136:(charsetName.equalsIgnoreCase(stringTable[89])?129:(charsetName.equalsIgnoreCase(stringTable[88])?238:(charsetName.equalsIgnoreCase(stringTable[94])?161:(charsetName.equalsIgnoreCase(stringTable[91])?177:(charsetName.equalsIgnoreCase(stringTable[92])?128:(charsetName.equalsIgnoreCase(stringTable[96])?'\ufde9':(charsetName.equalsIgnoreCase(stringTable[85])?204:(charsetName.equalsIgnoreCase(stringTable[87])?222:(charsetName.equalsIgnoreCase(stringTable[90])?162:(charsetName.equalsIgnoreCase(stringTable[84])?163:127))))))))))))));
   }

   /**
    * Maps a Locale back to a language ID through a nested chain of tests. The first test that
    * matches wins, so order matters. Tests using equals need every Locale field to match:
    * Locale.GERMAN matches only a German locale with no country. A German locale with a country
    * set falls through every test and gives -1. Tests using getLanguage match a language whatever
    * the country. A null argument throws NullPointerException at the first equals call.
    */
   public static int languageIdOf(Locale warpLanguage) {
      int nLanguageID;
      // Both French constants map to 12, while other French locales with a country set fall
      // through to -1.
      if(!warpLanguage.equals(Locale.FRENCH) && !warpLanguage.equals(Locale.CANADA_FRENCH)) {
         // Any locale whose country equals entry 20 gives 9, whatever its language. This is how
         // the locale localeOf builds for language 9, sub 3 or 6, is recognized.
         if(!warpLanguage.equals(Locale.US) && !warpLanguage.equals(Locale.UK) && !warpLanguage.getCountry().equals(stringTable[20])) {
            // This language test runs before the one near the end of the chain that would give 89.
            // A locale with language entry 40, such as localeOf(89, 0), therefore always maps to
            // 10.
            if(warpLanguage.getLanguage().equals(stringTable[40])) {
               nLanguageID = 10;
            } else if(warpLanguage.equals(Locale.GERMAN)) {
               nLanguageID = 7;
            } else if(warpLanguage.equals(Locale.ITALIAN)) {
               nLanguageID = 16;
            } else if(warpLanguage.equals(Locale.JAPANESE)) {
               nLanguageID = 17;
            } else if(warpLanguage.getLanguage().equals(stringTable[25])) {
               nLanguageID = 22;
            } else if(!warpLanguage.equals(Locale.TRADITIONAL_CHINESE) && !warpLanguage.equals(Locale.SIMPLIFIED_CHINESE)) {
               if(warpLanguage.getLanguage().equals(stringTable[12])) {
                  nLanguageID = 1;
               } else if(warpLanguage.getLanguage().equals(stringTable[24])) {
                  nLanguageID = 2;
               } else if(warpLanguage.equals(Locale.KOREAN)) {
                  nLanguageID = 18;
               } else if(!warpLanguage.getLanguage().equals(stringTable[15]) && !warpLanguage.getLanguage().equals(stringTable[16])) {
                  if(warpLanguage.getLanguage().equals(stringTable[14])) {
                     nLanguageID = 6;
                  } else if(warpLanguage.getLanguage().equals(stringTable[9])) {
                     nLanguageID = 37;
                  } else if(warpLanguage.getLanguage().equals(stringTable[5])) {
                     nLanguageID = 11;
                  } else if(warpLanguage.getLanguage().equals(stringTable[28])) {
                     nLanguageID = 8;
                  } else if(warpLanguage.getLanguage().equals(stringTable[4])) {
                     nLanguageID = 13;
                  } else if(warpLanguage.getLanguage().equals(stringTable[38])) {
                     nLanguageID = 14;
                  } else if(warpLanguage.getLanguage().equals(stringTable[21])) {
                     nLanguageID = 15;
                  } else if(warpLanguage.getLanguage().equals(stringTable[34])) {
                     nLanguageID = 38;
                  } else if(warpLanguage.getLanguage().equals(stringTable[23])) {
                     nLanguageID = 39;
                  } else if(warpLanguage.getLanguage().equals(stringTable[32])) {
                     nLanguageID = 19;
                  } else if(warpLanguage.getLanguage().equals(stringTable[1])) {
                     nLanguageID = 20;
                  } else if(warpLanguage.getLanguage().equals(stringTable[13])) {
                     nLanguageID = 21;
                  } else if(warpLanguage.getLanguage().equals(stringTable[26])) {
                     nLanguageID = 24;
                  } else if(warpLanguage.getLanguage().equals(stringTable[0])) {
                     nLanguageID = 25;
                  } else if(warpLanguage.getLanguage().equals(stringTable[33])) {
                     nLanguageID = 27;
                  } else if(warpLanguage.getLanguage().equals(stringTable[18])) {
                     nLanguageID = 36;
                  } else if(warpLanguage.getLanguage().equals(stringTable[8])) {
                     nLanguageID = 29;
                  } else if(warpLanguage.getLanguage().equals(stringTable[35])) {
                     nLanguageID = 5;
                  } else if(warpLanguage.getLanguage().equals(stringTable[31])) {
                     nLanguageID = 30;
                  } else if(warpLanguage.getLanguage().equals(stringTable[30])) {
                     nLanguageID = 31;
                  } else if(warpLanguage.getLanguage().equals(stringTable[7])) {
                     nLanguageID = 42;
                  } else if(warpLanguage.getLanguage().equals(stringTable[6])) {
                     nLanguageID = 35;
                  } else if(warpLanguage.getLanguage().equals(stringTable[17])) {
                     nLanguageID = 47;
                  } else if(warpLanguage.getLanguage().equals(stringTable[37])) {
                     nLanguageID = 54;
                  } else if(warpLanguage.getLanguage().equals(stringTable[10])) {
                     nLanguageID = 69;
                  } else if(warpLanguage.getLanguage().equals(stringTable[11])) {
                     nLanguageID = 3;
                  } else if(warpLanguage.getLanguage().equals(stringTable[36])) {
                     nLanguageID = 33;
                  } else if(warpLanguage.getLanguage().equals(stringTable[27])) {
                     nLanguageID = 70;
                  } else if(warpLanguage.getLanguage().equals(stringTable[40])) {
                     nLanguageID = 89;
                  } else if(warpLanguage.getLanguage().equals(stringTable[19])) {
                     nLanguageID = 57;
                  } else if(warpLanguage.getLanguage().equals(stringTable[39])) {
                     nLanguageID = 28;
                  } else if(warpLanguage.getLanguage().equals(stringTable[2])) {
                     nLanguageID = 34;
                  } else if(warpLanguage.getLanguage().equals(stringTable[3])) {
                     nLanguageID = 43;
                  } else if(warpLanguage.getLanguage().equals(stringTable[22])) {
                     nLanguageID = 55;
                  } else if(warpLanguage.getLanguage().equals(stringTable[29])) {
                     nLanguageID = 67;
                  } else {
                     nLanguageID = -1;
                  }
               } else {
                  nLanguageID = 26;
               }
            } else {
               nLanguageID = 4;
            }
         } else {
            nLanguageID = 9;
         }
      } else {
         nLanguageID = 12;
      }

      return nLanguageID;
   }

   /**
    * Returns the JVM default charset name until setDefaultCharset is called, and the last accepted
    * name after that.
    */
   public static final String getDefaultCharsetName() {
      return defaultCharsetName;
   }

   /**
    * The inverse of codePageOf for its 15 table names. Code page 255 returns the configurable
    * default from the field. Any other unlisted value, including the 127 that codePageOf uses for
    * unknown names, asks the JVM for its current default.
    */
   public static final String charsetNameOf(int codePage) {
      String result;
      switch(codePage) {
         case 0:
            result = stringTable[83];
            break;
         case 128:
            result = stringTable[92];
            break;
         case 129:
            result = stringTable[89];
            break;
         case 134:
            result = stringTable[86];
            break;
         case 136:
            result = stringTable[95];
            break;
         case 161:
            result = stringTable[94];
            break;
         case 162:
            result = stringTable[90];
            break;
         case 163:
            result = stringTable[84];
            break;
         case 177:
            result = stringTable[91];
            break;
         case 178:
            result = stringTable[82];
            break;
         case 186:
            result = stringTable[93];
            break;
         case 204:
            result = stringTable[85];
            break;
         case 222:
            result = stringTable[87];
            break;
         case 238:
            result = stringTable[88];
            break;
         // Only this branch reads the value stored by setDefaultCharset.
         case 255:
            result = defaultCharsetName;
            break;
         // A char literal used as a case label matches the int 65001, the value codePageOfId and
         // codePageOf produce for it.
         case '\ufde9':
            result = stringTable[96];
            break;
         // This reads the JVM default on each call instead of defaultCharsetName, so a name set
         // through setDefaultCharset does not apply here.
         default:
            result = Charset.defaultCharset().name();
      }

      return result;
   }

   /**
    * Returns the localized display name for a language ID by looking up a table entry as a key in
    * Messages. The sub-language is used in the same places as in localeOf. The text returned is
    * whatever Messages holds for that key. Languages 26 with sub 2 and sub 3 share one key.
    */
   public static final String getDisplayName(int languageID, int subLanguageID) {
      String result;
      switch(languageID) {
         case 1:
            result = Messages.getMessage(stringTable[101]);
            break;
         case 2:
            result = Messages.getMessage(stringTable[135]);
            break;
         case 3:
            result = Messages.getMessage(stringTable[117]);
            break;
         case 4:
            switch(subLanguageID) {
               case 1:
                  result = Messages.getMessage(stringTable[137]);
                  break;
               default:
                  result = Messages.getMessage(stringTable[140]);
            }
            break;
         case 5:
            result = Messages.getMessage(stringTable[130]);
            break;
         case 6:
            result = Messages.getMessage(stringTable[114]);
            break;
         case 7:
            result = Messages.getMessage(stringTable[128]);
            break;
         case 8:
            result = Messages.getMessage(stringTable[110]);
            break;
         case 9:
            switch(subLanguageID) {
               case 1:
                  result = Messages.getMessage(stringTable[109]);
                  break;
               case 3:
                  result = Messages.getMessage(stringTable[122]);
                  break;
               case 6:
                  result = Messages.getMessage(stringTable[131]);
                  break;
               default:
                  result = Messages.getMessage(stringTable[119]);
            }
            break;
         case 10:
            result = Messages.getMessage(stringTable[115]);
            break;
         case 11:
            result = Messages.getMessage(stringTable[103]);
            break;
         case 12:
            switch(subLanguageID) {
               case 3:
                  result = Messages.getMessage(stringTable[97]);
                  break;
               default:
                  result = Messages.getMessage(stringTable[129]);
            }
            break;
         case 13:
            result = Messages.getMessage(stringTable[132]);
            break;
         case 14:
            result = Messages.getMessage(stringTable[106]);
            break;
         case 15:
            result = Messages.getMessage(stringTable[98]);
            break;
         case 16:
            result = Messages.getMessage(stringTable[108]);
            break;
         case 17:
            result = Messages.getMessage(stringTable[121]);
            break;
         case 18:
            result = Messages.getMessage(stringTable[136]);
            break;
         case 19:
            result = Messages.getMessage(stringTable[113]);
            break;
         case 20:
            result = Messages.getMessage(stringTable[134]);
            break;
         case 21:
            result = Messages.getMessage(stringTable[142]);
            break;
         case 22:
            switch(subLanguageID) {
               case 1:
                  result = Messages.getMessage(stringTable[138]);
                  break;
               default:
                  result = Messages.getMessage(stringTable[124]);
            }
            break;
         case 24:
            result = Messages.getMessage(stringTable[112]);
            break;
         case 25:
            result = Messages.getMessage(stringTable[118]);
            break;
         // Sub-languages 2 and 3 share key 123, matching localeOf, which builds one locale for
         // both.
         case 26:
            switch(subLanguageID) {
               case 2:
                  result = Messages.getMessage(stringTable[123]);
                  break;
               case 3:
                  result = Messages.getMessage(stringTable[123]);
                  break;
               default:
                  result = Messages.getMessage(stringTable[107]);
            }
            break;
         case 27:
            result = Messages.getMessage(stringTable[100]);
            break;
         case 29:
            result = Messages.getMessage(stringTable[120]);
            break;
         case 30:
            result = Messages.getMessage(stringTable[102]);
            break;
         case 31:
            result = Messages.getMessage(stringTable[125]);
            break;
         case 33:
            result = Messages.getMessage(stringTable[127]);
            break;
         case 36:
            result = Messages.getMessage(stringTable[104]);
            break;
         case 37:
            result = Messages.getMessage(stringTable[105]);
            break;
         case 38:
            result = Messages.getMessage(stringTable[139]);
            break;
         case 39:
            result = Messages.getMessage(stringTable[99]);
            break;
         case 42:
            result = Messages.getMessage(stringTable[126]);
            break;
         case 54:
            result = Messages.getMessage(stringTable[143]);
            break;
         case 57:
            result = Messages.getMessage(stringTable[133]);
            break;
         case 69:
            result = Messages.getMessage(stringTable[141]);
            break;
         case 70:
            result = Messages.getMessage(stringTable[111]);
            break;
         case 89:
            result = Messages.getMessage(stringTable[116]);
            break;
         // IDs with no message key, including some that localeOf does handle such as 28, 34 or 67,
         // give an empty string instead of throwing.
         default:
            result = "";
      }

      return result;
   }

   /**
    * Changes the shared default charset name used by getDefaultCharsetName and charsetNameOf(255).
    * The new name is stored only if the JVM supports that charset, so a rejected name leaves the
    * previous default in place.
    */
   public static final void setDefaultCharset(String charsetName) throws WDException {
      try {
         // Charset.isSupported also throws IllegalCharsetNameException for a malformed name and
         // IllegalArgumentException for null. Neither is a WDException, so they escape this catch
         // and skip the assignment.
         if(!Charset.isSupported(charsetName)) {
            throw new WDException(Messages.getMessage(stringTable[144]));
         }
      } catch (WDException e) {
         throw e;
      }

      // Reached only when the check passed, so the field never holds a name the JVM reported as
      // unsupported.
      defaultCharsetName = charsetName;
   }

   // Single-character entries get an extra XOR before decoding.
   private static char[] prepareChars(String code) {
      // toCharArray gives a fresh array, so the in-place XOR here and in decrypt never alters the
      // string literal.
      char[] carEx = code.toCharArray();
      if(carEx.length < 2) {
         // The 76 is applied on top of the key that decrypt uses at position 0. A one-character
         // entry is therefore XORed twice, and changing either value changes what it decodes to.
         carEx[0] = (char)(carEx[0] ^ 76);
      }

      return carEx;
   }

   // Decodes a string table entry with a rotating five-value XOR key.
   private static String decrypt(char[] s) {
      // d is both the loop counter and the key position. l holds the length, fixed before the loop
      // starts.
      int d = 0;

      for(int l = s.length; l > d; ++d) {
         // The key repeats every five characters, so position d uses key character d mod 5. For
         // example, position 7 uses the character at index 2. XOR is its own inverse, so running
         // the same key over the result again restores the input.
         s[d] = (char)(s[d] ^ ("P/!\tL".charAt(d % "P/!\tL".length())));
      }

      // Interning makes equal decoded entries share one String instance across the table, and the
      // array passed in is left holding the decoded characters.
      return (new String(s)).intern();
   }
}

/*
 * Validates and reshapes text typed into an EditField according to an integer mode, checking a
 * value both while it is typed and once it is complete. setMode turns the mode into a
 * configuration: an allowed regex for partial text, a filter applied to each insertion, a regex
 * for the complete value, an auto-format filter, a maximum length and a localized error message.
 * formatTextWithFlags is the typing path, and matchesAllowed and matchesComplete test whole texts
 * against the two regexes. Regex sources come from XOR-encoded character arrays decoded at class
 * load. The static BOUNDS array is shared by every instance and is reset at each formatting call.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.ui.champs.EditField;

import java.util.regex.Pattern;

public class InputMaskFilter implements RelativeDateCallback
{
  /**
   * Mode identifiers for setMode. Each value from 1 to 63 has its own case there, 0 leaves every
   * check off, and MODE_64 only serves as the exclusive upper bound.
   */
  public static final int	MODE_44	                      = 44;
  public static final int	MODE_34	                      = 34;
  public static final int	MODE_15	                      = 15;
  private static final char	DECIMAL_POINT	                = '.';

  public static final int	MODE_54	                      = 54;
  public static final int	MODE_5	                      = 5;
  public static final int	MODE_39	                      = 39;
  public static final int	MODE_12	                      = 12;
  public static final int	MODE_48	                      = 48;
  public static final int	MODE_63	                      = 63;
  public static final int	MODE_49	                      = 49;
  public static final int	MODE_0	                      = 0;
  public static final int	MODE_4	                      = 4;
  public static final int	MODE_19	                      = 19;
  public static final int	MODE_52	                      = 52;
  public static final int	MODE_37	                      = 37;
  public static final int	MODE_27	                      = 27;
  public static final int	MODE_10	                      = 10;
  public static final int	MODE_40	                      = 40;
  public static final int	MODE_32	                      = 32;
  public static final int	MODE_46	                      = 46;
  public static final int	MODE_42	                      = 42;
  public static final int	MODE_25	                      = 25;
  public static final int	MODE_33	                      = 33;
  public static final int	MODE_6	                      = 6;
  public static final int	MODE_3	                      = 3;
  public static final int	MODE_61	                      = 61;
  public static final int	MODE_1	                      = 1;
  public static final int	MODE_64	                      = 64;
  public static final int	MODE_50	                      = 50;
  public static final int	MODE_47	                      = 47;
  public static final int	MODE_16	                      = 16;
  public static final int	MODE_22	                      = 22;
  public static final int	MODE_18	                      = 18;
  public static final int	MODE_58	                      = 58;
  public static final int	MODE_26	                      = 26;
  public static final int	MODE_56	                      = 56;
  public static final int	MODE_20	                      = 20;
  public static final int	MODE_53	                      = 53;
  public static final int	MODE_62	                      = 62;
  public static final int	MODE_59	                      = 59;
  public static final int	MODE_43	                      = 43;
  public static final int	MODE_17	                      = 17;
  public static final int	MODE_7	                      = 7;
  public static final int	MODE_9	                      = 9;
  public static final int	MODE_29	                      = 29;
  public static final int	MODE_38	                      = 38;
  public static final int	MODE_35	                      = 35;
  public static final int	MODE_13	                      = 13;
  public static final int	MODE_45	                      = 45;
  public static final int	MODE_55	                      = 55;
  public static final int	MODE_31	                      = 31;
  public static final int	MODE_28	                      = 28;
  public static final int	MODE_60	                      = 60;
  public static final int	MODE_14	                      = 14;
  public static final int	MODE_41	                      = 41;
  public static final int	MODE_21	                      = 21;
  public static final int	MODE_24	                      = 24;
  public static final int	MODE_30	                      = 30;
  public static final int	MODE_36	                      = 36;
  public static final int	MODE_2	                      = 2;
  public static final int	MODE_23	                      = 23;
  public static final int	MODE_57	                      = 57;
  public static final int	MODE_51	                      = 51;
  public static final int	MODE_8	                      = 8;
  public static final int	MODE_11	                      = 11;

  /**
   * Allowed-text regex for MODE_30, the only mode that does not take its allowed pattern from the
   * PATTERNS array.
   */
  private static final String   PATTERN_MODE_30                   = decodeString(toCharArray(""));

  private static final String   PATTERN_ALTERNATE                 = decodeString(toCharArray(""));

  private static final String   PATTERN_EXTRA                     = decodeString(toCharArray(""));

  private static final String   PATTERN_RESERVED                  = decodeString(toCharArray(""));

  /**
   * Returned by formatTextWithFlags in place of the filtered insertion when the resulting field
   * text fails the allowed regex, so callers can compare against it to detect a refused keystroke.
   */
  public static final String REJECTED_RESULT = decodeString(toCharArray(""));

  private static final String   PATTERN_SPARE                     = decodeString(toCharArray(""));

  private static final String   PATTERN_ADDITIONAL                = decodeString(toCharArray(""));

  private static final String   PATTERN_AUXILIARY                 = decodeString(toCharArray(""));

  /**
   * Regex sources and message keys, addressed by index from setMode and buildPattern. Each entry
   * is decoded once during static initialization, so the index numbers in setMode must stay in
   * step with the order of this array.
   */
  private static final String[]	PATTERNS	             = new String[] {
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),
  decodeString(toCharArray("")),	};

  /**
   * Static, so every InputMaskFilter shares these two slots. formatTextWithFlags sets both to -1
   * on each call, getLevel reads slot 0 and getIndex reads slot 1.
   */
  static int[] BOUNDS = new int[]{-1,-1};

  /**
   * Always within 0 to 63 after setMode, because out-of-range inputs are forced to MODE_0 before
   * anything else.
   */
  private int       mode              = MODE_0;

  /**
   * Regex that the whole prospective field text must match during typing. Null means any text is
   * accepted by both formatTextWithFlags and matchesAllowed.
   */
  private Pattern   allowedPattern    = null;
  /**
   * Filter applied to each inserted piece of text on the normal typing path. In modes 1, 2, 3, 7
   * and 8 it is the same object as autoFormatter.
   */
  private TextFilter filter           = null;
  /**
   * Regex a finished value must match, tested only through matchesComplete. Null makes that test
   * pass.
   */
  private Pattern   completePattern   = null;
  /**
   * Filter used by applyAutoFormat and by the forceSync branch of formatTextWithFlags. When it is
   * null, the text passes through unchanged.
   */
  private TextFilter autoFormatter    = null;
  /**
   * Only positive values truncate the candidate text before the allowed check, so the default -1
   * means no limit. Modes that set Integer.MAX_VALUE never truncate in practice.
   */
  private int       maxLength         = -1;
  /**
   * Localized message chosen by setMode for modes that validate a complete value. It is empty
   * after setMode in other modes and null after reset.
   */
  private String    errorMessage      = "";

  /**
   * Holds the raw replacement last handed to the auto-format filter. formatTextWithFlags clears it
   * first, so a non-null value after that call means the forceSync branch ran with an
   * autoFormatter present.
   */
  private String    lastInput         = null;

  /**
   * Starts in MODE_0, where no filter, pattern or length limit is set, so typed text passes
   * through unchanged.
   */
  public InputMaskFilter()
  {
    this(MODE_0);
  }

  /**
   * Goes through setMode, so an out-of-range argument falls back to MODE_0 instead of failing.
   */
  public InputMaskFilter(int aMode)
  {
    setMode(aMode);
  }

  /**
   * Returns the insertion unchanged when no filter is configured, otherwise whatever the filter
   * makes of it given the cursor position and field.
   */
  private String applyFormatter(final String value, final int cursorPos, final EditField field)
  {
    if (filter != null)
    {
      return filter.filter(value, cursorPos, field);
    }
    return value;
  }

  /**
   * Combines base regex pieces for MODE_27 and MODE_63. withMark picks PATTERNS[0] over
   * PATTERNS[1] as the base B. withSign then gives B + PATTERNS[3] + B + PATTERNS[2], so the base
   * appears twice. Without withSign the result is B alone.
   */
  private static final String buildPattern(final boolean withMark, final boolean withSign)
  {
    String aPattern;
    if (withMark)
    {
      aPattern = PATTERNS[0];
      if (withSign)
      {
        aPattern += PATTERNS[3] + aPattern + PATTERNS[2];
      }
    }
    else
    {
      aPattern = PATTERNS[1];
      if (withSign)
      {
        aPattern += PATTERNS[3] + aPattern + PATTERNS[2];
      }
    }
    return aPattern;
  }

  // Remplace la saisie selon son premier caractère
  private String stripForbiddenPrefix(String value)
  {
    // Empty input is returned as is, so charAt(0) is only reached when there is a first character.
    if (value.length() > 0)
    {
      // Only the leading character is checked. If it is any of the listed ones, the whole value
      // becomes empty, not just that character. For example "(12" gives "", while "1(2" is kept
      // unchanged.
      switch (value.charAt(0))
      {
        case '\u00E0':
          value = "";
          break;
        case '\'':
          value = "";
          break;
        case '\u00E9':
          value = "";
          break;
        case '\"':
          value = "";
          break;
        // Case 95 is the char code of '_' and case 45 is the char code of '-', compared like the
        // character literals around them.
        case 95:
          value = "";
          break;
        case '(':
          value = "";
          break;
        case 45:
          value = "";
          break;
        case '&':
        {
          value = "";
          break;
        }
        case '\u00E8':
        case '\u00E7':
        {
          value = "";
          break;
        }
      }
    }
    return value;
  }

  /**
   * Builds a fresh LowerCaseFilter tied to this mask on each call, so modes do not share filter
   * instances.
   */
  private final TextFilter createFormatter()
  {
    return new LowerCaseFilter(this);
  }

  /**
   * Builds a fresh UpperCaseFilter tied to this mask. Modes 2, 7 and 8 store the same instance as
   * both filter and autoFormatter, while the other modes using it keep it only as the typing
   * filter.
   */
  private final TextFilter createLenientFormatter()
  {
    return new UpperCaseFilter(this);
  }

  // Déchiffrement par XOR avec une clé cyclique de 5 valeurs
  private static String decodeString(final char data[])
  {
    // Decodes in place, so the caller's array is overwritten. The key depends only on position
    // modulo 5; for instance index 7 gives 7 % 5 = 2 and uses key 38.
    for (int len = data.length, i = 0; i < len; i++)
    {
      char xorByte;
      switch (i % 5)
      {
        case 0:
          xorByte = 38;
          break;
        case 1:
          xorByte = 31;
          break;
        case 2:
          xorByte = 38;
          break;
        case 3:
          xorByte = 116;
          break;
        default:
          xorByte = 12;
          break;
      }
      data[i] = (char)(data[i] ^ xorByte);
    }
    String result = new String(data);
    // Interned, so equal decoded strings share one instance.
    return result.intern();
  }

  // Les chaînes de moins de 2 caractères reçoivent un XOR supplémentaire sur le premier caractère
  private static char[] toCharArray(final String input)
  {
    char[] result = input.toCharArray();
    // One-character inputs get an extra XOR of their first character with 12 before decodeString.
    // Since decodeString then applies 38 at position 0, the combined key for that character is 38
    // ^ 12 = 42.
    if (result.length < 2)
    {
      result[0] = (char)(result[0] ^ 12);
    }
    return result;
  }

  /**
   * Reads the shared slot that formatTextWithFlags resets to -1.
   */
  @Override
  public final int getIndex()
  {
    return BOUNDS[1];
  }

  /**
   * Plain typing path: never forces the auto-format branch.
   */
  @Override
  public String formatText(final EditField field, final String replacement, final int start, final int end, final RelativeDateCallback dateCallback)
  {
    return formatTextWithFlags(field, replacement, start, end, false, false, dateCallback);
  }

  @Override
  public String formatTextWithFlags(final EditField field, final String replacement, final int start, final int end, final boolean forceSync, final boolean skipAllowCheck,
      final RelativeDateCallback dateCallback)
  {
    String result;
    // Clearing lastInput and both BOUNDS slots first means none of them carries over from an
    // earlier call, even when this call ends in rejection.
    lastInput = null;
    BOUNDS[0] = -1;
    BOUNDS[1] = -1;
    // forceSync sends the replacement through the auto-format filter only. The per-insertion
    // filter and the allowed regex are then skipped entirely.
    if (forceSync)
    {
      result = applyAutoFormat(replacement, start, field);
    }
    else
    {
      // Only MODE_5 blanks insertions that begin with one of the characters listed in
      // stripForbiddenPrefix, before the typing filter sees them.
      result = applyFormatter(mode == MODE_5 ? stripForbiddenPrefix(replacement) : replacement, start, field);
      if (allowedPattern != null)
      {
        // Vérifie le texte complet tel qu'il serait après le remplacement
        String currentText = field.getTexteAffiche();
        // end is used as the number of characters being replaced after start. For example, with
        // field text "12345", start 1, end 2 and result "x", the candidate is "1" + "x" + "45" =
        // "1x45".
        StringBuffer candidate = new StringBuffer(currentText.length() - end + result.length());
        candidate.append(currentText.substring(0, start)).append(result).append(currentText.substring(start + end));
        // Truncation happens before matching, so overflow is cut off rather than being the reason
        // for rejection.
        if (maxLength > 0 && maxLength < candidate.length())
        {
          candidate.setLength(maxLength);
        }
        if (!allowedPattern.matcher(candidate.toString()).matches())
        {
          result = REJECTED_RESULT;
        }
      }
    }
    return result;
  }

  /**
   * Must run before the mask is used, because it discards the previous configuration and builds
   * the new one from PATTERNS. The constructors call it.
   */
  public void setMode(final int aMode)
  {
    int m = aMode;
    // Values below 0 or at least 64 are forced to MODE_0, where every field keeps the reset values
    // set just below.
    if (m < MODE_0 || m >= MODE_64)
    {
      m = MODE_0;
    }
    mode = m;
    // Every field is reset before the switch, so a mode only sets what it needs and nothing leaks
    // from the previous mode.
    allowedPattern = null;
    filter = null;
    completePattern = null;
    autoFormatter = null;
    errorMessage = "";
    maxLength = -1;
    switch (m)
    {
      case MODE_1:
      {
        filter = new NumberFormatter(this);
        autoFormatter = filter;
        break;
      }
      // In modes 1, 2 and 3 only the text filters are set, so no regex or length limit applies.
      case MODE_2:
      {
        filter = createLenientFormatter();
        autoFormatter = filter;
        break;
      }
      case MODE_3:
      {
        filter = createFormatter();
        autoFormatter = filter;
        break;
      }
      case MODE_4:
        allowedPattern = Pattern.compile(PATTERNS[107]);
        break;
      case MODE_5:
        allowedPattern = Pattern.compile(PATTERNS[63]);
        break;
      case MODE_6:
        allowedPattern = Pattern.compile(PATTERNS[90]);
        break;
      case MODE_7:
        allowedPattern = Pattern.compile(PATTERNS[107]);
        filter = createLenientFormatter();
        autoFormatter = filter;
        break;
      case MODE_8:
      {
        allowedPattern = Pattern.compile(PATTERNS[90]);
        filter = createLenientFormatter();
        autoFormatter = filter;
        break;
      }
      case MODE_9:
        allowedPattern = Pattern.compile(PATTERNS[46]);
        break;
      case MODE_10:
        // From here, maxLength is used with the allowed regex in formatTextWithFlags to truncate
        // candidates longer than the limit.
        allowedPattern = Pattern.compile(PATTERNS[58]);
        maxLength = 255;
        break;
      case MODE_11:
        allowedPattern = Pattern.compile(PATTERNS[17]);
        maxLength = 13;
        errorMessage = Messages.getMessage(PATTERNS[116]);
        break;
      case MODE_12:
        allowedPattern = Pattern.compile(PATTERNS[17]);
        maxLength = 15;
        errorMessage = Messages.getMessage(PATTERNS[98]);
        break;
      case MODE_13:
        allowedPattern = Pattern.compile(PATTERNS[99]);
        break;
      case MODE_14:
        allowedPattern = Pattern.compile(PATTERNS[99]);
        filter = createLenientFormatter();
        break;
      // Only a typing filter is set alongside the allowed regex. With no autoFormatter, forceSync
      // calls return the text unchanged.
      case MODE_15:
        allowedPattern = Pattern.compile(PATTERNS[108]);
        filter = new AmpersandReplaceFilter(this);
        break;
      case MODE_16:
        allowedPattern = Pattern.compile(PATTERNS[72]);
        maxLength = 255;
        break;
      case MODE_17:
        allowedPattern = Pattern.compile(PATTERNS[97]);
        maxLength = 255;
        errorMessage = Messages.getMessage(PATTERNS[115]);
        break;
      case MODE_18:
        // The only mode whose typing filter and autoFormatter are of different kinds without any
        // regex being set.
        filter = new UpperCaseTransformFilter(this);
        autoFormatter = createLenientFormatter();
        break;
      case MODE_19:
        allowedPattern = Pattern.compile(PATTERNS[75]);
        break;
      case MODE_20:
        allowedPattern = Pattern.compile(PATTERNS[75]);
        filter = createLenientFormatter();
        break;
      case MODE_21:
        allowedPattern = Pattern.compile(PATTERNS[103]);
        filter = new AutoDecimalFilter(this);
        autoFormatter = new DigitPairFormatFilter(this);
        maxLength = 14;
        break;
      // Validated modes also set completePattern and errorMessage, so callers can check the
      // finished value with matchesComplete and show getErrorMessage when it fails.
      case MODE_22:
        allowedPattern = Pattern.compile(PATTERNS[45]);
        filter = new DuplicateDotFilter(this);
        completePattern = Pattern.compile(PATTERNS[68]);
        maxLength = 15;
        errorMessage = Messages.getMessage(PATTERNS[67]);
        break;
      case MODE_23:
        allowedPattern = Pattern.compile(PATTERNS[50]);
        completePattern = Pattern.compile(PATTERNS[12]);
        errorMessage = Messages.getMessage(PATTERNS[29]);
        maxLength = 39;
        break;
      case MODE_24:
        allowedPattern = Pattern.compile(PATTERNS[52]);
        filter = new LeadingZeroFilter(this);
        completePattern = Pattern.compile(PATTERNS[9]);
        autoFormatter = new ThousandsGroupFilter(this);
        maxLength = 9;
        errorMessage = Messages.getMessage(PATTERNS[83]);
        break;
      case MODE_25:
        allowedPattern = Pattern.compile(PATTERNS[33]);
        filter = new CheckDigitFilter(this);
        completePattern = Pattern.compile(PATTERNS[49]);
        autoFormatter = new LimitedGroupFilter(this);
        maxLength = 14;
        errorMessage = Messages.getMessage(PATTERNS[37]);
        break;
      case MODE_26:
        allowedPattern = Pattern.compile(PATTERNS[8]);
        completePattern = Pattern.compile(PATTERNS[11]);
        autoFormatter = new NonaryTransformFilter(this);
        maxLength = 17;
        errorMessage = Messages.getMessage(PATTERNS[102]);
        break;
      case MODE_27:
        // Uses the base without the sign part and PATTERNS[0] for partial input, and PATTERNS[1]
        // for the complete value. MODE_63 is identical except that both regexes add the sign part.
        allowedPattern = Pattern.compile(buildPattern(true, false));
        completePattern = Pattern.compile(buildPattern(false, false));
        filter = createFormatter();
        maxLength = Integer.MAX_VALUE;
        errorMessage = Messages.getMessage(PATTERNS[48]);
        break;
      case MODE_28:
        allowedPattern = Pattern.compile(PATTERNS[57]);
        completePattern = Pattern.compile(PATTERNS[117]);
        filter = createLenientFormatter();
        maxLength = Integer.MAX_VALUE;
        errorMessage = Messages.getMessage(PATTERNS[96]);
        break;
      case MODE_29:
        allowedPattern = Pattern.compile(PATTERNS[44]);
        completePattern = Pattern.compile(PATTERNS[26]);
        maxLength = 5;
        errorMessage = Messages.getMessage(PATTERNS[101]);
        break;
      case MODE_30:
        allowedPattern = Pattern.compile(PATTERN_MODE_30);
        completePattern = Pattern.compile(PATTERNS[19]);
        filter = new SignFilter(this);
        autoFormatter = new TrimmedTransformFilter(this);
        maxLength = 42;
        errorMessage = Messages.getMessage(PATTERNS[86]);
        break;
      case MODE_31:
        allowedPattern = Pattern.compile(PATTERNS[31]);
        completePattern = Pattern.compile(PATTERNS[88]);
        autoFormatter = new SenaryTransformFilter(this);
        maxLength = 19;
        errorMessage = Messages.getMessage(PATTERNS[24]);
        break;
      case MODE_32:
        allowedPattern = Pattern.compile(PATTERNS[41]);
        completePattern = Pattern.compile(PATTERNS[22]);
        autoFormatter = new GroupedDigitFilter(this);
        maxLength = 17;
        errorMessage = Messages.getMessage(PATTERNS[71]);
        break;
      case MODE_33:
        allowedPattern = Pattern.compile(PATTERNS[40]);
        completePattern = Pattern.compile(PATTERNS[15]);
        filter = createLenientFormatter();
        autoFormatter = new SpaceGroupFilter(this);
        maxLength = 13;
        errorMessage = Messages.getMessage(PATTERNS[79]);
        break;
      case MODE_34:
        allowedPattern = Pattern.compile(PATTERNS[93]);
        completePattern = Pattern.compile(PATTERNS[14]);
        autoFormatter = new QuinaryTransformFilter(this);
        maxLength = 11;
        errorMessage = Messages.getMessage(PATTERNS[60]);
        break;
      case MODE_35:
        allowedPattern = Pattern.compile(PATTERNS[32]);
        completePattern = Pattern.compile(PATTERNS[13]);
        filter = new DigitSuffixFilter(this);
        autoFormatter = new KeyedReplaceFilterTwo(this);
        maxLength = 11;
        errorMessage = Messages.getMessage(PATTERNS[66]);
        break;
      case MODE_36:
        allowedPattern = Pattern.compile(PATTERNS[111]);
        completePattern = Pattern.compile(PATTERNS[23]);
        maxLength = 10;
        errorMessage = Messages.getMessage(PATTERNS[43]);
        break;
      case MODE_37:
        allowedPattern = Pattern.compile(PATTERNS[69]);
        completePattern = Pattern.compile(PATTERNS[47]);
        autoFormatter = new TertiaryTransformFilter(this);
        maxLength = 13;
        errorMessage = Messages.getMessage(PATTERNS[51]);
        break;
      case MODE_38:
        allowedPattern = Pattern.compile(PATTERNS[6]);
        completePattern = Pattern.compile(PATTERNS[84]);
        filter = createLenientFormatter();
        autoFormatter = new SecondaryTransformFilter(this);
        maxLength = 10;
        errorMessage = Messages.getMessage(PATTERNS[34]);
        break;
      case MODE_39:
        allowedPattern = Pattern.compile(PATTERNS[104]);
        completePattern = Pattern.compile(PATTERNS[87]);
        filter = createLenientFormatter();
        autoFormatter = new DecenaryTransformFilter(this);
        maxLength = 7;
        errorMessage = Messages.getMessage(PATTERNS[36]);
        break;
      case MODE_40:
        allowedPattern = Pattern.compile(PATTERNS[80]);
        completePattern = Pattern.compile(PATTERNS[62]);
        filter = createLenientFormatter();
        autoFormatter = new PrimaryTransformFilter(this);
        maxLength = 20;
        errorMessage = Messages.getMessage(PATTERNS[78]);
        break;
      case MODE_41:
        // Same regexes and length as MODE_24 but without its typing filter or autoFormatter, and
        // with a different message.
        allowedPattern = Pattern.compile(PATTERNS[52]);
        completePattern = Pattern.compile(PATTERNS[9]);
        maxLength = 9;
        errorMessage = Messages.getMessage(PATTERNS[105]);
        break;
      case MODE_42:
        allowedPattern = Pattern.compile(PATTERNS[89]);
        completePattern = Pattern.compile(PATTERNS[114]);
        filter = createLenientFormatter();
        autoFormatter = new SeptenaryTransformFilter(this);
        maxLength = 11;
        errorMessage = Messages.getMessage(PATTERNS[121]);
        break;
      case MODE_43:
        allowedPattern = Pattern.compile(PATTERNS[16]);
        completePattern = Pattern.compile(PATTERNS[10]);
        maxLength = 11;
        errorMessage = Messages.getMessage(PATTERNS[81]);
        break;
      case MODE_44:
        allowedPattern = Pattern.compile(PATTERNS[74]);
        completePattern = Pattern.compile(PATTERNS[64]);
        filter = new PercentFilter(this);
        maxLength = 13;
        errorMessage = Messages.getMessage(PATTERNS[91]);
        break;
      case MODE_45:
        allowedPattern = Pattern.compile(PATTERNS[77]);
        completePattern = Pattern.compile(PATTERNS[110]);
        filter = createLenientFormatter();
        maxLength = 6;
        errorMessage = Messages.getMessage(PATTERNS[59]);
        break;
      case MODE_46:
        // Modes 46, 47, 48 and 59 share these regexes and the four-character limit, and differ
        // only in the error message key.
        allowedPattern = Pattern.compile(PATTERNS[119]);
        completePattern = Pattern.compile(PATTERNS[100]);
        maxLength = 4;
        errorMessage = Messages.getMessage(PATTERNS[85]);
        break;
      case MODE_47:
        allowedPattern = Pattern.compile(PATTERNS[119]);
        completePattern = Pattern.compile(PATTERNS[100]);
        maxLength = 4;
        errorMessage = Messages.getMessage(PATTERNS[82]);
        break;
      case MODE_48:
        allowedPattern = Pattern.compile(PATTERNS[119]);
        completePattern = Pattern.compile(PATTERNS[100]);
        maxLength = 4;
        errorMessage = Messages.getMessage(PATTERNS[56]);
        break;
      case MODE_49:
        allowedPattern = Pattern.compile(PATTERNS[38]);
        completePattern = Pattern.compile(PATTERNS[113]);
        filter = createLenientFormatter();
        autoFormatter = new OctonaryTransformFilter(this);
        maxLength = 7;
        errorMessage = Messages.getMessage(PATTERNS[30]);
        break;
      case MODE_50:
        allowedPattern = Pattern.compile(PATTERNS[61]);
        completePattern = Pattern.compile(PATTERNS[70]);
        filter = createLenientFormatter();
        autoFormatter = new AlphaCodeFilter(this);
        maxLength = 7;
        errorMessage = Messages.getMessage(PATTERNS[120]);
        break;
      case MODE_51:
        // Modes 29, 51, 52 and 56 share these regexes and the five-character limit, and differ
        // only in the message.
        allowedPattern = Pattern.compile(PATTERNS[44]);
        completePattern = Pattern.compile(PATTERNS[26]);
        maxLength = 5;
        errorMessage = Messages.getMessage(PATTERNS[4]);
        break;
      case MODE_52:
        allowedPattern = Pattern.compile(PATTERNS[44]);
        completePattern = Pattern.compile(PATTERNS[26]);
        maxLength = 5;
        errorMessage = Messages.getMessage(PATTERNS[20]);
        break;
      case MODE_53:
        allowedPattern = Pattern.compile(PATTERNS[92]);
        completePattern = Pattern.compile(PATTERNS[65]);
        filter = createLenientFormatter();
        autoFormatter = new SlashSeparatorFilter(this);
        maxLength = 8;
        errorMessage = Messages.getMessage(PATTERNS[55]);
        break;
      case MODE_54:
        allowedPattern = Pattern.compile(PATTERNS[76]);
        completePattern = Pattern.compile(PATTERNS[94]);
        maxLength = 10;
        errorMessage = Messages.getMessage(PATTERNS[112]);
        break;
      case MODE_55:
        allowedPattern = Pattern.compile(PATTERNS[53]);
        completePattern = Pattern.compile(PATTERNS[118]);
        autoFormatter = new QuaternaryTransformFilter(this);
        maxLength = 9;
        errorMessage = Messages.getMessage(PATTERNS[39]);
        break;
      case MODE_56:
        allowedPattern = Pattern.compile(PATTERNS[44]);
        completePattern = Pattern.compile(PATTERNS[26]);
        maxLength = 5;
        errorMessage = Messages.getMessage(PATTERNS[109]);
        break;
      case MODE_57:
        allowedPattern = Pattern.compile(PATTERNS[106]);
        completePattern = Pattern.compile(PATTERNS[95]);
        filter = createLenientFormatter();
        autoFormatter = new KeyedReplaceFilterThree(this);
        maxLength = 38;
        errorMessage = Messages.getMessage(PATTERNS[25]);
        break;
      case MODE_58:
        allowedPattern = Pattern.compile(PATTERNS[21]);
        completePattern = Pattern.compile(PATTERNS[42]);
        maxLength = 6;
        errorMessage = Messages.getMessage(PATTERNS[27]);
        break;
      case MODE_59:
        allowedPattern = Pattern.compile(PATTERNS[119]);
        completePattern = Pattern.compile(PATTERNS[100]);
        maxLength = 4;
        errorMessage = Messages.getMessage(PATTERNS[18]);
        break;
      case MODE_60:
        allowedPattern = Pattern.compile(PATTERNS[28]);
        filter = new PhoneFilter(this);
        completePattern = Pattern.compile(PATTERNS[35]);
        maxLength = 17;
        errorMessage = Messages.getMessage(PATTERNS[91]);
        break;
      case MODE_61:
        allowedPattern = Pattern.compile(PATTERNS[7]);
        completePattern = Pattern.compile(PATTERNS[5]);
        filter = new CurrencyFilter(this);
        autoFormatter = new KeyedReplaceFilterOne(this);
        maxLength = 26;
        errorMessage = Messages.getMessage(PATTERNS[54]);
        break;
      // Sets an allowed regex and no complete regex, so matchesComplete passes for any text in
      // this mode.
      case InputMaskFilter.MODE_62:
        allowedPattern = Pattern.compile(PATTERNS[73]);
        maxLength = Integer.MAX_VALUE;
        errorMessage = Messages.getMessage(PATTERNS[115]);
        break;
      case InputMaskFilter.MODE_63:
        allowedPattern = Pattern.compile(buildPattern(true, true));
        completePattern = Pattern.compile(buildPattern(false, true));
        filter = createFormatter();
        maxLength = Integer.MAX_VALUE;
        errorMessage = Messages.getMessage(PATTERNS[48]);
        break;
      default:
      {
        // Every value from 1 to 63 has a case, so only MODE_0 reaches this branch, and it leaves
        // everything in its reset state.
        mode = MODE_0;
        break;
      }
    }
  }

  /**
   * Public, so callers can run the auto-format filter without going through formatTextWithFlags.
   * In that case lastInput and BOUNDS are not cleared first, and lastInput changes only when an
   * autoFormatter exists.
   */
  public String applyAutoFormat(final String replacement, final int cursorPos, final EditField field)
  {
    String result = replacement;
    if (autoFormatter != null)
    {
      lastInput = replacement;
      result = autoFormatter.filter(replacement, cursorPos, field);
    }
    return result;
  }

  @Override
  public boolean isEnabled()
  {
    return true;
  }

  /**
   * Tests a whole text rather than an insertion, and applies no maxLength truncation, unlike
   * formatTextWithFlags.
   */
  public boolean matchesAllowed(final String currentText)
  {
    boolean result = true;
    if (allowedPattern != null)
    {
      result = allowedPattern.matcher(currentText).matches();
    }
    return result;
  }

  /**
   * Clears the regexes and filters but keeps mode and maxLength, so getMode can report a mode
   * whose checks are gone. errorMessage becomes null here, not empty as in setMode.
   */
  @Override
  public void reset()
  {
    allowedPattern = null;
    filter = null;
    completePattern = null;
    autoFormatter = null;
    errorMessage = null;
    lastInput = null;
  }

  /**
   * Returns -1 after any formatTextWithFlags call unless something else has written the shared
   * slot.
   */
  @Override
  public final int getLevel()
  {
    return BOUNDS[0];
  }

  @Override
  public void setText(final String text)
  {
    // L'initialisation du texte n'est pas gérée.
  }

  /**
   * Passes whenever no complete regex is configured, which includes MODE_0, the text-filter-only
   * modes and the state after reset.
   */
  public boolean matchesComplete(final String currentText)
  {
    boolean result = true;
    if (completePattern != null)
    {
      result = completePattern.matcher(currentText).matches();
    }
    return result;
  }

  public final int getMode()
  {
    return mode;
  }

  /**
   * May be null after reset and is empty for modes that set no message, so callers should handle
   * both cases.
   */
  public final String getErrorMessage()
  {
    return errorMessage;
  }

  /**
   * Returns -1 when no limit was configured.
   */
  public final int getMaxLength()
  {
    return maxLength;
  }

  /**
   * Null unless the most recent formatting went through the auto-format filter.
   */
  public final String getLastInput()
  {
    return lastInput;
  }
}

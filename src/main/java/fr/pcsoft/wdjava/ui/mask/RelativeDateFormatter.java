package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.PathHelper;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.charset.DateUtils;
import fr.pcsoft.wdjava.core.charset.StringHelper;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;

import java.util.Date;

/**
* Classe pour représenter un format date relatif.
*/
public class RelativeDateFormatter
{
	/**
	 * Indique le nombre d'années de différence entre la date courante est la date à comparer
	 */
	private int yearDiff = 0;
	/**
	 * Indique le nombre de mois de différence entre la date courante est la date à comparer
	 */
	private int monthDiff = 0;
	/**
	 * Indique le nombre de semaines de différence entre la date courante est la date à comparer
	 */
	private int weekDiff = 0;
	/**
	 * Indique le nombre de jours de différence entre la date courante est la date à comparer
	 */
	private int dayDiff = 0;
	/**
	 * Indique le nombre d'heures de différence entre la date courante est la date à comparer
	 */
	private long hourDiff = 0;
	/**
	 * Indique le nombre de minutes de différence entre la date courante est la date à comparer
	 */
	private long minuteDiff = 0;
	/**
	 * Indique le nombre de secondes de différence entre la date courante est la date à comparer
	 */
	private long secondDiff = 0;
	/**
	 * Indique si le premier nombre de la différence de date est au pluriel.
	 */
	private boolean plural = true;
	/**
	 * Indique si la date à comparer est dans le pasé par rapport à la date courant.
	 */
	private boolean isPast = false;
	/**
	 * La date courante (utilisée pour les calculs)
	 */
	private WDDateHeure now = null;
	private WDDateHeure date = null;
	private WDDuree duration = null;
	
	public RelativeDateFormatter()
	{
		// Rien par défaut
	}

	private final String computeRelativeText()
	{
		int index = MESSAGE_INDEX_1;

		if (dayDiff == 1)
		{
			index = isPast ? MESSAGE_INDEX_7 : MESSAGE_INDEX_15;
		}
		else if (secondDiff == 0)
		{
			index = MESSAGE_INDEX_11;
		}
		else if (secondDiff < 60)
		{
			index = isPast ? MESSAGE_INDEX_10 : MESSAGE_INDEX_12;
		}
		else if (minuteDiff < 60)
		{
			index = isPast ? MESSAGE_INDEX_9 : MESSAGE_INDEX_13;
		}
		else if (hourDiff < 24)
		{
			index = isPast ? MESSAGE_INDEX_8 : MESSAGE_INDEX_14;
		}
		else if (dayDiff > 1 && weekDiff == 0)
		{
			index = isPast ? MESSAGE_INDEX_6 : MESSAGE_INDEX_16;
		}
		else if (weekDiff == 1)
		{
			index = isPast ? MESSAGE_INDEX_5 : MESSAGE_INDEX_17;
		}
		else if (weekDiff > 1 && monthDiff == 0)
		{
			index = isPast ? MESSAGE_INDEX_4 : MESSAGE_INDEX_18;
		}
		else if (monthDiff == 1)
		{
			index = isPast ? MESSAGE_INDEX_3 : MESSAGE_INDEX_19;
		}
		else if (monthDiff > 1 && yearDiff == 0)
		{
			index = isPast ? MESSAGE_INDEX_2 : MESSAGE_INDEX_20;
		}
		else if (yearDiff == 1)
		{
			index = isPast ? MESSAGE_INDEX_1 : MESSAGE_INDEX_21;
		}
		else
		{
			index = isPast ? MESSAGE_INDEX_0 : MESSAGE_INDEX_22;
		}
		return getRelativeFormat(index);
	}

	private final String applyTextReplacements(String relativeFormat)
	{
    if(relativeFormat.indexOf(YEAR_TOKEN) < 0 && relativeFormat.indexOf(YEAR_TOKEN_ALT) < 0)
    {
      if(relativeFormat.indexOf(MONTH_TOKEN) >= 0)
      {
        relativeFormat = StringHelper.replace(relativeFormat,MONTH_TOKEN,TEXTS[MESSAGE_INDEX_7]);
        // Découper les jours restants en semaines
        if (relativeFormat.indexOf(WEEK_TOKEN) >= 0)
				{
					relativeFormat = StringHelper.replace(relativeFormat,WEEK_TOKEN,TEXTS[MESSAGE_INDEX_8]);
          splitMonthsIntoWeeks();
				}
        
        plural = monthDiff > 1;
      }
      else if (relativeFormat.indexOf(WEEK_TOKEN) >= 0)
      {
        relativeFormat = StringHelper.replace(relativeFormat,WEEK_TOKEN,TEXTS[MESSAGE_INDEX_8]);
				// Découper les jours en semaines
				if (relativeFormat.indexOf(DAY_TOKEN) >= 0
						|| relativeFormat.indexOf(DAY_TOKEN_ALT) >= 0)
				{
					relativeFormat = StringHelper.replace(relativeFormat,DAY_TOKEN,TEXTS[MESSAGE_INDEX_5]);
					relativeFormat = StringHelper.replace(relativeFormat,DAY_TOKEN_ALT,TEXTS[MESSAGE_INDEX_5]);
					splitDaysIntoWeeks();
				}

        plural = weekDiff > 1;
      }
      else if (relativeFormat.indexOf(DAY_TOKEN) >= 0
          || relativeFormat.indexOf(DAY_TOKEN_ALT) >= 0)
      {
        relativeFormat = StringHelper.replace(relativeFormat,DAY_TOKEN,TEXTS[MESSAGE_INDEX_5]);
        relativeFormat = StringHelper.replace(relativeFormat,DAY_TOKEN_ALT,TEXTS[MESSAGE_INDEX_5]);

        if (relativeFormat.indexOf(HOUR_TOKEN) >= 0)
          relativeFormat = StringHelper.replace(relativeFormat,HOUR_TOKEN,TEXTS[MESSAGE_INDEX_2]);

        setDaysFromDuration();

        plural = dayDiff > 1;

      }
      else if (relativeFormat.indexOf(HOUR_TOKEN) >= 0)
      {
        relativeFormat = StringHelper.replace(relativeFormat,HOUR_TOKEN,TEXTS[MESSAGE_INDEX_2]);
        if (relativeFormat.indexOf(MINUTE_TOKEN) >= 0)
        	relativeFormat = StringHelper.replace(relativeFormat,MINUTE_TOKEN,TEXTS[MESSAGE_INDEX_4]);
        
        setHoursFromDuration();
        plural = hourDiff > 1;
      }
      else 
      {
	      if(relativeFormat.indexOf(MINUTE_TOKEN) >= 0)
	      {
	        relativeFormat = StringHelper.replace(relativeFormat,MINUTE_TOKEN,TEXTS[MESSAGE_INDEX_4]);
	        if (relativeFormat.indexOf(SECOND_TOKEN) >= 0)
	        	relativeFormat = StringHelper.replace(relativeFormat,SECOND_TOKEN,TEXTS[MESSAGE_INDEX_6]);
	        
	        setMinutesFromDuration();
	        plural = minuteDiff > 1;
	      }
	      else
	      {
	        if (relativeFormat.indexOf(SECOND_TOKEN) >= 0)
	        	relativeFormat = StringHelper.replace(relativeFormat,SECOND_TOKEN,TEXTS[MESSAGE_INDEX_6]);
	        setMinutesFromDuration();
	        plural = secondDiff > 1;
	      }
      }
    }
    else
    {
      // Décomposer les dates sur plusieurs années en années, mois et jours
			relativeFormat = StringHelper.replace(relativeFormat,YEAR_TOKEN,TEXTS[MESSAGE_INDEX_3]);
			relativeFormat = StringHelper.replace(relativeFormat,YEAR_TOKEN_ALT,TEXTS[MESSAGE_INDEX_3]);
      
      if(relativeFormat.indexOf(MONTH_TOKEN) >= 0)
      {
        relativeFormat = StringHelper.replace(relativeFormat,MONTH_TOKEN,TEXTS[MESSAGE_INDEX_7]);
        applyMonthOffset();
      }
      plural = yearDiff > 1;
    }

		return relativeFormat;
	}

	/**
	 * Découper la différence (en jours) entre les 2 dates en semaines et en jours
	 */
	private final void splitDaysIntoWeeks()
	{
		int rest = dayDiff;
		resetFields();
		weekDiff = rest / 7;
		dayDiff = rest - (weekDiff * 7);
	}

  /**
   * Découper le différence (en mois) entre les 2 dates en semaines et en jours 
   */
  private final void splitMonthsIntoWeeks()
  {
    resetFields();
    int rest = computeMonthDifference();
    
    weekDiff = rest / 7;
    dayDiff = rest - (weekDiff * 7);

  }
  
  private final int computeMonthOffset()
  {
    int restDay = 0;
    int yearDiffMonthDiff = yearDiff;
    resetFields();

    if(yearDiffMonthDiff == 0)
    {
      yearDiff = 0;
      // On retourne le nombre de jours.
      restDay = computeMonthDifference();
    }
    else
    {
      if(isPast)
      {
        int m = now.getPartieDate().getJour();
        int x = now.getPartieDate().getMois();
        int xsub1 = date.getPartieDate().getMois();
        int msub1 = date.getPartieDate().getJour();
        if((xsub1 == x && msub1 <= m) || xsub1 < x)
        {
          yearDiff = yearDiffMonthDiff;
          monthDiff = Math.abs(xsub1 - x);
        }
        else
        {
          // L'année n'est pas complète : une année de moins
          yearDiff = --yearDiffMonthDiff;
          if(yearDiff == 0)
          {
            restDay = computeMonthDifference();
          }
          else
          {
            // Mois restants de l'année de la date plus ceux de l'année courante
            monthDiff = 12-xsub1 +1+ Math.abs(1-x);
          }
        }
      }
      else
      {
        int x = now.getPartieDate().getMois();
        int xsub1 = date.getPartieDate().getMois();
        int msub1 = date.getPartieDate().getJour();
        int m = now.getPartieDate().getJour();
        
        if((xsub1 == x && msub1 >= m) || xsub1 > x)
        {
          yearDiff = yearDiffMonthDiff;
          monthDiff = Math.abs(xsub1 - x);
        }
        else
        {
          // L'année n'est pas complète : une année de moins
          yearDiff = --yearDiffMonthDiff;
          if(yearDiff == 0)
          {
            restDay = computeMonthDifference();
          }
          else
          {
            // Mois de l'année de la date plus ceux restants de l'année courante
            monthDiff = xsub1 + Math.abs(x- 12) ;
          }
        }
      }
    }
    
    return restDay;
  }
  
	private final void setMinutesFromDuration()
	{
		resetFields();
		minuteDiff = Math.abs(duration.getMinutes()) + 60
				* (Math.abs(duration.getDays()) * 24 + Math.abs(duration.getHours()));
		secondDiff = Math.abs(duration.getSeconds());
	}

	private final void setHoursFromDuration()
	{
		resetFields();
		hourDiff = Math.abs(duration.getHours()) + Math.abs(duration.getDays()) * 24;
		minuteDiff = Math.abs(duration.getMinutes());
	}

	private final void setDaysFromDuration()
	{
		int rest = dayDiff;
		resetFields();
		dayDiff = rest;
		hourDiff = Math.abs(duration.getHours());
	}

	private final void resetFields()
	{
		yearDiff = 0;
		monthDiff = 0;
		weekDiff = 0;
		dayDiff = 0;
		hourDiff = 0;
		minuteDiff = 0;
		secondDiff = 0;
	}

	private final void applyMonthOffset()
	{
		resetFields();
    // On cherche à connaitre la différent de jours entre 2 dates en prenant explicitement en 
    // compte le mois et l'année
    int rest = computeMonthOffset();

    if (yearDiff == 0)
		{
			// On ne découpe en semaines que si l'écart est inférieur à une année
			weekDiff = rest / 7;
			dayDiff = rest - (weekDiff * 7);
		}
	}
  
  /**
     * Calculer la différence en mois entre les 2 dates.
     * @return le nombre de jours restants
     */
  private final int computeMonthDifference()
  {
    int monthHaut = now.getPartieDate().getMois();
    int yearHaut = now.getPartieDate().getAnnee();
    int monthBas = date.getPartieDate().getMois();
    int yearBas = date.getPartieDate().getAnnee();
    int diffMonth = Math.abs(monthHaut + (yearHaut * 12) - (monthBas + (yearBas * 12)));
    // veut forcément dire que les 2 dates sont dans le même mois.
    if ( diffMonth == 0  )
    {
      monthDiff = diffMonth;
      // returne le nombre de jours
      return Math.abs(now.getPartieDate().getJour() - date.getPartieDate().getJour());
    } 
    else
    {
      // On retire le mois en cours de la différence
      diffMonth--;      
      if(isPast)
      {
        // On regarde la position par rapport à la date courante.
        if(now.getPartieDate().getJour() < date.getPartieDate().getJour())
        {       
          monthDiff = diffMonth;
          return Math.abs(date.getPartieDate().getJour() - DateUtils.lastDayOfMonth(date.getPartieDate().getAnnee(), date.getPartieDate().getMois()).getJour()) + now.getPartieDate().getJour();
        }
        else if(date.getPartieDate().getJour() == now.getPartieDate().getJour())
        {
          monthDiff = diffMonth + 1;
          return 0;
        }
        else
        {
          monthDiff = diffMonth + 1;
          return Math.abs(date.getPartieDate().getJour() - now.getPartieDate().getJour());
        }
      }
      else
      {
        // On regarde la position par rapport à la date courante.
        if(now.getPartieDate().getJour() > date.getPartieDate().getJour())
        {
          monthDiff = diffMonth;
          return Math.abs(now.getPartieDate().getJour() - DateUtils.lastDayOfMonth(now.getPartieDate().getAnnee(), now.getPartieDate().getMois()).getJour()) + date.getPartieDate().getJour();
        }
        else if(now.getPartieDate().getJour() == date.getPartieDate().getJour())
        {
          monthDiff = diffMonth + 1;
          // Renvoye 0 jour
          return 0;
        }
        else
        {
          monthDiff = diffMonth + 1;
          return Math.abs(date.getPartieDate().getJour() - now.getPartieDate().getJour());
        }
      }
    }
  }

	public String getRelativeFormat(int type)
  {
    // format défini dans le projet
    String format = WDProjet.getInstance().getFormatMasqueDureeRelative(type);
    // sinon on utilise les messages
    if(format == null)
      format = Messages.getMessage(TEXTS[MESSAGE_INDEX_9]+type);
    return format;
  }
	
	/**
	 * Comparer la valeur avec la date courante et retourner le texte représentant
	 * cette comparaison selon un format spécifique
	 * @param sql la valeur à comparer en format SQL
	 * @return le texte correspondant
	 */
	public final String formatRelative(String sql)
	{
		if(date == null)
			date = new WDDateHeure(sql);
		else
			date.setValeur(sql);
		
		String notDefined = sql;
		if (date.getPartieDate().isValide())
		{
			if(now == null)
				now = new WDDateHeure();
			else
				now.setValeur(PathHelper.dateToFullString(new Date()));
			
			String relativeFormat = null;
			isPast = now.comparer(date) > 0;
			yearDiff = Math.abs(now.getPartieDate().getAnnee() - date.getPartieDate().getAnnee());
			int dd = (int) date.getPartieDate().toLocalDate().toEpochDay();
			int nd = (int) now.getPartieDate().toLocalDate().toEpochDay();
			dayDiff = Math.abs(dd - nd);

			// Même jour et valeur sans heure
			if (dayDiff == 0 && sql.length() <= 8)
				return getRelativeFormat(MESSAGE_INDEX_23);
			monthDiff = Math.abs(now.getPartieDate().getMois() + (now.getPartieDate().getAnnee() * 12)
					- (date.getPartieDate().getMois() + (date.getPartieDate().getAnnee() * 12)));
			int dd_ = date.getPartieDate().getDayOfWeek();
			int nd_ = now.getPartieDate().getDayOfWeek();

      
      if (dd_ != 1)
        dd = dd - dd_ + 1;
      if (nd_ != 1)
        nd = nd - nd_ + 1;
			weekDiff = Math.abs(dd - nd) / 7;
			duration = new WDDuree(now.toMillis() - date.toMillis());
			secondDiff = Math.abs(duration.getDuree()) / 1000;
			minuteDiff = secondDiff / 60;
			hourDiff = minuteDiff / 60;

			relativeFormat = computeRelativeText();
			if (StringHelper.isEmpty(relativeFormat))
				return notDefined;

			// Remplacer les marqueurs selon l'écart
			String valWithMask = applyTextReplacements(relativeFormat);
			valWithMask = (valWithMask.indexOf(TEXTS[MESSAGE_INDEX_0]) > 0) ?  StringHelper.replace(valWithMask,TEXTS[MESSAGE_INDEX_0],plural ? "" : "") : valWithMask;
			notDefined = StringHelper.format(valWithMask,new String[]{ String.valueOf(yearDiff), String.valueOf(monthDiff),
							String.valueOf(weekDiff), String.valueOf(dayDiff),
							String.valueOf(hourDiff), String.valueOf(minuteDiff),
							String.valueOf(secondDiff) });
		}
		return notDefined;
	}

  private static final int MESSAGE_INDEX_13 = 13;
  private static final int MESSAGE_INDEX_11 = 11;
  private static final int MESSAGE_INDEX_10 = 10;
  private static final int MESSAGE_INDEX_23 = 23;
  private static final int MESSAGE_INDEX_19 = 19;
  private static final int MESSAGE_INDEX_4 = 4;
  private static final int MESSAGE_INDEX_5 = 5;
  private static final int MESSAGE_INDEX_15 = 15;
  private static final int MESSAGE_INDEX_18 = 18;
  private static final int MESSAGE_INDEX_1 = 1;
  private static final int MESSAGE_INDEX_21 = 21;
  private static final int MESSAGE_INDEX_20 = 20;
  private static final int MESSAGE_INDEX_7 = 7;
  private static final int MESSAGE_INDEX_2 = 2;
  private static final int MESSAGE_INDEX_16 = 16;
  private static final int MESSAGE_INDEX_6 = 6;
  private static final int MESSAGE_INDEX_22 = 22;
  private static final int MESSAGE_INDEX_8 = 8;
  private static final int MESSAGE_INDEX_17 = 17;
  private static final int MESSAGE_INDEX_3 = 3;
  private static final int MESSAGE_INDEX_0 = 0;
  private static final int MESSAGE_INDEX_12 = 12;
  private static final int MESSAGE_INDEX_14 = 14;
  private static final int MESSAGE_INDEX_9 = 9;

	private static final String YEAR_TOKEN_ALT,MINUTE_TOKEN,DAY_TOKEN_ALT,WEEK_TOKEN,YEAR_TOKEN,DAY_TOKEN,SECOND_TOKEN,MONTH_TOKEN,HOUR_TOKEN;
	private static final String[] TEXTS;
	static
	{
		YEAR_TOKEN_ALT = decodeChars(toCharArrayFixed(""));
		MINUTE_TOKEN = decodeChars(toCharArrayFixed(""));
		DAY_TOKEN_ALT = decodeChars(toCharArrayFixed(""));
		WEEK_TOKEN = decodeChars(toCharArrayFixed(""));
		YEAR_TOKEN = decodeChars(toCharArrayFixed(""));
		DAY_TOKEN = decodeChars(toCharArrayFixed(""));
		SECOND_TOKEN = decodeChars(toCharArrayFixed(""));
		MONTH_TOKEN = decodeChars(toCharArrayFixed(""));
		HOUR_TOKEN = decodeChars(toCharArrayFixed(""));
		String[] tmpT = new String[10];
		tmpT[0] = decodeChars(toCharArrayFixed(""));
		tmpT[1] = decodeChars(toCharArrayFixed(""));
		tmpT[2] = decodeChars(toCharArrayFixed(""));
		tmpT[3] = decodeChars(toCharArrayFixed(""));
		tmpT[4] = decodeChars(toCharArrayFixed(""));
		tmpT[5] = decodeChars(toCharArrayFixed(""));
		tmpT[6] = decodeChars(toCharArrayFixed(""));
		tmpT[7] = decodeChars(toCharArrayFixed(""));
		tmpT[8] = decodeChars(toCharArrayFixed(""));
		tmpT[9] = decodeChars(toCharArrayFixed(""));
		TEXTS = tmpT;
	}
	
	private final static String decodeChars(char[] array)
	{
		char key = (char)0;
		
		for (int i=0, length=array.length;length>i;i++)
		{
			switch (i%5)
			{
				case 0	:	key = '\u0016';break;
				case 1:	key = 'm';break;
				case 2:	key = 'E';break;
				case 3:	key = 'M';break;
				default: key = '\u0002';break;
			}
			array[i] = (char)(array[i] ^ key);
		}
		
		return new String(array).intern();
	}
	
	private final static char[] toCharArrayFixed(String s)
	{
		char[] array = s.toCharArray();
		
		if(array.length<2)
		{
			array[0] = (char)(array[0] ^ '\u0002'); 
		}
		
		return array;
	}

}

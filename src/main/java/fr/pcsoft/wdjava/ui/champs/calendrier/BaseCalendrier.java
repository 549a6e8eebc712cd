package fr.pcsoft.wdjava.ui.champs.calendrier;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.PathHelper;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.charset.DateUtils;
import fr.pcsoft.wdjava.core.charset.DeviceProfile;
import fr.pcsoft.wdjava.core.context.AppelEnCours;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.utils.RepeatingTimer;
import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.champs.ChampConteneur;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.couleur.CouleurHelper;
import fr.pcsoft.wdjava.ui.font.FontSpec;
import fr.pcsoft.wdjava.ui.font.ResolvedFont;
import fr.pcsoft.wdjava.ui.mask.DatePickerFormat;
import fr.pcsoft.wdjava.ui.style.SimpleStyle;
import fr.pcsoft.wdjava.ui.style.Style;
import fr.pcsoft.wdjava.ui.utils.UiThread;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Classe abstraite de base regroupant l'ensemble des fonctionnalités communes
 * autour du composant "Calendrier".
 */
public abstract class BaseCalendrier extends ChampBase implements CalendarPopupTarget, MonthChangeListener {

  protected static final int NB_LIGNES = 6;
  /**
   * Le délai du timer de changement de mois.
   */
  private static final int DELAI_CHANGEMENT_MOIS = 1000;
  private static final int NB_CASES = 20;

  static final private String[] messageKeys = new String[] {
      decoderXor(preparerCaracteres("")),
      decoderXor(preparerCaracteres("")),
      decoderXor(preparerCaracteres("")),
      decoderXor(preparerCaracteres("")),
      decoderXor(preparerCaracteres("")),
      decoderXor(preparerCaracteres("")),
      decoderXor(preparerCaracteres("")),
      decoderXor(preparerCaracteres("")),
      decoderXor(preparerCaracteres("")),
      decoderXor(preparerCaracteres("")),
      decoderXor(preparerCaracteres("")),
      decoderXor(preparerCaracteres("")),
      decoderXor(preparerCaracteres("")),
      decoderXor(preparerCaracteres("")),
      decoderXor(preparerCaracteres("")) };

  protected int                    premierJour              = 1;
  // Le format d'affichage du mois
  private String                  formatAffichageMois      = messageKeys[1];

  /**
  * Libelle du composant.
  */
  protected String                libelle                  = "";
  private String                  image                    = null;
  /**
  * La borne inférieure du calendrier.
  */
  protected DayCell                 borneMin                 = null;
  /**
  * La borne supérieure du calendrier.
  */
  protected DayCell                 borneMax                 = null;
  /**
  * Indique s'il faut afficher les jours hors du mois en cours.
  */
  protected boolean                 afficherJoursHorsMois    = true;

  /**
  * Indique si l'on peut sélectionner les dates hors des mois en cours. Cela
  * n'a pas d'effet si "afficherJoursHorsMois" est faux.
  */
  protected boolean                 selectionHorsMoisAutorisee = true;
  // Indique si le calendrier doit remplir la grille.
  private boolean                 remplissageHorsMois      = true;

  private DeviceProfile               aujourdhuiCache          = null;
  private long                    aujourdhuiHorodatage     = 0l;

  private int                     codeFormat               = 1;
  /**
  * Le jour courant.
  */
  protected DayCell jourCourant = null;
  /**
  * Le décalage du mois courant.
  */
  protected int decalage = 0;

  /**
   * Objet regroupant la date ou les dates en cours de sélection.
   */
  protected DateSelection selection = new DateSelection(this);

  /**
   * Largeur maximale des libellés des jours de la semaine.
   */
  protected int largeurLibelleJour = 0;
  /**
   * Largeur maximale des libellés courts des jours de la semaine.
   */
  protected int largeurLibelleJourCourt = 0;

  /**
   * Le style par défaut du calendrier
   */
  protected Style styleDefaut=null;
  /**
   * Le style des lignes paires du calendrier
   */
  protected Style styleLignePaire=null;
  /**
   * Le style des lignes impaires du calendrier
   */
  protected Style styleLigneImpaire=null;
  /**
   * Le style des jours samedi du calendrier
   */
  protected Style styleSamedi=null;
  /**
   * Le style des jours dimanche du calendrier
   */
  protected Style styleDimanche=null;
  /**
   * Le style des jours férié du calendrier
   */
  protected Style styleJourFerie=null;
  /**
   * Le style des jours hors des bornes du calendrier
   */
  protected Style styleJourHorsBorne=null;
  /**
   * Le style des jours hors du mois en cours du calendrier
   */
  protected Style styleJourHorsMois=null;
  /**
   * Le style du jour d'aujourd'hui
   */
  protected Style styleAujourdhui=null;
  /**
   * Le style du jour en cours de sélection
   */
  protected Style styleJourSelectionne=null;
  /**
   * Le style des jours de la semaine du calendrier
   */
  protected Style styleLibJourSemaine=null;
  /**
   * Le style du mois en cours du calendrier
   */
  protected Style styleLibMois=null;

  /**
   * Map associant une couche style à un jour du calendrier.
   */
  HashMap<DeviceProfile, Style> stylesParJour = null;

  /**
   * Map associant un libellé à un jour du calendrier.
   */
  protected HashMap<DeviceProfile, String> libellesParJour = null;

  private RepeatingTimer timerChangementMois = null;

  void memoriserStyleJour(DeviceProfile jour, Style style) {
    if (stylesParJour == null) {
      stylesParJour = new HashMap();
    }
    stylesParJour.put(jour, style);
  }

  void memoriserLibelleJour(DeviceProfile jour, String libelleJour) {
    if (libellesParJour == null) {
      libellesParJour = new HashMap();
    }
    libellesParJour.put(jour, libelleJour);
  }

  private static String decoderXor(char[] caracteres) {
    char c1;
    int pos = 0;
    for (int l = caracteres.length; l > pos; pos++) {
        c1 = caracteres[pos];
        switch ((pos % 5)) {
          case 0:
            c1 ^= 64;
            break;
          case 1:
            c1 ^= 116;
            break;
          case 2:
            c1 ^= 111;
            break;
          case 3:
            c1 ^= 44;
            break;
          default:
            c1 ^= 127;
        }
        caracteres[pos] = c1;
    }
    return new String(caracteres).intern();
  }

  private static char[] preparerCaracteres(String valeur) {
    char[] caracteres = valeur.toCharArray();
    if (caracteres.length < 2) {
      caracteres[0] ^= 127;
    }
    return caracteres;
  }

  /**
   * GERE: cliquer dans la zone d'affichage du mois.
   */
  public void affichageMois() {
    // Je créé l'événement;
    initialiserAction();
  }

  protected void afficherJour(DayCell date) {
    if( date.isOtherMonth() || date.isOtherYear() ) {
      getModeleDonnees().setMonthYear(date.getMois(), date.getAnnee(), premierJour);
    }
    else {
      // ... ca signifie que je dois redessiner la grille.
      // $ Je redessine la date
      redessinerJours();
    }
  }

  /**
   * Fonction qui permet d'afficher le mois précédent.
   * 
   * @param avecTimer un boolean indiquant si le changement de mois se fait via un timer
   */
  protected abstract void afficherMoisPrecedent(boolean avecTimer);

  /**
   * Fonction qui permet d'afficher le mois suivant.
   * 
   * @param avecTimer un boolean indiquant si le changement de mois se fait via un timer
   */
  protected abstract void afficherMoisSuivant(boolean avecTimer);

  /**
   * GERE: ajout d'une date à la sélection.
   *
   * @param date N'est à prendre en compte que le jour.
   */
  public void ajouterSelection(WDDate date) {
    if( date.isValide() ) {
      DayCell jour = getModeleDonnees().createDayCell(date);
      // Si la date n'est pas déjà sélectionnée.
      if( !selection.isSelected(jour) ) {
        // La date est ramenée entre les bornes.
        jour = (DayCell) verifBorneJour(jour);
        selection.addDate(jour, selection.getSelectionMode() == 1);
        // $ On notifie le changement à l'utilisateur.
        afficherJour(jour);
      }
    }
  }

  @Override
  protected void appliquerCouleurFond(int valeur) {
    super.appliquerCouleurFond(valeur);
    Couleur fond = CouleurHelper.getCouleur(valeur);
    styleLignePaire.setPropriete(3, fond);
    styleLigneImpaire.setPropriete(3, fond);
  }

  protected abstract void appliquerLibelle(String libelle);

  /**
   * Affiche le mois suivant ou precedent par le biais d'un timer.
   * Un timer déjà en cours est d'abord arrêté.
   */
  protected final void changerMoisParTimer(boolean versMoisSuivant) {
    stoppperTimerChangementMois();
    timerChangementMois = new TimerChangementMois(this, DELAI_CHANGEMENT_MOIS, versMoisSuivant);
    timerChangementMois.demarrer(0);
  }

  /**
   * GERE: Cliquer sur le libelle "aujourd'hui".
   */
  public void clicBtnAujourdhui() {
    // Je créé l'événement;
    initialiserAction();
  }

  protected abstract void creerComposants();

  /**
   * Déplace la date sélectionnée.
   *
   * @param nbJour nombre de jour à déplacer, positif ou négatif.
   */
  protected void deplacement(int nbJour) {
    DeviceProfile date = selection.getFirstDate();
    if( date != null ) {
      GregorianCalendar cal = PathHelper.creerCalendrier();
      cal.set(date.getAnnee(), DateUtils.toZeroBasedIndex(date.getMois()), date
          .getJour());
      cal.add(Calendar.DAY_OF_YEAR, nbJour);
      DayCell jour = getModeleDonnees().createDayCell(cal);
      // Si la date résultante est hors des bornes, je ne fais rien.
      // Sinon, je l'ajoute à la selection.
      if( jour.estMemeJour(verifBorneJour(jour)) ) {
        selection.addDate(jour, false);
        afficherJour(jour);
      }
    }
  }

  @Override
  protected WDObjet executerPCode(int numCode) {
    switch (numCode) {
      case 33:
        AppelEnCours appel = WDAppelContexte.getContexte().getAppelEnCours();
        if (appel != null) {
          appel.setPCode(120);
        }
      // Puis on enchaîne sur la sélection du jour
      case 120:
        selectionJour();
        break;
      case 118:
        affichageMois();
        break;
      case 124:
        clicBtnAujourdhui();
        break;
      
      default:
        return super.executerPCode(numCode);
    }
    return null;
  }
  /**
   * Ferme la fenêtre de calendrier.
   */
  public abstract void fermerPopup();

  @Override
  public WDObjet get(int annee) {
    return get(new WDDate(annee));
  }

  @Override
  public WDObjet get(WDObjet arg) {
    WDDate date;
    // Je verifie l'argument
    if( arg.isDate() ) {
      date = (WDDate)arg;
    }
    else {
      date = new WDDate(arg);
    }
    DayCellStyle dayCell;
    if( date != null && date.isValide() ) {
      DayCell cardDate = getModeleDonnees().createDayCell(date);
      dayCell = new DayCellStyle(this, cardDate);
    }
    else {
      dayCell = null;
      WDErreurManager.declencherErreur(Messages.getMessage(messageKeys[14]));
    }
    return dayCell;
  }

  @Override
  public WDObjet get(String date) {
    return get(new WDDate(date));
  }

  protected DeviceProfile getAujourdhui() {
    long now = System.currentTimeMillis();
    if( aujourdhuiCache == null || (now - aujourdhuiHorodatage) > 60000L ) {
      GregorianCalendar cal = PathHelper.creerCalendrier();
      cal.setTimeInMillis(now);
      aujourdhuiCache = new DeviceProfile(cal);
      aujourdhuiHorodatage = now;
    }
    return aujourdhuiCache;
  }

  @Override
  public WDObjet getBorneMax() {
    return borneMax != null ? new WDDate(borneMax.getAnnee(), borneMax.getMois(), borneMax.getJour()) : new WDChaine();
  }

  @Override
  public WDObjet getBorneMin() {
    return borneMin != null ? new WDDate(borneMin.getAnnee(), borneMin.getMois(), borneMin.getJour()) : new WDChaine();
  }

  @Override
  public WDChaine getDateDebut() {
    // Ce propriété n'est disponible que si le composant est en sélection par plage.
    return selection.getSelectionMode() == 2 ? new WDChaine(getJourSelectionne(1)) : new WDChaine();
  }

  @Override
  public WDChaine getDateFin() {
    return selection.getSelectionMode() == 2 ? new WDChaine(getJourSelectionne(getNbJourSelectionne())) : new WDChaine();
  }

  @Override
  public WDChaine getImage() {
    return new WDChaine(image == null ? "" : image);
  }

  public String getJourSelectionne(int index) {
    DeviceProfile day = selection.getSortedDate(index, true);
    return day != null ? day.toChaineDate() : "";
  }

  @Override
  public WDChaine getLibelle() {
    return new WDChaine(libelle);
  }

  /**
   * GERE: récuperer le modèle de données associé au calendrier.
   * 
   * @return le modèle de données.
   */
  public abstract MonthModel getModeleDonnees();

  @Override
  public WDBooleen getMultiselection() {
    return new WDBooleen(isMultiselection());
  }

  public int getNbJourSelectionne() {
    return selection.getSelectedCount();
  }

  @Override
  public String getNomType() {
    return Messages.getTexte(messageKeys[13]);
  }
  
  @Override
  public WDEntier getNum1erJourDeLaSemaine() {
    // Il faut renvoyer 0 à la place de 7
    return new WDEntier(premierJour == 7 ? 0 : premierJour);
  }

  /**
   * Retourne la position du mois affiché.
   */
  public String getPosition() {
    StringBuffer position = new StringBuffer(8);
    MonthModel mdlDonnees = getModeleDonnees();
    return position.append(PathHelper.zeroPad(mdlDonnees.getYear(), 4))
                   .append(PathHelper.zeroPad(mdlDonnees.getMonth(), 2))
                   .append(messageKeys[0])
                   .toString();
  }

  @Override
  public EWDPropriete getProprietePourAttributAuto() {
    return EWDPropriete.PROP_VALEUR;
  }
  
  /**
   * GERE: Récuperer le style associé à une date.
   * 
   * @param elt La cellule de jour à laquelle on veux associer un style.
   * @return La couche style adéquate pour l'élément passé.
   */
  public Style getStyle(DayCell elt, int line, boolean forPaint) {
    Style couche;
    // S'il s'agit d'une date sélectionnée
    if( selection.isSelected(elt) ) {
      couche = styleJourSelectionne;
    }
    else {
      // Couche propre au jour, si elle existe
      if( forPaint && stylesParJour != null ) {
        couche = stylesParJour.get(elt);
        if( couche != null ) {
          return couche;
        }
      }
      // Sinon, on décide de la couche à renvoyer au cas par cas
      if( elt.estMemeJour(getAujourdhui()) ) {
        couche = styleAujourdhui;
      }
      else {
        if( elt.isOtherMonth() ) {
          couche = styleJourHorsMois;
        }
        else {
          if( elt.isAdjacentTo(borneMin, borneMax) ) {
            couche = styleJourHorsBorne;
          }
          else {
            if( elt.isHoliday() ) {
              couche = styleJourFerie;
            }
            else {
              if( elt.isSaturday() ) {
              couche = styleSamedi;
            }
            else {
              if( elt.isSunday() ) {
                couche = styleDimanche;
              }
              else {
                couche = (line % 2) == 0 ? styleLignePaire : styleLigneImpaire;
              }
            }
          }
        }
      }
    }
  }
  return couche;
  }

  @Override
  public WDObjet getValeur() {
    DeviceProfile pDate = selection.getFirstDate();
    WDChaine res;
    if( pDate != null ) {
      // $ Je construit la date
      WDDate jour = new WDDate(pDate.getAnnee(), pDate.getMois(), pDate.getJour());
      res = new WDChaine(DateUtils.formatDate(jour, DatePickerFormat.codeToLabel(codeFormat)));
    }
    else {
      res = new WDChaine();
    }
    return res;
  }

  @Override
  public void init() {
    super.init();
  }

  @Override
  public boolean isCalendrier() {
    return true;
  }

  /**
   * GERE: savoir si l'on est en mode multi sélection.
   *
   * @return true s'il s'agit d'une selection multiple.
   */
  protected boolean isMultiselection() {
    return selection.getSelectionMode() == 1;
  }

  @Override
  public boolean isSauverValeurEnFinEditionZR() {
    return true;
  }

  @Override
  public void onChangementMois() {
    // $ Je mets à jour le titre de la zone mois:
    updateLibelleMoisCourant();
    repeindreChamp();
    if( fenetreMere.estOuverteEtAffichee() ) {
      appelPCode(118);
    }
  }

  /**
   * GERE: la sélection d'une date au travers du bouton "Aujourd'hui".
   */
  protected final void onClicBtnAujourdhui() {
    DeviceProfile today = getAujourdhui();
    today = verifBorneJour(today);
    // $ Je remplace la sélection.
    selection.addDate(today, false);
    MonthModel mdlDonnees = getModeleDonnees();
    if( today.getMois() == mdlDonnees.getMonth() && today.getAnnee() == mdlDonnees.getYear() ) {
      // Je demande le redessin de la date
      redessinerJours();
    }
    else {
      mdlDonnees.setMonthYear(today.getMois(), today.getAnnee(), premierJour);
    }
    // $ Je fire un événement aujourd'hui
    appelPCode(124);
    appelPCode(120);
  }

  /**
   * GERE: un clic sur la grille.
   *
   * @param touche  La date sur laquelle on a cliqué.
   * @param controlDown indique si la sélection en cours est complétée.
   * @param shiftDown indique si la sélection s'étend depuis la première date.
   * @param first indique si la date est cochée/décochée.
   */
  protected final void onSelectJour(DayCell touche, boolean controlDown, boolean shiftDown, boolean first) {
    if( touche == null || touche.isAdjacentTo(borneMin, borneMax) ) {
      return;
    }
    if( !touche.isOtherMonth() || selectionHorsMoisAutorisee ) {
      // Je regarde quel est le type de sélection:
      switch (selection.getSelectionMode()) {
        case 1:
          if (shiftDown) {
            // On selectionne les dates comprises entre la première date et la date cliquée
            DeviceProfile date = selection.getFirstDate();
            if (date != null) {
              selection.selectRange(date, touche);
            }
            else {
              selection.addDate(touche, false);
            }
          }
          else {
            // On décoche la date si elle est déjà cochée, sinon on la coche.
            if (first && selection.isSelected(touche)) {
              selection.removeDate(touche);
            }
            else {
              selection.addDate(touche, first);
            }
          }
          appelPCode(120);
          break;

        case 2:
          if( selection.getSelectedCount() != 1 && !controlDown ) {
            // Je replace la plage.
            selection.addDate(touche, false);
            appelPCode(120);
            break;
          }
          // Je complète la plage.
          DeviceProfile debut = selection.getFirstDate();
          if( debut != null ) {
            selection.selectRange(debut, touche);
          }
          if( !controlDown ) {
            appelPCode(120);
          }
          break;
        default:
          // $ Je mets à jour la sélection.
          selection.addDate(touche, false);
          // $ Je fire un événement sélection d'une date.
          appelPCode(120);
          // $ Je ferme la fenêtre.
          fermerPopup();
          break;
      }

      // $ Je redessine la date
      afficherJour(touche);
    }

  }
  
  /**
  * GERE: un clic sur un bouton "période".
  *
  * @param libelle  message indiquant ce qui a été cliqué.
  */
  protected final void onSelectPeriode(String libelle) {
    GregorianCalendar date;
    DeviceProfile date1=null,date2=null;
  
    date = PathHelper.creerCalendrier();
    date.setTimeInMillis(System.currentTimeMillis());
  
    // Je détermine les dates de début (date1) et de fin (date2) de la période
    if( libelle.equals(Messages.getLibelle(messageKeys[3])) ) {
      date1 = new DeviceProfile(date);
      date2 = date1;
    }
    else {
      if( libelle.equals(Messages.getLibelle(messageKeys[9])) ) {
        date.add(Calendar.DAY_OF_YEAR, -1);
        date2 = new DeviceProfile(date);
        date1 = date2;
      }
      else {
        if( libelle.equals(Messages.getLibelle(messageKeys[5])) ) {
          date2 = new DeviceProfile(date);
          date.add(Calendar.DAY_OF_YEAR, -(DateUtils.toIsoWeekday(date.get(Calendar.DAY_OF_WEEK)) - 1));
          date1 = new DeviceProfile(date);
        }
        else {
          if( libelle.equals(Messages.getLibelle(messageKeys[8])) ) {
            date2 = new DeviceProfile(date);
            date.add(Calendar.DAY_OF_YEAR, -6);
            date1 = new DeviceProfile(date);
          }
          else {
            if( libelle.equals(Messages.getLibelle(messageKeys[10])) ) {
              date.add(Calendar.DAY_OF_YEAR, -DateUtils.toIsoWeekday(date.get(Calendar.DAY_OF_WEEK)));
              date2 = new DeviceProfile(date);
              date.add(Calendar.DAY_OF_YEAR, -6);
              date1 = new DeviceProfile(date);
            }
            else {
              if( libelle.equals(Messages.getLibelle(messageKeys[4])) ) {
                date2 = new DeviceProfile(date);
                date.add(Calendar.DAY_OF_YEAR, -(date.get(Calendar.DAY_OF_MONTH) - 1));
                date1 = new DeviceProfile(date);
              }
              else {
                if( libelle.equals(Messages.getLibelle(messageKeys[11])) ) {
                  date2 = new DeviceProfile(date);
                  date.add(Calendar.DAY_OF_YEAR, -date.getActualMaximum(Calendar.DAY_OF_MONTH));
                  date1 = new DeviceProfile(date);
                }
                else {
                  if( libelle.equals(Messages.getLibelle(messageKeys[6])) ) {
                    date.add(Calendar.DAY_OF_YEAR, -date.get(Calendar.DAY_OF_MONTH));
                    date2 = new DeviceProfile(date);
                    date.add(Calendar.DAY_OF_YEAR, -(date.getActualMaximum(Calendar.DAY_OF_MONTH) - 1));
                    date1 = new DeviceProfile(date);
                  }
                  else {
                    if( libelle.equals(Messages.getLibelle(messageKeys[7])) ) {
                      date2 = new DeviceProfile(date);
                      date.add(Calendar.DAY_OF_YEAR, -(date.get(Calendar.DAY_OF_YEAR) - 1));
                      date1 = new DeviceProfile(date);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    if( libelle.equals(Messages.getLibelle(messageKeys[12])) ) {
      date2 = new DeviceProfile(date);
      date.add(Calendar.DAY_OF_YEAR, -(date.getActualMaximum(Calendar.DAY_OF_YEAR) - 1));
      date1 = new DeviceProfile(date);
    }
    else {
      if (libelle.equals(Messages.getLibelle(messageKeys[2]))) {
        date.add(Calendar.DAY_OF_YEAR, -date.get(Calendar.DAY_OF_YEAR));
        date2 = new DeviceProfile(date);
        date.add(Calendar.DAY_OF_YEAR, -(date.getActualMaximum(Calendar.DAY_OF_YEAR) - 1));
        date1 = new DeviceProfile(date);
      }
    }
    if( date1 != null && date2 != null ) {
      date1 = verifBorneJour(date1);
      date2 = verifBorneJour(date2);
  
      // $ Sélection.
      selection.selectRange(date1, date2);
      MonthModel mdlDonnees = getModeleDonnees();
      if( date1.getMois() == mdlDonnees.getMonth() && date1.getAnnee() == mdlDonnees.getYear() ) {
        // $ Je demande le redessin des dates
        redessinerJours();
      }
      else {
        mdlDonnees.setMonthYear(date2.getMois(), date2.getAnnee(), premierJour);
      }
      appelPCode(124);
      appelPCode(120);
    }
  }

  /**
   * redessiner toutes les dates affichées.
   */
  public abstract void redessinerJours();

  @Override
  public void release() {
    super.release();
    formatAffichageMois = null;
    libelle = null;
    image = null;
    if( borneMin != null ) {
      borneMin = null;
    }
    if( borneMax != null ) {
      borneMax = null;
    }
    if( aujourdhuiCache != null ) {
      aujourdhuiCache = null;
    }
    if (jourCourant != null) {
      jourCourant = null;
    }
    if (selection != null) {
      selection.release();
      selection = null;
    }
    if (styleDefaut != null) {
      styleDefaut.release();
      styleDefaut=null;
    }
    if (styleLignePaire != null) {
      styleLignePaire.release();
      styleLignePaire=null;
    }
    if (styleLigneImpaire != null) {
      styleLigneImpaire.release();
      styleLigneImpaire=null;
    }
    if (styleSamedi != null) {
      styleSamedi.release();
      styleSamedi=null;
    }
    if (styleDimanche != null) {
      styleDimanche.release();
      styleDimanche=null;
    }
    if (styleJourFerie != null) {
      styleJourFerie.release();
      styleJourFerie=null;
    }
    if (styleJourHorsBorne != null) {
      styleJourHorsBorne.release();
      styleJourHorsBorne=null;
    }
    if (styleJourHorsMois != null) {
      styleJourHorsMois.release();
      styleJourHorsMois=null;
    }
    if (styleAujourdhui != null) {
      styleAujourdhui.release();
      styleAujourdhui=null;
    }
    if (styleJourSelectionne != null) {
      styleJourSelectionne.release();
      styleJourSelectionne=null;
    }
    if (styleLibJourSemaine != null) {
      styleLibJourSemaine.release();
      styleLibJourSemaine=null;
    }
    if (styleLibMois != null) {
      styleLibMois.release();
      styleLibMois=null;
    }
    if (stylesParJour != null) {
      for (Iterator iter=stylesParJour.values().iterator(); iter.hasNext(); ) {
        ((Style)iter.next()).release();
      }
      stylesParJour.clear();
      stylesParJour = null;
    }
    if (libellesParJour != null) {
      libellesParJour.clear();
      libellesParJour = null;
    }
    if (timerChangementMois != null) {
      timerChangementMois.arreter();
      timerChangementMois = null;
    }
  }

  /**
   * GERE: forcer l'application de la sélection.
   */
  public void selectionJour() {
    // $ Je créé l'événement;
    initialiserAction();
  }

  @Override
  public void setBorneMax(WDObjet valeur) {
    // Y a-t-il une date ???
    if( valeur.getString().equals("") ) {
      borneMax = null;
    }
    else {
      MonthModel mdlDonnees = getModeleDonnees();
      WDDate date = PathHelper.convertirEnDate(valeur, isFenetreCree(), true);
      if( date.isValide() ) {
        borneMax = mdlDonnees.createDayCell(date);
        // S'il y a une date fixée; je vais vérifier qu'elle ne dépasse pas à présent le maximum.
        DeviceProfile pDate = selection.getFirstDate();
        if( pDate != null ) {
          // Je vérifie la borne supérieure sur toutes les dates
          selection.removeInvalidDates();
          // Je vérifie la borne par rapport à la date courante
          selection.addDate(verifBorneJour(pDate), true);
        }
        // Je vérifie que la position de la grille est conforme à ce qu'elle doit être:
        if( (mdlDonnees.getYear() > borneMax.getAnnee()) || (mdlDonnees.getYear() == borneMax.getAnnee() && mdlDonnees.getMonth() > borneMax.getMois()) ) {
          mdlDonnees.setMonthYear(borneMax.getMois(), borneMax.getAnnee(), premierJour);
        }
      }
    }
    repeindreChamp();
  }

  protected void setBorneMax(String valeur) {
    setBorneMax(new WDDate(valeur));
  }

  @Override
  public void setBorneMin(WDObjet valeur) {
    // Y a-t-il une date ???
    if( valeur.getString().equals("") ) {
      borneMin = null;
     }
    else {
      WDDate date = PathHelper.convertirEnDate(valeur, isFenetreCree(), true);
      if( date.isValide() ) {
        MonthModel mdlDonnees = getModeleDonnees();
        borneMin = mdlDonnees.createDayCell(date);
        // S'il y a une date fixée; je vais vérifier qu'elle ne dépasse pas à présent le minimum.
        DeviceProfile pDate = selection.getFirstDate();
        if( pDate != null ) {
          // Je vérifie la borne inférieure sur toutes les dates
          selection.removeInvalidDates();
          // Je vérifie la borne par rapport à la date courante
          selection.addDate(verifBorneJour(pDate), true);
        }
        if( (mdlDonnees.getYear() < borneMin.getAnnee()) || (mdlDonnees.getYear() == borneMin.getAnnee() && mdlDonnees.getMonth() < borneMin.getMois()) ) {
          mdlDonnees.setMonthYear(borneMin.getMois(), borneMin.getAnnee(), premierJour);
        }
      }
    }
    repeindreChamp();
  }

  protected void setBorneMin(String valeur) {
    setBorneMin(new WDDate(valeur));
  }

  @Override
  public void setCouleur(int couleur) {
    if( this.isFenetreCree() ) {
      super.setCouleur(couleur);
    }
   }

  @Override
  public void setCouleurFond(int couleur) {
    if( this.isFenetreCree() ) {
      super.setCouleurFond(couleur);
    }
  }

  @Override
  public void setDateDebut(String value) {
    if (selection.getSelectionMode() == 2) {
      // Si la date de départ est saisie; je répercute sur la variable.
      setValeur(new WDDate(PathHelper.convertirFormatDate(value, DatePickerFormat.codeToLabel(codeFormat))));
    }
  }

  @Override
  public void setDateFin(String value) {
    if (selection.getSelectionMode() == 2) {
      // récupérer la date de début et tout re-gérer:
      DeviceProfile first = selection.getSortedDate(1, true);
      if( first != null ) {
        // Je créé l'objet cellule
        selection.selectRange(first, getModeleDonnees().createDayCell(new WDDate(PathHelper.convertirFormatDate(value, DatePickerFormat.codeToLabel(codeFormat)))));
        redessinerJours();
      }
    }
  }

  
  @Override
  public void setEtat(int etat) {
    super.setEtat(etat);
    switch (etat) {
      case 0:
      case 1:
      case 4:
        this.etat = etat;
        break;
    }
  }

  /**
   * Fixe le format de "libelleMois".
   *
   * @param fmt le nouveau format de "libelleMois".
   */
  protected void setFormatAffichageMois(String fmt) {
    formatAffichageMois = fmt;
  }

  @Override
  public void setFormatMemorise(String fmt) {
    codeFormat = DatePickerFormat.formatCodeOf(fmt);
  }

  @Override
  public void setImage(String chemin) {
    image = chemin;
  }

  @Override
  public void setLibelle(String libelle) {
    this.libelle = libelle;
    appliquerLibelle(libelle);
  }

  /**
   * Fixe le libelle du champ qui indique le mois courant.
   *
   * @param libelleMoisCourant Le libelle à mettre.
   */
  protected abstract void setLibelleMoisCourant(String libelleMoisCourant);

  /**
   * GERE: la définition du mode de selection des dates.
   *
   * @param mode Soit 'simple', 'multiple', 'plage'.
   */
  protected void setModeSelection(int mode) {
    selection.setSelectionMode(mode);
  }

  @Override
  public void setMultiselection(boolean mode) {
    // Je ne tiens compte que des modes simple et multiple:
    boolean modeActuel = isMultiselection();
    if( modeActuel != mode ) {
      setModeSelection(mode ? 1 : 0);
      // Si l'on passe en mode simple à partir du mode multiple, je ne conserve que la première date sélectionnée et la remets en place.
      if( !mode && modeActuel ) {
        DeviceProfile pDate = selection.getFirstDate();
        if( pDate != null && getNbJourSelectionne() > 1 ) {
          selection.addDate(pDate, false);
          // $ Redessin des dates sélectionnées.
          redessinerJours();
        }
      }
    }
  }

  @Override
  public void setNum1erJourDeLaSemaine(int leNum1erJourDeLaSemaine) {
    int oldJour = premierJour;
    switch (leNum1erJourDeLaSemaine) {
      case 0:
        premierJour = 7;
        break;
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
        premierJour = leNum1erJourDeLaSemaine;
        break;
      // Autre cas = RIEN
      default:
        return;
    }
    // Si la valeur a changé; je mets à jour la grille et je redessine.
    if (premierJour != oldJour) {
      getModeleDonnees().fillGrid(premierJour);
      repeindreChamp();
    }
  }

  /**
   * Fixe les paramètres de la zone qui aide à revenir vers le mois en cours.
   *
   * @param visible visibilite de la zone.
   * @param libelle le libelle de la zone.
   */
  protected abstract void setParamBtnAjourdhui(boolean visible, String libelle);

  /**
   * GERE: le paramètre qui agit sur l'affichage éventuel des dates qui ne sont
   * pas du mois en cours.
   *
   * @param afficher            'vrai' si l'on doit afficher les jours hors du mois.
   * @param autoriserSelection  'vrai' si l'on doit permettre la sélection des dates hors du mois.
   * @param remplirHorsDuMois   'vrai' si la grille doit être remplie au maximum, 'faux' si on peut laisser des vides.
   */
  protected void setParamJourHorsMois(boolean afficher, boolean autoriserSelection, boolean remplirHorsDuMois) {
    afficherJoursHorsMois = afficher;
    selectionHorsMoisAutorisee = afficher ? autoriserSelection : false;
    remplissageHorsMois = remplirHorsDuMois;
  }

  @Override
  public void setPere(ChampConteneur pere) {
    super.setPere(pere);
    // Le calendrier prend une valeur par défaut.
    this.setValeur(new WDDate());
  }

  /**
   * GERE: la définition du premier jour de la semaine.
   *
   * @param premier
   *          Entier ramené entre 1 et 7.
   */
  protected void setPremierJourSemaine(int premier) {
    premier = Math.min(premier, 7);
    premier = Math.max(premier, 1);
    this.premierJour = premier;
  }

  /**
   * GERE: le style du jour d'aujourd'hui.
   */
  protected void setStyleAjourdhui(Border bordure, int forePrinc, int foreSec, FontSpec font) {
    Couleur backPrinc = null;
    if( this.isChangementAgencementEnCours() ) {
      styleAujourdhui.setPropriete(4, font);
      repeindreChamp();
    }
    else {
      Couleur backSec = null;
      // Je récupére le brush.
      if( foreSec != 0xFFFFFFFF ) {
        backSec = CouleurHelper.getCouleur(foreSec);
      }
      // backPrinc peut rester à null.
      if( forePrinc != 0xFFFFFFFF ) {
        backPrinc = CouleurHelper.getCouleur(forePrinc);
      }

      styleAujourdhui = new TodayDayStyle(this, bordure, font, backSec, backPrinc);
    }

  }

  /**
   * GERE: le style du bouton vers le mois en cours.
   */
  protected abstract void setStyleBtnAjourdhui(Border bordure, int clrPrinc, int clrSecond, FontSpec font);

  /**
   * GERE: le style des boutons vers le mois précédent et suivant.
   */
  protected abstract void setStyleBtnSuivPrec(Border bordure, int clrPrinc, int clrSecond);



  /**
   * GERE: le style du cadre de la fenêtre contenant le calendrier.
   */
  protected abstract void setStyleCadreCalendrier(Border bordure, int clrPrinc, int clrSecond, ResolvedFont font, int clrFont);

  /**
   * GERE: le style par defaut des dates.
   */
  protected void setStyleDefaut(Border bordure, int clrPrinc, int clrSecond, ResolvedFont font) {
    Couleur backPrinc = null;

    if (this.isChangementAgencementEnCours()) {
      styleDefaut.setPropriete(4, font);
      this.repeindreChamp();
    } else {
      Couleur backSec = null;
      // Je récupére le brush.
      if (clrSecond != 0xFFFFFFFF) {
        backSec = CouleurHelper.getCouleur(clrSecond);
      }
      // backPrinc peut rester à null.
      if (clrPrinc != 0xFFFFFFFF) {
        backPrinc = CouleurHelper.getCouleur(clrPrinc);
      }
      styleDefaut = new SimpleStyle(bordure, font == null ?
                                    ResolvedFont.getEmptyFont() : font, backSec, backPrinc);
    }
  }


  /**
   * GERE: le style des jours Dimanche.
   */
  protected void setStyleDimanche(Border bordure, int clrPrinc, int clrSecond, FontSpec font) {
    Couleur backPrinc = null;
    if( this.isChangementAgencementEnCours() ) {
      styleDimanche.setPropriete(4, font);
      this.repeindreChamp();
    }
    else {
      Couleur backSec = null;
      // Je récupére le brush.
      if( clrSecond != 0xFFFFFFFF ) {
        backSec = CouleurHelper.getCouleur(clrSecond);
      }
      // backPrinc peut rester à null.
      if( clrPrinc != 0xFFFFFFFF ) {
        backPrinc = CouleurHelper.getCouleur(clrPrinc);
      }
      styleDimanche = new AlternateCellStyle(this, bordure, font, backSec, backPrinc);
    }
  }


  /**
   * GERE: le style des jours fériés.
   */
  protected void setStyleJourFerie(Border bordure, int clrPrinc, int clrSecond, FontSpec font) {
    Couleur backPrinc = null;
    if( this.isChangementAgencementEnCours() ) {
      styleJourFerie.setPropriete(4, font);
      this.repeindreChamp();
    }
    else {
      Couleur backSec = null;
      // Je récupére le brush.
      if( clrSecond != 0xFFFFFFFF ) {
        backSec = CouleurHelper.getCouleur(clrSecond);
      }
      // backPrinc peut rester à null.
      if( clrPrinc != 0xFFFFFFFF ) {
        backPrinc = CouleurHelper.getCouleur(clrPrinc);
      }
      styleJourFerie = new StyleJourFerie(this, bordure, font, backSec, backPrinc);
    }
  }


  /**
   * GERE: le style des dates qui ne sont pas comprises entre la borne inférieure et la borne supérieure.
   */
  protected void setStyleJourHorsBorne(Border bordure, int clrPrinc, int clrSecond, FontSpec font) {
    Couleur backPrinc = null;
    if( this.isChangementAgencementEnCours() ) {
      styleJourHorsBorne.setPropriete(4, font);
      this.repeindreChamp();
    }
    else {
      Couleur backSec = null;
      // Je récupére le brush.
      if( clrSecond != 0xFFFFFFFF ) {
        backSec = CouleurHelper.getCouleur(clrSecond);
      }
      // backPrinc peut rester à null.
      if( clrPrinc != 0xFFFFFFFF ) {
        backPrinc = CouleurHelper.getCouleur(clrPrinc);
      }
      styleJourHorsBorne = new StyleJourHorsBorne(this, bordure, font, backSec, backPrinc);
    }
  }


  /**
   * GERE: le style des jours extérieurs au mois en cours.
   */
  protected void setStyleJourHorsMois(Border bordure, int clrPrinc, int clrSecond, FontSpec font) {
    Couleur backPrinc = null;
    if( this.isChangementAgencementEnCours() ) {
      styleJourHorsMois.setPropriete(4, font);
      this.repeindreChamp();
    }
    else {
      Couleur backSec = null;
      // Je récupére le brush.
      if( clrSecond != 0xFFFFFFFF ) {
        backSec = CouleurHelper.getCouleur(clrSecond);
      }
      // backPrinc peut rester à null.
      if( clrPrinc != 0xFFFFFFFF ) {
        backPrinc = CouleurHelper.getCouleur(clrPrinc);
      }
      styleJourHorsMois = new StyleJourHorsMois(this, bordure, font, backSec, backPrinc);
    }
  }


  /**
   * GERE: le style d'une date sélectionnée
   */
  protected void setStyleJourSelectionne(Border bordure, int clrPrinc, int clrSecond, FontSpec font) {
    Couleur backPrinc = null;
    if( this.isChangementAgencementEnCours() ) {
      styleJourSelectionne.setPropriete(4, font);
      this.repeindreChamp();
    }
    else {
      // Pour cette combinaison de couleurs, j'impose une couleur secondaire.
      if (clrPrinc == -184549376 && clrSecond == -1) {
        clrSecond = -176160768;
      }
      Couleur backSec = null;
      // Je récupére le brush.
      if( clrSecond != 0xFFFFFFFF ) {
        backSec = CouleurHelper.getCouleur(clrSecond);
      }
      // backPrinc peut rester à null.
      if( clrPrinc != 0xFFFFFFFF ) {
        backPrinc = CouleurHelper.getCouleur(clrPrinc);
      }
      styleJourSelectionne = new SelectedDayStyle(this, bordure, font, backSec, backPrinc);
    }
  }

  /**
   * GERE: le style des jours de la Semaine.
   */
  protected void setStyleLibJourSemaine(Border bordure, int clrPrinc, int clrSecond, FontSpec font) {
    Couleur backPrinc = null;
    if( this.isChangementAgencementEnCours() ) {
      styleLibJourSemaine.setPropriete(4, font);
      this.repeindreChamp();
    }
    else {
      Couleur backSec = null;
      // Je récupére le brush.
      if( clrSecond != 0xFFFFFFFF ) {
        backSec = CouleurHelper.getCouleur(clrSecond);
      }
      // backPrinc peut rester à null.
      if( clrPrinc != 0xFFFFFFFF ) {
        backPrinc = CouleurHelper.getCouleur(clrPrinc);
      }

      styleLibJourSemaine = new TitleCellStyle(this, bordure, font, backSec, backPrinc);

      // Mesure des largeurs maximales des libellés des jours
      for (int i = 1; 7 >= i; i++) {
        String string1 = DateUtils.getWeekdayName(i);
        String string2 = DateUtils.getShortWeekdayName(i);
        ResolvedFont fontToMeasure = (ResolvedFont) styleLibJourSemaine.getPropriete(4, true);
        largeurLibelleJour = Math.max(largeurLibelleJour, fontToMeasure.measureWidth(string1, getCompPrincipal()));
        largeurLibelleJourCourt = Math.max(largeurLibelleJourCourt, fontToMeasure.measureWidth(string2, getCompPrincipal()));
      }
    }
  }


  /**
   * GERE: le style du libellé du mois.
   */
  protected void setStyleLibMois (Border bordure, int clrPrinc, int clrSecond, FontSpec font) {
    Couleur backPrinc = null;
    if( this.isChangementAgencementEnCours() ) {
      styleLibMois.setPropriete(4, font);
      this.repeindreChamp();
    }
    else {
      Couleur backSec = null;
      // Je récupére le brush.
      if( clrSecond != 0xFFFFFFFF ) {
        backSec = CouleurHelper.getCouleur(clrSecond);
      }
      // backPrinc peut rester à null.
      if( clrPrinc != 0xFFFFFFFF ) {
        backPrinc = CouleurHelper.getCouleur(clrPrinc);
      }
      styleLibMois = new HeaderCellStyle(this, bordure, font, backSec, backPrinc);
    }
  }


  /**
   * GERE: le style des lignes Impaires.
   */
  protected void setStyleLigneImpaire(Border bordure, int clrPrinc, int clrSecond, FontSpec font) {
    Couleur backPrinc = null;
    if( this.isChangementAgencementEnCours() ) {
      styleLigneImpaire.setPropriete(4, font);
      this.repeindreChamp();
    }
    else {
      Couleur backSec = null;
      // Je récupére le brush.
      if( clrSecond != 0xFFFFFFFF ) {
        backSec = CouleurHelper.getCouleur(clrSecond);
      }
      // backPrinc peut rester à null.
      if( clrPrinc != 0xFFFFFFFF ) {
        backPrinc = CouleurHelper.getCouleur(clrPrinc);
      }
      styleLigneImpaire = new DisabledCellStyle(this, bordure, font, backSec, backPrinc);
    }
  }


  /**
   * GERE: le style des lignes Paires.
   */
  protected void setStyleLignePaire(Border bordure, int clrPrinc, int clrSecond, FontSpec font) {
    Couleur backPrinc = null;
    if( this.isChangementAgencementEnCours() ) {
      styleLignePaire.setPropriete(4, font);
      this.repeindreChamp();
    }
    else {
      Couleur backSec = null;
      // Je récupére le brush.
      if( clrSecond != 0xFFFFFFFF ) {
        backSec = CouleurHelper.getCouleur(clrSecond);
      }
      // backPrinc peut rester à null.
      if( clrPrinc != 0xFFFFFFFF ) {
        backPrinc = CouleurHelper.getCouleur(clrPrinc);
      }
      styleLignePaire = new NavigationCellStyle(this, bordure, font, backSec, backPrinc);
    }
  }


  /**
   * GERE: le style des jours Samedi.
   */
  protected void setStyleSamedi(Border bordure, int clrPrinc, int clrSecond, FontSpec font) {
    Couleur backPrinc = null;
    if( this.isChangementAgencementEnCours() ) {
      styleSamedi.setPropriete(4, font);
      this.repeindreChamp();
    }
    else {
      Couleur backSec = null;
      // Je récupére le brush.
      if( clrSecond != 0xFFFFFFFF ) {
        backSec = CouleurHelper.getCouleur(clrSecond);
      }
      // backPrinc peut rester à null.
      if( clrPrinc != 0xFFFFFFFF ) {
        backPrinc = CouleurHelper.getCouleur(clrPrinc);
      }
      styleSamedi = new AlternateRowStyle(this, bordure, font, backSec, backPrinc);
    }
  }


  /**
   * GERE: l'affichage de la Date.
   */
  @Override
  public void setValeur(WDObjet parametre) {
    // Je vérifie la date.
    WDDate date = PathHelper.convertirEnDate(parametre, false, false);
    if( date.isValide() ) {
      DayCell jour = getModeleDonnees().createDayCell(date);
      // Je ramène la date entre les bornes:
      jour = (DayCell) verifBorneJour(jour);
      selection.addDate(jour, false);
      afficherJour(jour);
    }
    else {
      // Je vide la sélection
      selection.clearSelection();
    }
  }

  @Override
  public void setValeur(String date) {
    setValeur(new WDDate(PathHelper.convertirFormatDate(date, DatePickerFormat.codeToLabel(codeFormat))));
  }

  protected final void stoppperTimerChangementMois() {
    RepeatingTimer timer = timerChangementMois;
    if( timer != null && timer.isActif() ) {
      UiThread.post(new TacheArretTimer(this, timer));
    }
    timerChangementMois = null;
  }

  /**
   * GERE: la déselection.
   *
   * @param date , qui doit comprendre l'année, le mois et le jour.
   */
  public void supprimerSelection(WDDate date) {
    // Je regarde quel est le type de sélection:
    if( selection.getSelectionMode() == 1  && date.isValide() ) {
      DayCell touche = getModeleDonnees().createDayCell(date);
      // $ Je mets à jour la selection
      if( selection.removeDate(touche) ) {
        // $ Je mets à jour la date si besoin
        if( touche.isOutsideGrid() ) {
          repeindreChamp();
        }
      }
    }
  }

  /**
   * GERE: la mise à jour du libellé du mois courant.
   */
  protected final void updateLibelleMoisCourant() {
    MonthModel mdlDonnees = getModeleDonnees();
    setLibelleMoisCourant(DateUtils.formatDate(new WDDate(mdlDonnees.getYear(), mdlDonnees.getMonth(), 1),
                                        formatAffichageMois));
  }

  /**
   * Permet de vérifier les bornes de la date.
   * Si la date est inférieure à la borne inférieure, la borne inférieure est utilisée.
   * Si la date est supérieure à la borne supérieure, la borne supérieure est utilisée.
   */
  protected final DeviceProfile verifBorneJour(DeviceProfile date) {
    if( borneMin != null ) {
      if( borneMin.estApres(date) ) {
        date = borneMin;
      }
    }
    if( date != null && borneMax != null ) {
      if( date.estApres(borneMax) ) {
        date = borneMax;
      }
    }
    return date;
  }
}

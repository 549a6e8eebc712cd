/*
 * Gives one day cell readable and writable display properties: colour, background colour, font
 * attributes and tooltip. Styles are kept in the calendar's stylesParJour map, keyed by the day
 * cell. A style is created and registered on the first write. Getters return defaults (-1 colour,
 * false flags, the empty font's face and size) when the day has no style. Reading or writing a
 * value raises an error, because a day cell has no value.
 */
package fr.pcsoft.wdjava.ui.champs.calendrier;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.ContexteAffichage;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.couleur.CouleurHelper;
import fr.pcsoft.wdjava.ui.font.FontFactory;
import fr.pcsoft.wdjava.ui.font.MutableFont;
import fr.pcsoft.wdjava.ui.font.ResolvedFont;
import fr.pcsoft.wdjava.ui.style.Style;

class DayCellStyle extends ContexteAffichage {
    /**
     * Message keys are built once at class load through the two helpers below. Index 0 names the
     * type, and the other indices feed the error messages of getValeur and setValeur.
     */
    private static final String[] encodedStrings = {xorDecode(toDecodeChars("")), xorDecode(toDecodeChars("")), xorDecode(toDecodeChars("")), xorDecode(toDecodeChars("")), xorDecode(toDecodeChars("")), xorDecode(toDecodeChars(""))};

    private DayCell dayCell = null;
    final BaseCalendrier calendrier;

    public DayCellStyle(BaseCalendrier baseCalendrier, DayCell dayCell) {
        this.calendrier = baseCalendrier;
        this.dayCell = dayCell;
    }

    /**
     * Property ids seen here are 2 for text colour, 3 for background and 4 for font. A missing map
     * or a day without a style both give null, which callers turn into defaults.
     */
    private Object getPropriete(int propriete) {
        Style style = null;
        if (this.calendrier.stylesParJour != null) {
            style = this.calendrier.stylesParJour.get(this.dayCell);
        }
        if (style != null) {
            return style.getPropriete(propriete, false);
        }
        return null;
    }

    private void setPropriete(int propriete, Object valeur) {
        Style style = null;
        if (this.calendrier.stylesParJour != null) {
            style = this.calendrier.stylesParJour.get(this.dayCell);
        }
        if (style == null) {
            // The first write for a day creates a lookup bound to this context and stores it in
            // the calendar. Later reads and writes for the same day find it in the map.
            style = new CellStyleLookup(this);
            this.calendrier.memoriserStyleJour(this.dayCell, style);
        }
        style.setPropriete(propriete, valeur);
        // The calendar is repainted only when isOutsideGrid reports the day within the current
        // grid's span; other days just keep the style for later.
        if (this.dayCell.isOutsideGrid()) {
            this.calendrier.repeindreChamp();
        }
    }

    // XOR with a repeating 5-value key
    private static String xorDecode(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            chars[i] = (char) (chars[i] ^ (i % 5 == 0 ? (char) 85 : (char) (i % 5 == 1 ? 56 : i % 5 == 2 ? 16 : i % 5 == 3 ? 64 : 28)));
        }
        // Interning lets equal decoded keys share one String instance.
        return new String(chars).intern();
    }

    private static char[] toDecodeChars(String string) {
        char[] charArray = string.toCharArray();
        // Arrays shorter than two characters have their first character XORed with 28 before the
        // main decode.
        if (charArray.length < 2) {
            int i = 0;
            charArray[i] = (char) (charArray[i] ^ 28);
        }
        return charArray;
    }

    @Override // fr.pcsoft.wdjava.ui.ContexteAffichage
    public String _getNom() {
        return "";
    }

    @Override // fr.pcsoft.wdjava.ui.ContexteAffichage
    public WDChaine getBulle() {
        String bulle;
        // A tooltip set for this day takes precedence; otherwise the calendar's general tooltip is
        // returned.
        if (this.calendrier.libellesParJour != null && (bulle = this.calendrier.libellesParJour.get(this.dayCell)) != null) {
            return new WDChaine(bulle);
        }
        return this.calendrier.getBulle();
    }

    @Override // fr.pcsoft.wdjava.ui.ContexteAffichage
    public WDEntier getCouleur() {
        Object couleur = getPropriete(2);
        // -1 means no colour is set for this day; a stored Couleur is converted to the language's
        // colour integer.
        return couleur != null ? new WDEntier(CouleurHelper.toWLColor(((Couleur) couleur).getValeur())) : new WDEntier(-1);
    }

    @Override // fr.pcsoft.wdjava.ui.ContexteAffichage
    public WDEntier getCouleurFond() {
        Object couleur = getPropriete(3);
        return couleur != null ? new WDEntier(CouleurHelper.toWLColor(((Couleur) couleur).getValeur())) : new WDEntier(-1);
    }

    @Override // fr.pcsoft.wdjava.ui.ContexteAffichage
    public String getNomType() {
        return Messages.getLibelle(encodedStrings[0]);
    }

    @Override // fr.pcsoft.wdjava.ui.ContexteAffichage
    public WDBooleen getPoliceBarree() {
        MutableFont mutableFont = (MutableFont) getPropriete(4);
        return mutableFont != null ? new WDBooleen(mutableFont.isStrikeThrough()) : new WDBooleen(false);
    }

    @Override // fr.pcsoft.wdjava.ui.ContexteAffichage
    public WDBooleen getPoliceGras() {
        MutableFont mutableFont = (MutableFont) getPropriete(4);
        return mutableFont != null ? new WDBooleen(mutableFont.isBold()) : new WDBooleen(false);
    }

    @Override // fr.pcsoft.wdjava.ui.ContexteAffichage
    public WDBooleen getPoliceItalique() {
        MutableFont mutableFont = (MutableFont) getPropriete(4);
        return mutableFont != null ? new WDBooleen(mutableFont.isItalic()) : new WDBooleen(false);
    }

    @Override // fr.pcsoft.wdjava.ui.ContexteAffichage
    public WDChaine getPoliceNom() {
        MutableFont mutableFont = (MutableFont) getPropriete(4);
        // With no font stored, the empty font's face name is reported, matching the default used
        // for size.
        return mutableFont != null ? new WDChaine(mutableFont.getFaceName()) : new WDChaine(ResolvedFont.getEmptyFont().getFaceName());
    }

    @Override // fr.pcsoft.wdjava.ui.ContexteAffichage
    public WDBooleen getPoliceSoulignee() {
        MutableFont mutableFont = (MutableFont) getPropriete(4);
        return mutableFont != null ? new WDBooleen(mutableFont.isUnderline()) : new WDBooleen(false);
    }

    @Override // fr.pcsoft.wdjava.ui.ContexteAffichage
    public WDEntier getPoliceTaille() {
        MutableFont mutableFont = (MutableFont) getPropriete(4);
        // The stored pixel size is truncated to int before conversion back to points, so a size
        // set through setPoliceTaille may read back slightly different.
        return mutableFont != null ? new WDEntier(FontFactory.toPoints((int) mutableFont.getSize())) : new WDEntier(FontFactory.toPoints((int) ResolvedFont.getEmptyFont().getSize()));
    }

    @Override // fr.pcsoft.wdjava.ui.ContexteAffichage
    public WDObjet getValeur() {
        // Always raises an error built from two messages that name the type; null is returned only
        // if the error manager returns control.
        WDErreurManager.declencherErreur(Messages.formatMessage(encodedStrings[2], getNomType()) + "\n" + Messages.formatMessage(encodedStrings[1], getNomType()));
        return null;
    }

    @Override // fr.pcsoft.wdjava.ui.ContexteAffichage
    public boolean isEvaluable() {
        return false;
    }

    @Override // fr.pcsoft.wdjava.ui.ContexteAffichage
    public void setBulle(String bulle) {
        // Tooltips are stored apart from styles, so setting one neither creates a style nor
        // repaints.
        this.calendrier.memoriserLibelleJour(this.dayCell, bulle);
    }

    @Override // fr.pcsoft.wdjava.ui.ContexteAffichage
    public void setCouleur(int couleur) {
        // The language colour integer is turned into a Couleur before being stored under id 2.
        setPropriete(2, CouleurHelper.getCouleur(couleur));
    }

    @Override // fr.pcsoft.wdjava.ui.ContexteAffichage
    public void setCouleurFond(int couleur) {
        setPropriete(3, CouleurHelper.getCouleur(couleur));
    }

    @Override // fr.pcsoft.wdjava.ui.ContexteAffichage
    public void setPoliceBarree(boolean barree) {
        MutableFont mutableFont = (MutableFont) getPropriete(4);
        if (mutableFont != null) {
            mutableFont.setStrikeThrough(barree);
        } else {
            // With no font yet, a blank font is created carrying only this attribute. The last
            // argument differs per setter: 1 name, 2 bold, 4 italic, 8 underline, 16
            // strike-through, 32 size.
            mutableFont = new MutableFont("", 0.0d, false, false, false, barree, 16);
        }
        // The font is stored again even when changed in place, so a style is created if needed and
        // the repaint check in setPropriete runs.
        setPropriete(4, mutableFont);
    }

    @Override // fr.pcsoft.wdjava.ui.ContexteAffichage
    public void setPoliceGras(boolean gras) {
        MutableFont mutableFont = (MutableFont) getPropriete(4);
        if (mutableFont != null) {
            mutableFont.setBold(gras);
        } else {
            mutableFont = new MutableFont("", 0.0d, gras, false, false, false, 2);
        }
        setPropriete(4, mutableFont);
    }

    @Override // fr.pcsoft.wdjava.ui.ContexteAffichage
    public void setPoliceItalique(boolean italique) {
        MutableFont mutableFont = (MutableFont) getPropriete(4);
        if (mutableFont != null) {
            mutableFont.setItalic(italique);
        } else {
            mutableFont = new MutableFont("", 0.0d, false, italique, false, false, 4);
        }
        setPropriete(4, mutableFont);
    }

    @Override // fr.pcsoft.wdjava.ui.ContexteAffichage
    public void setPoliceNom(String nom) {
        MutableFont mutableFont = (MutableFont) getPropriete(4);
        if (mutableFont != null) {
            mutableFont.setFaceName(nom);
        } else {
            mutableFont = new MutableFont(nom, 0.0d, false, false, false, false, 1);
        }
        setPropriete(4, mutableFont);
    }

    @Override // fr.pcsoft.wdjava.ui.ContexteAffichage
    public void setPoliceSoulignee(boolean soulignee) {
        MutableFont mutableFont = (MutableFont) getPropriete(4);
        if (mutableFont != null) {
            mutableFont.setUnderline(soulignee);
        } else {
            mutableFont = new MutableFont("", 0.0d, false, false, soulignee, false, 8);
        }
        setPropriete(4, mutableFont);
    }

    @Override // fr.pcsoft.wdjava.ui.ContexteAffichage
    public void setPoliceTaille(int taille) {
        MutableFont mutableFont = (MutableFont) getPropriete(4);
        // Sizes arrive in points and are kept in pixels; getPoliceTaille converts back.
        int pixels = FontFactory.toPixels(taille);
        if (mutableFont != null) {
            mutableFont.setSize(pixels);
        } else {
            mutableFont = new MutableFont("", pixels, false, false, false, false, 32);
        }
        setPropriete(4, mutableFont);
    }

    @Override // fr.pcsoft.wdjava.ui.ContexteAffichage
    public void setValeur(WDObjet valeur) {
        // Always raises an error; _getNom is empty, so that part of the message names no control.
        WDErreurManager.declencherErreur(Messages.formatMessage(encodedStrings[5], getNomType()) + "\n" + Messages.formatMessage(encodedStrings[4], _getNom(), getNomType()) + " " + Messages.getMessage(encodedStrings[3]));
    }
}

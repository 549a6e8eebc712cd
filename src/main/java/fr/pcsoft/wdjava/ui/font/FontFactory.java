package fr.pcsoft.wdjava.ui.font;

import fr.pcsoft.wdjava.ui.utils.ScreenMetrics;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Utilité permettant de créer des fontes identifiées.<br>
 *
 */
public class FontFactory {
    public static final HashMap cache = new HashMap<Integer, WeakReference<ResolvedFont>>(10);
    public static int dpi = ScreenMetrics.getDpi();
    // DPI fixe, remplace celui de l'écran.
    private static final int _FDPI = 184;

    static {
        dpi = _FDPI;
    }

    /**
     * Convertir une taille de font en pixels.<br>
     *
     * @param pSize
     * @return
     */
    public static int toPixels(double pSize) {
        // Taille nulle : taille par défaut.
        if (pSize == 0) {
            return (int) ResolvedFont.getEmptyFont().getSize();
        }
        return Math.abs((int) Math.round(dpi * pSize / (double) 72));
    }

    /**
     * Convertir une taille en pixel en points.<br>
     *
     * @param pPixels
     * @return
     */
    public static int toPoints(int pPixels) {
        return (int) Math.round(pPixels * (double) 72 / dpi);
    }

    public static FontSpec createFont(String pFaceName, double pSize, boolean pBold, boolean pItalic, boolean pUnderline, boolean pStrikeThrough, int pAttributeMask) {
        if (pAttributeMask == 0) {
            return null;
        }
        return pAttributeMask == 63 ? createFont(pFaceName, pSize, pBold, pItalic, pUnderline, pStrikeThrough) : new MutableFont(pFaceName, pSize, pBold, pItalic, pUnderline, pStrikeThrough, pAttributeMask);
    }

    /**
     * Récupérer une instance de font pour un style particulier, mais où les bits `strike` et `underline` sont à false.<br>
     *
     * @param pFaceName
     * @param pSize
     * @param pBold
     * @param pItalic
     * @return Une font immutable.
     */
    public static ResolvedFont createFont(String pFaceName, double pSize, boolean pBold, boolean pItalic) {
        return createFont(pFaceName, pSize, pBold, pItalic, false, false, true);
    }

    /**
     * Récupérer une instance de font pour un style particulier.<br>
     *
     * @param pFaceName
     * @param pBold
     * @param pSize
     * @param pItalic
     * @param pUnderline
     * @param pStrikeThrough
     * @return Une font immutable.
     */
    public final static ResolvedFont createFont(String pFaceName, double pSize, boolean pBold, boolean pItalic, boolean pUnderline, boolean pStrikeThrough) {
        return createFont(pFaceName, pSize, pBold, pItalic, pUnderline, pStrikeThrough, true);
    }

    /**
     * Récupérer une instance de font pour un style particulier.<br>
     *
     * @param pFaceName       Le nom de la font.
     * @param pSize           Sa taille.
     * @param pBold           Son style gras si true.
     * @param pItalic         Son style italic si true.
     * @param pUnderline      Son style souligné si true.
     * @param pStrikeThrough  Son style barré si true.
     * @param pSizeIsInPoints pour explicer si le pSize est en points ou déjà en pixels.
     * @return Une font immutable.
     */
    public final static ResolvedFont createFont(String pFaceName, double pSize, boolean pBold, boolean pItalic, boolean pUnderline, boolean pStrikeThrough, boolean pSizeIsInPoints) {
        // Passer en pixels si la taille est en point.
        if (pSizeIsInPoints) {
            pSize = (pSize <= 0) ? (int) Math.ceil((pSize * 58) / (double) 72) : pSize;
            pSize = toPixels(pSize);
        }
        return getOrCreate(pFaceName, pSize, pBold, pItalic, pUnderline, pStrikeThrough);
    }

    /**
     * Récupérer une instance de font pour un style particulier.<br>
     *
     * @param pFaceName      Le nom de la font.
     * @param pSize          Sa taille.
     * @param pBold          Son style gras si true.
     * @param pItalic        Son style italic si true.
     * @return Une font immutable.
     */
    public static ResolvedFont createFont(String pFaceName, int pSize, boolean pBold, boolean pItalic) {
        // Passer en pixels.
        pSize = toPixelSize((pSize <= 0) ? (int) Math.ceil(pSize * 58 / 72) : pSize);
        return getOrCreate(pFaceName, pSize, pBold, pItalic, false, false);
    }

    public static int toPixelSize(double pSize) {
        return pSize <= 0 ? toPixels(pSize) : (int) Math.round(pSize);
    }

    private final static Integer cacheKey(String pFaceName, double pSize, boolean pBold, boolean pItalic, boolean pUnderline, boolean pStrike) {
        // Calculer le hash sur le nom de la font et la taille décalée de 8 bits, pour laisser les bits bas aux booléens.
        int nHash = (((int) pSize) << 8) ^ pFaceName.hashCode();
        // Rajouter les booléens dans les 4 premiers bits.
        nHash ^= (pStrike ? 8 : 0) | ((pUnderline ? 4 : 0) | ((pBold ? 1 : 0) | (pItalic ? 2 : 0)));
        return nHash;
    }

    private final static ResolvedFont getOrCreate(String pFaceName, double pSize, boolean pBold, boolean pItalic, boolean pUnderline, boolean pStrikeThrough) {
        ResolvedFont font = null;
        WeakReference<ResolvedFont> reference = null;
        Integer nHash = cacheKey(pFaceName, pSize, pBold, pItalic, pUnderline, pStrikeThrough);
        if ((reference = (WeakReference) cache.get(nHash)) != null && (font = reference.get()) != null) {
            return font;
        }
        cache.put(nHash, new WeakReference<ResolvedFont>(font = new ResolvedFont(pFaceName, pSize, pBold, pItalic, pUnderline, pStrikeThrough)));
        // Tous les multiples de 5, retirer les entrées dont la font a été libérée.
        if (cache.size() % 5 == 0) {
            Integer nKey = null;
            for (Iterator<Integer> iterator = cache.keySet().iterator(); iterator.hasNext(); ) {
                if (((WeakReference) cache.get(nKey = iterator.next())).get() == null) {
                    iterator.remove();
                }
            }
        }
        return font;
    }
}

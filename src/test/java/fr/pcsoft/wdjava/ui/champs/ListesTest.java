/*
 * Fills a table and a looper by program, as list windows do, and checks what their Android list
 * views show and what a tap runs. Rows count from 1, and each add returns the new row's number. A
 * column or attribute read as a value gives the cell of the current row, and a tap sets that row
 * before the selection or click event runs. Deleting all rows empties the adapter and the current
 * value, and numbering restarts at 1.
 */
package fr.pcsoft.wdjava.ui.champs;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Tables and loopers filled by program, as the list windows fill them, then tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class ListesTest {

	private final Activity activite = Robolectric.buildActivity(Activity.class).setup().get();
	private final List<String> evenements = new ArrayList<>();

	/**
	 * Returns the text of a view that must be a TextView; any other view throws
	 * ClassCastException.
	 */
	private static String texte(View vue) {
		return ((TextView) vue).getText().toString();
	}

	@Test
	public void tableRowsAreNumberedFromOneAndATapSelectsBeforeTheEvent() {
		WDColonneTexteSimple nserie = new WDColonneTexteSimple();
		WDTable table = new WDTable() {
			@Override
			public void selectionLigne() {
				evenements.add("selection " + nserie.getString());
			}
		};
		// The column is added before its title and width are set, and the header built by creerVue
		// still shows the title.
		table.ajouterColonne("COL_NSerie", nserie);
		nserie.setTitre("NSerie");
		nserie.setLargeurInitiale(160);
		table.activerEcouteurSelection();
		LinearLayout vue = (LinearLayout) table.creerVue(activite);
		// The table view is a LinearLayout with the header as child 0 and the rows' ListView as
		// child 1.
		ListView lignes = (ListView) vue.getChildAt(1);

		assertEquals(1, WDAPITable.tableAjouteLigne(table).getInt());
		nserie.get(new WDEntier(1)).setValeur("A-1");
		assertEquals(2, WDAPITable.tableAjouteLigne(table).getInt());
		// get with a row number addresses that row's cell. Row 2 gets an integer, which its row
		// view shows as "22".
		nserie.get(new WDEntier(2)).setValeur(new WDEntier(22));
		assertEquals("NSerie", texte(((ViewGroup) vue.getChildAt(0)).getChildAt(0)));
		assertEquals(2, lignes.getAdapter().getCount());
		assertEquals("22", texte(((ViewGroup) lignes.getAdapter().getView(1, null, lignes)).getChildAt(0)));

		// Tapping list position 0 makes row 1 current before selectionLigne runs, so the event
		// reads "A-1", and row 1 stays current afterwards.
		lignes.performItemClick(null, 0, 0);
		assertEquals(List.of("selection A-1"), evenements);
		assertEquals("A-1", nserie.getString());

		WDAPITable.tableSupprimeTout(table);
		assertEquals(0, lignes.getAdapter().getCount());
		assertEquals("", nserie.getString());
		// After clearing, the next added row is numbered 1 again.
		assertEquals(1, WDAPITable.tableAjouteLigne(table).getInt());
	}

	@Test
	public void looperRowsShowTheirAttributesAndTheirOwnButtons() {
		WDLibelle libelle = new WDLibelle();
		libelle.setTailleInitiale(100, 20);
		WDAttributZR attribut = new WDAttributZR();
		attribut.setChampAssocie(libelle);
		// The attribute drives the label's caption, so each row shows its own attribute value in
		// the label.
		attribut.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
		WDBouton bouton = new WDBouton() {
			@Override
			public void clicSurBoutonGauche() {
				evenements.add("clic " + attribut.getString());
			}
		};
		bouton.activerEcouteurClic();
		WDBouton marque = new WDBouton();
		WDZoneRepetee zone = new WDZoneRepetee() {
			@Override
			public void selectionLigne() {
				evenements.add("selection " + attribut.getString());
			}
		};
		zone.ajouterAttributZR(attribut);
		zone.ajouterChamp("LIB", libelle);
		zone.ajouterChamp("BTN", bouton);
		zone.ajouterChamp("MARQUE", marque);
		// Row views hold the controls in the order they were added: the label at index 0, the
		// button at 1 and the marker at 2.
		zone.setParamAffichage(0, 1, 300, 60);
		zone.activerEcouteurSelection();
		ListView lignes = (ListView) zone.creerVue(activite);

		assertEquals(1, WDAPIZoneRepetee.zoneRepeteeAjouteLigne(zone).getInt());
		attribut.get(new WDEntier(1)).setValeur("Um");
		// Hiding the marker while row 1 is current hides it in row 1 only; row 2, added
		// afterwards, still shows it.
		marque.setVisible(false);
		assertEquals(2, WDAPIZoneRepetee.zoneRepeteeAjouteLigne(zone).getInt());
		attribut.get(new WDEntier(2)).setValeur("Dois");

		ViewGroup ligne1 = (ViewGroup) lignes.getAdapter().getView(0, null, lignes);
		ViewGroup ligne2 = (ViewGroup) lignes.getAdapter().getView(1, null, lignes);
		assertEquals("Um", texte(ligne1.getChildAt(0)));
		assertEquals("Dois", texte(ligne2.getChildAt(0)));
		assertEquals(View.INVISIBLE, ligne1.getChildAt(2).getVisibility());
		assertEquals(View.VISIBLE, ligne2.getChildAt(2).getVisibility());

		lignes.performItemClick(ligne1, 0, 0);
		// Clicking the button inside row 2 makes row 2 current, so the click event reads "Dois"
		// and no selection event runs.
		ligne2.getChildAt(1).performClick();
		assertEquals(List.of("selection Um", "clic Dois"), evenements);

		WDAPIZoneRepetee.zoneRepeteeSupprimeTout(zone);
		assertEquals(0, lignes.getAdapter().getCount());
		// With no rows left, the attribute reads as an empty text.
		assertEquals("", attribut.getString());
	}
}

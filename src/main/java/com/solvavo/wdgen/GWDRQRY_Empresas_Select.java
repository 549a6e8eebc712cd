package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * La classe GWDRQRY_Empresas_Select permet de stocker la description de la requête QRY_Empresas_Select.
 */
public class GWDRQRY_Empresas_Select extends WDDescRequeteWDR {
	/**
	 * Constructeur.
	 */
	public GWDRQRY_Empresas_Select() {
		// Nothing to set up here. The whole query is described by the overrides below.
		super();
	}

	/**
	 * Retourne le nom logique de la requête.
	 * 
	 * @return Le nom logique de la Requête.
	 */
	@Override
	public String getNomLogique() {
		// This logical name is how the rest of the program refers to this query. Renaming it
		// breaks every lookup by that name.
		return "QRY_Empresas_Select";
	}

	/**
	 * Retourne le code SQL d'origine de la Requête.
	 * 
	 * @return Le code SQL original de la Requête.
	 */
	@Override
	public String getCodeSQLOriginal() {
		// There is no WHERE clause and no parameter, so every row of Empresas is returned, sorted
		// by Nome. The tree in initArbre must match this text.
		return
			 " SELECT  Empresas.EmpresasID AS EmpresasID,\t Empresas.BasedeDados AS BasedeDados,\t Empresas.Nome AS Nome,\t Empresas.Ligacao AS Ligacao,\t Empresas.SQL_Next AS SQL_Next,\t Empresas.SQL_Retail AS SQL_Retail,\t Empresas.AFI_GC AS AFI_GC,\t Empresas.Lic_Contribuinte AS Lic_Contribuinte  FROM  Empresas  ORDER BY  Nome ASC";
	}

	/**
	 * Initialise l'arbre de la requête.
	 * 
	 * @return La requête sous une forme structurée.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		// The tree mirrors the SQL text: SELECT, FROM, ORDER BY, then LIMIT. No Where clause is
		// added, because the SQL text has none.
		Select select = new Select();
		select.setType(1);

		Rubrique rubrique_1 = new Rubrique();
		rubrique_1.setNom("EmpresasID");
		rubrique_1.setAlias("EmpresasID");
		rubrique_1.setNomFichier("Empresas");
		rubrique_1.setAliasFichier("Empresas");
		select.ajouterElement(rubrique_1);

		Rubrique rubrique_2 = new Rubrique();
		rubrique_2.setNom("BasedeDados");
		rubrique_2.setAlias("BasedeDados");
		rubrique_2.setNomFichier("Empresas");
		rubrique_2.setAliasFichier("Empresas");
		select.ajouterElement(rubrique_2);

		Rubrique rubrique_3 = new Rubrique();
		rubrique_3.setNom("Nome");
		rubrique_3.setAlias("Nome");
		rubrique_3.setNomFichier("Empresas");
		rubrique_3.setAliasFichier("Empresas");
		select.ajouterElement(rubrique_3);

		Rubrique rubrique_4 = new Rubrique();
		rubrique_4.setNom("Ligacao");
		rubrique_4.setAlias("Ligacao");
		rubrique_4.setNomFichier("Empresas");
		rubrique_4.setAliasFichier("Empresas");
		select.ajouterElement(rubrique_4);

		Rubrique rubrique_5 = new Rubrique();
		rubrique_5.setNom("SQL_Next");
		rubrique_5.setAlias("SQL_Next");
		rubrique_5.setNomFichier("Empresas");
		rubrique_5.setAliasFichier("Empresas");
		select.ajouterElement(rubrique_5);

		Rubrique rubrique_6 = new Rubrique();
		rubrique_6.setNom("SQL_Retail");
		rubrique_6.setAlias("SQL_Retail");
		rubrique_6.setNomFichier("Empresas");
		rubrique_6.setAliasFichier("Empresas");
		select.ajouterElement(rubrique_6);

		Rubrique rubrique_7 = new Rubrique();
		rubrique_7.setNom("AFI_GC");
		rubrique_7.setAlias("AFI_GC");
		rubrique_7.setNomFichier("Empresas");
		rubrique_7.setAliasFichier("Empresas");
		select.ajouterElement(rubrique_7);

		Rubrique rubrique_8 = new Rubrique();
		rubrique_8.setNom("Lic_Contribuinte");
		rubrique_8.setAlias("Lic_Contribuinte");
		rubrique_8.setNomFichier("Empresas");
		rubrique_8.setAliasFichier("Empresas");
		select.ajouterElement(rubrique_8);

		From from = new From();
		Fichier fichier = new Fichier();
		fichier.setNom("Empresas");
		fichier.setAlias("Empresas");
		from.ajouterElement(fichier);

		// ORDER BY follows FROM directly here, since there is no filter clause between them.
		Requete requete = new Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);

		OrderBy orderBy = new OrderBy();
		Rubrique rubrique_orderby = new Rubrique();
		// This sorts by Nome, matching ORDER BY Nome ASC in the SQL text.
		rubrique_orderby.setNom("Nome");
		rubrique_orderby.setAlias("Nome");
		rubrique_orderby.setNomFichier("Empresas");
		rubrique_orderby.setAliasFichier("Empresas");
		rubrique_orderby.ajouterOption(
				EWDOptionRequete.TRI,
				"0");
		// Nome is at zero-based position 2 in the select list. Check this value if the columns are
		// reordered.
		rubrique_orderby.ajouterOption(
				EWDOptionRequete.INDEX_RUB,
				"2");
		orderBy.ajouterElement(rubrique_orderby);
		requete.ajouterClause(orderBy);

		// The limit clause is always added, even though every one of its values is 0.
		Limit limit = new Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		return requete;
	}

	/**
	 * Retourne le nom physique d'un fichier.
	 * 
	 * @param indice l'indice du fichier dans la liste des fichiers
	 * @return Le nom physique du fichier correspondant.
	 */
	@Override
	public String getNomFichier(int indice) {
		// Only index 0 is mapped, because the query reads only Empresas. Any other index returns
		// null.
		String nomFichier = null;
		switch(indice) {
			case 0:
				nomFichier = "Empresas";
				break;
		}
		return nomFichier;
	}

	/**
	 * Retourne l'alias d'un fichier.
	 * 
	 * @param indice l'indice du fichier dans la liste des fichiers
	 * @return L'alias du fichier correspondant.
	 */
	@Override
	public String getAliasFichier(int indice) {
		// The alias equals the file name. Any index other than 0 yields null.
		String aliasFichier = null;
		switch(indice) {
			case 0:
				aliasFichier = "Empresas";
				break;
		}
		return aliasFichier;
	}
}

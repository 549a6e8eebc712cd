/*
 * Describes a parameterised query over the Tarefas_Artigos file in two forms: a logical name with
 * its SQL text, and a hand-built WDDescRequeteWDR tree of the same query. initArbre builds a new
 * tree on each call. The tree selects twenty-one columns under their own names, keeps rows whose
 * ID_Tarefa equals the named parameter Param_IDTarefa, and sorts them by Linha in ascending order.
 * It then ends with a Limit clause whose settings are all zero. The parameter appears only by
 * name; no value for it is set anywhere in this class. getNomFichier and getAliasFichier report
 * the one file read, at index 0. The SQL text and the tree must be kept in step by hand.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Tarefas_Artigos_Select_ID extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		// Returns a constant that reads no state, so every call gives the same name.
		return "QRY_Tarefas_Artigos_Select_ID";
	} 

	@Override
	public String getCodeSQLOriginal()
	{
		// The WHERE compares against the placeholder {Param_IDTarefa#0} rather than a literal.
		// ORDER BY names the bare column Linha, which is also one of the selected columns.
		return " SELECT  Tarefas_Artigos.Tarefas_ArtigosID AS Tarefas_ArtigosID,\t Tarefas_Artigos.ID_Tarefa AS ID_Tarefa,\t Tarefas_Artigos.Linha AS Linha,\t Tarefas_Artigos.Artigo AS Artigo,\t Tarefas_Artigos.Descricao AS Descricao,\t Tarefas_Artigos.Uni AS Uni,\t Tarefas_Artigos.Quantidade AS Quantidade,\t Tarefas_Artigos.Preco AS Preco,\t Tarefas_Artigos.Desconto AS Desconto,\t Tarefas_Artigos.Total AS Total,\t Tarefas_Artigos.IVA AS IVA,\t Tarefas_Artigos.NSerie AS NSerie,\t Tarefas_Artigos.Lote AS Lote,\t Tarefas_Artigos.Garantia AS Garantia,\t Tarefas_Artigos.Horas_Contracto AS Horas_Contracto,\t Tarefas_Artigos.IDContracto AS IDContracto,\t Tarefas_Artigos.Tipo AS Tipo,\t Tarefas_Artigos.Armazem AS Armazem,\t Tarefas_Artigos.Id_Processo AS Id_Processo,\t Tarefas_Artigos.Preco_CIVA AS Preco_CIVA,\t Tarefas_Artigos.ID_Utilizador AS ID_Utilizador  FROM  Tarefas_Artigos  WHERE   Tarefas_Artigos.ID_Tarefa = {Param_IDTarefa#0}  ORDER BY  Linha ASC";
	} 

	/**
	 * Uses only local variables, so each call returns a new tree. Clauses are attached as Select,
	 * From, Where, OrderBy, then Limit, the same order they have in the SQL text.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select selectRubrique;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From from;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fichier;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression whereWhereExp;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit limit;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre parametre;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy ordergby;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubOrderby;
		
		selectRubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
		selectRubrique.setType(1);
		// Each column gets a fresh Rubrique before its setters run, because reusing the previous
		// object would change a node already held by the Select. The order of these blocks sets
		// each column's position, which the sort option further down depends on.
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Tarefas_ArtigosID");
		rubrique.setAlias("Tarefas_ArtigosID");
		rubrique.setNomFichier("Tarefas_Artigos");
		rubrique.setAliasFichier("Tarefas_Artigos");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("ID_Tarefa");
		rubrique.setAlias("ID_Tarefa");
		rubrique.setNomFichier("Tarefas_Artigos");
		rubrique.setAliasFichier("Tarefas_Artigos");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Linha");
		rubrique.setAlias("Linha");
		rubrique.setNomFichier("Tarefas_Artigos");
		rubrique.setAliasFichier("Tarefas_Artigos");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Artigo");
		rubrique.setAlias("Artigo");
		rubrique.setNomFichier("Tarefas_Artigos");
		rubrique.setAliasFichier("Tarefas_Artigos");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Descricao");
		rubrique.setAlias("Descricao");
		rubrique.setNomFichier("Tarefas_Artigos");
		rubrique.setAliasFichier("Tarefas_Artigos");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Uni");
		rubrique.setAlias("Uni");
		rubrique.setNomFichier("Tarefas_Artigos");
		rubrique.setAliasFichier("Tarefas_Artigos");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Quantidade");
		rubrique.setAlias("Quantidade");
		rubrique.setNomFichier("Tarefas_Artigos");
		rubrique.setAliasFichier("Tarefas_Artigos");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Preco");
		rubrique.setAlias("Preco");
		rubrique.setNomFichier("Tarefas_Artigos");
		rubrique.setAliasFichier("Tarefas_Artigos");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Desconto");
		rubrique.setAlias("Desconto");
		rubrique.setNomFichier("Tarefas_Artigos");
		rubrique.setAliasFichier("Tarefas_Artigos");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Total");
		rubrique.setAlias("Total");
		rubrique.setNomFichier("Tarefas_Artigos");
		rubrique.setAliasFichier("Tarefas_Artigos");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("IVA");
		rubrique.setAlias("IVA");
		rubrique.setNomFichier("Tarefas_Artigos");
		rubrique.setAliasFichier("Tarefas_Artigos");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("NSerie");
		rubrique.setAlias("NSerie");
		rubrique.setNomFichier("Tarefas_Artigos");
		rubrique.setAliasFichier("Tarefas_Artigos");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Lote");
		rubrique.setAlias("Lote");
		rubrique.setNomFichier("Tarefas_Artigos");
		rubrique.setAliasFichier("Tarefas_Artigos");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Garantia");
		rubrique.setAlias("Garantia");
		rubrique.setNomFichier("Tarefas_Artigos");
		rubrique.setAliasFichier("Tarefas_Artigos");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Horas_Contracto");
		rubrique.setAlias("Horas_Contracto");
		rubrique.setNomFichier("Tarefas_Artigos");
		rubrique.setAliasFichier("Tarefas_Artigos");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("IDContracto");
		rubrique.setAlias("IDContracto");
		rubrique.setNomFichier("Tarefas_Artigos");
		rubrique.setAliasFichier("Tarefas_Artigos");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Tipo");
		rubrique.setAlias("Tipo");
		rubrique.setNomFichier("Tarefas_Artigos");
		rubrique.setAliasFichier("Tarefas_Artigos");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Armazem");
		rubrique.setAlias("Armazem");
		rubrique.setNomFichier("Tarefas_Artigos");
		rubrique.setAliasFichier("Tarefas_Artigos");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Id_Processo");
		rubrique.setAlias("Id_Processo");
		rubrique.setNomFichier("Tarefas_Artigos");
		rubrique.setAliasFichier("Tarefas_Artigos");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Preco_CIVA");
		rubrique.setAlias("Preco_CIVA");
		rubrique.setNomFichier("Tarefas_Artigos");
		rubrique.setAliasFichier("Tarefas_Artigos");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("ID_Utilizador");
		rubrique.setAlias("ID_Utilizador");
		rubrique.setNomFichier("Tarefas_Artigos");
		rubrique.setAliasFichier("Tarefas_Artigos");
		selectRubrique.ajouterElement(rubrique);
		// The single Fichier, Tarefas_Artigos aliased as itself, is the name returned by
		// getNomFichier and getAliasFichier for index 0.
		from = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
		fichier = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
		fichier.setNom("Tarefas_Artigos");
		fichier.setAlias("Tarefas_Artigos");
		from.ajouterElement(fichier);
		WDDescRequeteWDR.Requete requHF = new WDDescRequeteWDR.Requete(1);
		requHF.ajouterClause(selectRubrique);
		requHF.ajouterClause(from);
		// Operands are added after the expression, left first: the qualified ID_Tarefa column,
		// then the parameter.
		whereWhereExp = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9,"=","Tarefas_Artigos.ID_Tarefa = {Param_IDTarefa}");
		 // The operand's name is qualified as Tarefas_Artigos.ID_Tarefa, while its alias stays the
		 // bare ID_Tarefa used in the Select.
		 rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		 rubrique.setNom("Tarefas_Artigos.ID_Tarefa");
		 rubrique.setAlias("ID_Tarefa");
		 rubrique.setNomFichier("Tarefas_Artigos");
		 rubrique.setAliasFichier("Tarefas_Artigos");
		 whereWhereExp.ajouterElement(rubrique);
		 // The parameter node carries only the name Param_IDTarefa, with no value and no type,
		 // unlike a literal operand.
		 parametre = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
		 parametre.setNom("Param_IDTarefa");
		 whereWhereExp.ajouterElement(parametre);
		WDDescRequeteWDR.Where whereWhere= new WDDescRequeteWDR.Where();
		whereWhere.ajouterElement(whereWhereExp);
		requHF.ajouterClause(whereWhere);
		// The sort column is its own Rubrique, separate from the Linha node already added to the
		// Select, though it carries the same name, alias and file.
		ordergby = new WDDescRequeteWDR.OrderBy();
		rubOrderby = new WDDescRequeteWDR.Rubrique();
		rubOrderby.setNom("Linha");
		rubOrderby.setAlias("Linha");
		rubOrderby.setNomFichier("Tarefas_Artigos");
		rubOrderby.setAliasFichier("Tarefas_Artigos");
		rubOrderby.ajouterOption(EWDOptionRequete.TRI, "0"); // 0 : ascendant
		// The value counts from zero. Tarefas_ArtigosID is 0, ID_Tarefa is 1 and Linha is 2, so
		// adding or removing a selected column before Linha means this value must change with it.
		rubOrderby.ajouterOption(EWDOptionRequete.INDEX_RUB, "2"); // position dans la clause Select
		ordergby.ajouterElement(rubOrderby);
		requHF.ajouterClause(ordergby);
		// The SQL text has no LIMIT part; this clause is still appended last, with type, record
		// count and offset all set to zero.
		limit = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requHF.ajouterClause(limit);
		return requHF;
	}
	

	/**
	 * Only index 0 is mapped, to "Tarefas_Artigos". Case 0 falls through into an empty default,
	 * which keeps the value it set, while any other index, such as 1, returns null.
	 */
	@Override
	public String getNomFichier(int indice)
	{
		String nomFichier=null;
		switch (indice)
		{
			case 0 : // Pour index = 0
				nomFichier = "Tarefas_Artigos";
			default :
		}
		return nomFichier;
	}

	/**
	 * Gives the same mapping for the alias, which equals the file name, so this method and
	 * getNomFichier agree for every index.
	 */
	@Override
	public String getAliasFichier(int indice)
	{
		String nomFichier=null;
		switch (indice)
		{
			case 0 : // Pour index = 0
				nomFichier = "Tarefas_Artigos";
			default :
		}
		return nomFichier;
	}

}

/*
 * Describes one parameterised read of the Cab_Equip file: every row whose NSerie equals the value
 * bound to Param_NSerie, returned as 48 columns and sorted by Data, newest first. The same query
 * is held twice. getCodeSQLOriginal returns it as SQL text. initArbre rebuilds it as a tree of
 * Select, From, Where, OrderBy and Limit clause objects, attached to a Requete in that order.
 * getNomLogique gives the query's fixed name, and getNomFichier and getAliasFichier answer index
 * lookups for the single file the query reads. No state is kept between calls, and each initArbre
 * call builds a fresh tree.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Holds no fields. Every method returns constants or objects built on the spot, so repeated calls
 * give equal results and the order in which callers invoke them does not matter.
 */
public class GWDRQRY_CabEquip_Select_NSerie extends WDDescRequeteWDR {
	/**
	 * Returns the fixed logical name, which is the class name without its leading GWDR.
	 */
	public String getNomLogique() {
		return "QRY_CabEquip_Select_NSerie";
	}

	/**
	 * The text lists the 48 columns in the same order as the Rubrique entries that initArbre adds
	 * to the Select clause, and each column is aliased to its own name. The parameter is written
	 * {Param_NSerie#0} here but {Param_NSerie} in the Where expression, so renaming it means
	 * editing this text, the expression text and the Parametre name together.
	 */
	public String getCodeSQLOriginal() {
		return " SELECT  Cab_Equip.Data AS Data,\t Cab_Equip.Status AS Status,\t Cab_Equip.Data_Conclusao AS Data_Conclusao,\t Cab_Equip.Tarefa AS Tarefa,\t Cab_Equip.Cliente AS Cliente,\t Cab_Equip.Origem AS Origem,\t Cab_Equip.Tema AS Tema,\t Cab_Equip.Data_Alerta AS Data_Alerta,\t Cab_Equip.Cab_EquipID AS Cab_EquipID,\t Cab_Equip.Hora AS Hora,\t Cab_Equip.Hora_C AS Hora_C,\t Cab_Equip.Hora_A AS Hora_A,\t Cab_Equip.Nome AS Nome,\t Cab_Equip.Data_Fim AS Data_Fim,\t Cab_Equip.Hora_Fim AS Hora_Fim,\t Cab_Equip.IVA AS IVA,\t Cab_Equip.PedidoPor AS PedidoPor,\t Cab_Equip.TpTerc AS TpTerc,\t Cab_Equip.Doc AS Doc,\t Cab_Equip.Serie AS Serie,\t Cab_Equip.Numero AS Numero,\t Cab_Equip.NSerie AS NSerie,\t Cab_Equip.Contador AS Contador,\t Cab_Equip.CodAvaria AS CodAvaria,\t Cab_Equip.ID_U_Abertura AS ID_U_Abertura,\t Cab_Equip.ID_U_Resp AS ID_U_Resp,\t Cab_Equip.ID_U_Aprov AS ID_U_Aprov,\t Cab_Equip.ID_U_FEcho AS ID_U_FEcho,\t Cab_Equip.Txt_Avaria AS Txt_Avaria,\t Cab_Equip.Txt_EstadoEquip AS Txt_EstadoEquip,\t Cab_Equip.Observacoes AS Observacoes,\t Cab_Equip.Aprovado AS Aprovado,\t Cab_Equip.Fecho AS Fecho,\t Cab_Equip.Tot_Servicos AS Tot_Servicos,\t Cab_Equip.Tot_Artigos AS Tot_Artigos,\t Cab_Equip.Tot_Doc AS Tot_Doc,\t Cab_Equip.Tot_IVA AS Tot_IVA,\t Cab_Equip.Tot_DocIVA AS Tot_DocIVA,\t Cab_Equip.TipoEquipamento AS TipoEquipamento,\t Cab_Equip.DescricaoEquip AS DescricaoEquip,\t Cab_Equip.DocumentoFecho AS DocumentoFecho,\t Cab_Equip.Data_Fecho AS Data_Fecho,\t Cab_Equip.Data_Aprovacao AS Data_Aprovacao,\t Cab_Equip.Ano AS Ano,\t Cab_Equip.Vendedor AS Vendedor,\t Cab_Equip.Tipo_Intervencao AS Tipo_Intervencao,\t Cab_Equip.ID_Contrato AS ID_Contrato,\t Cab_Equip.Execucao AS Execucao  FROM  Cab_Equip  WHERE   Cab_Equip.NSerie = {Param_NSerie#0}  ORDER BY  Data DESC";
	}

	/**
	 * Builds the tree clause by clause: first the select columns, then the source file, the
	 * filter, the sort and the limit. Where, OrderBy and Limit are each filled completely before
	 * being added to the Requete. The signature declares WDInvalidSQLException, though none of the
	 * statements here throw it explicitly.
	 */
	public Requete initArbre() throws WDInvalidSQLException {
		// Select clause that collects the 48 column entries below; its type is set before any
		// column is added.
		Select select1 = new Select();
		select1.setType(1);
		// Every column entry follows one pattern: name and alias are the same column name, and
		// file name and file alias are both Cab_Equip, matching the Fichier later added to From.
		// This first entry is spelled DATA, while the SQL text says Data.
		Rubrique rubrique = new Rubrique();
		rubrique.setNom("DATA");
		rubrique.setAlias("DATA");
		rubrique.setNomFichier("Cab_Equip");
		rubrique.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique);
		Rubrique rubrique1 = new Rubrique();
		rubrique1.setNom("Status");
		rubrique1.setAlias("Status");
		rubrique1.setNomFichier("Cab_Equip");
		rubrique1.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique1);
		Rubrique rubrique2 = new Rubrique();
		rubrique2.setNom("Data_Conclusao");
		rubrique2.setAlias("Data_Conclusao");
		rubrique2.setNomFichier("Cab_Equip");
		rubrique2.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique2);
		Rubrique rubrique3 = new Rubrique();
		rubrique3.setNom("Tarefa");
		rubrique3.setAlias("Tarefa");
		rubrique3.setNomFichier("Cab_Equip");
		rubrique3.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique3);
		Rubrique rubrique4 = new Rubrique();
		rubrique4.setNom("Cliente");
		rubrique4.setAlias("Cliente");
		rubrique4.setNomFichier("Cab_Equip");
		rubrique4.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique4);
		Rubrique rubrique5 = new Rubrique();
		rubrique5.setNom("Origem");
		rubrique5.setAlias("Origem");
		rubrique5.setNomFichier("Cab_Equip");
		rubrique5.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique5);
		Rubrique rubrique6 = new Rubrique();
		rubrique6.setNom("Tema");
		rubrique6.setAlias("Tema");
		rubrique6.setNomFichier("Cab_Equip");
		rubrique6.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique6);
		Rubrique rubrique7 = new Rubrique();
		rubrique7.setNom("Data_Alerta");
		rubrique7.setAlias("Data_Alerta");
		rubrique7.setNomFichier("Cab_Equip");
		rubrique7.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique7);
		Rubrique rubrique8 = new Rubrique();
		rubrique8.setNom("Cab_EquipID");
		rubrique8.setAlias("Cab_EquipID");
		rubrique8.setNomFichier("Cab_Equip");
		rubrique8.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique8);
		Rubrique rubrique9 = new Rubrique();
		rubrique9.setNom("Hora");
		rubrique9.setAlias("Hora");
		rubrique9.setNomFichier("Cab_Equip");
		rubrique9.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique9);
		Rubrique rubrique10 = new Rubrique();
		rubrique10.setNom("Hora_C");
		rubrique10.setAlias("Hora_C");
		rubrique10.setNomFichier("Cab_Equip");
		rubrique10.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique10);
		Rubrique rubrique11 = new Rubrique();
		rubrique11.setNom("Hora_A");
		rubrique11.setAlias("Hora_A");
		rubrique11.setNomFichier("Cab_Equip");
		rubrique11.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique11);
		Rubrique rubrique12 = new Rubrique();
		rubrique12.setNom("Nome");
		rubrique12.setAlias("Nome");
		rubrique12.setNomFichier("Cab_Equip");
		rubrique12.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique12);
		Rubrique rubrique13 = new Rubrique();
		rubrique13.setNom("Data_Fim");
		rubrique13.setAlias("Data_Fim");
		rubrique13.setNomFichier("Cab_Equip");
		rubrique13.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique13);
		Rubrique rubrique14 = new Rubrique();
		rubrique14.setNom("Hora_Fim");
		rubrique14.setAlias("Hora_Fim");
		rubrique14.setNomFichier("Cab_Equip");
		rubrique14.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique14);
		Rubrique rubrique15 = new Rubrique();
		rubrique15.setNom("IVA");
		rubrique15.setAlias("IVA");
		rubrique15.setNomFichier("Cab_Equip");
		rubrique15.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique15);
		Rubrique rubrique16 = new Rubrique();
		rubrique16.setNom("PedidoPor");
		rubrique16.setAlias("PedidoPor");
		rubrique16.setNomFichier("Cab_Equip");
		rubrique16.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique16);
		Rubrique rubrique17 = new Rubrique();
		rubrique17.setNom("TpTerc");
		rubrique17.setAlias("TpTerc");
		rubrique17.setNomFichier("Cab_Equip");
		rubrique17.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique17);
		Rubrique rubrique18 = new Rubrique();
		rubrique18.setNom("Doc");
		rubrique18.setAlias("Doc");
		rubrique18.setNomFichier("Cab_Equip");
		rubrique18.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique18);
		Rubrique rubrique19 = new Rubrique();
		rubrique19.setNom("Serie");
		rubrique19.setAlias("Serie");
		rubrique19.setNomFichier("Cab_Equip");
		rubrique19.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique19);
		Rubrique rubrique20 = new Rubrique();
		rubrique20.setNom("Numero");
		rubrique20.setAlias("Numero");
		rubrique20.setNomFichier("Cab_Equip");
		rubrique20.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique20);
		// NSerie is both returned as a column and tested in the Where filter, so every returned
		// row carries exactly the value that was bound to the parameter.
		Rubrique rubrique21 = new Rubrique();
		rubrique21.setNom("NSerie");
		rubrique21.setAlias("NSerie");
		rubrique21.setNomFichier("Cab_Equip");
		rubrique21.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique21);
		Rubrique rubrique22 = new Rubrique();
		rubrique22.setNom("Contador");
		rubrique22.setAlias("Contador");
		rubrique22.setNomFichier("Cab_Equip");
		rubrique22.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique22);
		Rubrique rubrique23 = new Rubrique();
		rubrique23.setNom("CodAvaria");
		rubrique23.setAlias("CodAvaria");
		rubrique23.setNomFichier("Cab_Equip");
		rubrique23.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique23);
		Rubrique rubrique24 = new Rubrique();
		rubrique24.setNom("ID_U_Abertura");
		rubrique24.setAlias("ID_U_Abertura");
		rubrique24.setNomFichier("Cab_Equip");
		rubrique24.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique24);
		Rubrique rubrique25 = new Rubrique();
		rubrique25.setNom("ID_U_Resp");
		rubrique25.setAlias("ID_U_Resp");
		rubrique25.setNomFichier("Cab_Equip");
		rubrique25.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique25);
		Rubrique rubrique26 = new Rubrique();
		rubrique26.setNom("ID_U_Aprov");
		rubrique26.setAlias("ID_U_Aprov");
		rubrique26.setNomFichier("Cab_Equip");
		rubrique26.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique26);
		Rubrique rubrique27 = new Rubrique();
		rubrique27.setNom("ID_U_FEcho");
		rubrique27.setAlias("ID_U_FEcho");
		rubrique27.setNomFichier("Cab_Equip");
		rubrique27.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique27);
		Rubrique rubrique28 = new Rubrique();
		rubrique28.setNom("Txt_Avaria");
		rubrique28.setAlias("Txt_Avaria");
		rubrique28.setNomFichier("Cab_Equip");
		rubrique28.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique28);
		Rubrique rubrique29 = new Rubrique();
		rubrique29.setNom("Txt_EstadoEquip");
		rubrique29.setAlias("Txt_EstadoEquip");
		rubrique29.setNomFichier("Cab_Equip");
		rubrique29.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique29);
		Rubrique rubrique30 = new Rubrique();
		rubrique30.setNom("Observacoes");
		rubrique30.setAlias("Observacoes");
		rubrique30.setNomFichier("Cab_Equip");
		rubrique30.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique30);
		Rubrique rubrique31 = new Rubrique();
		rubrique31.setNom("Aprovado");
		rubrique31.setAlias("Aprovado");
		rubrique31.setNomFichier("Cab_Equip");
		rubrique31.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique31);
		Rubrique rubrique32 = new Rubrique();
		rubrique32.setNom("Fecho");
		rubrique32.setAlias("Fecho");
		rubrique32.setNomFichier("Cab_Equip");
		rubrique32.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique32);
		Rubrique rubrique33 = new Rubrique();
		rubrique33.setNom("Tot_Servicos");
		rubrique33.setAlias("Tot_Servicos");
		rubrique33.setNomFichier("Cab_Equip");
		rubrique33.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique33);
		Rubrique rubrique34 = new Rubrique();
		rubrique34.setNom("Tot_Artigos");
		rubrique34.setAlias("Tot_Artigos");
		rubrique34.setNomFichier("Cab_Equip");
		rubrique34.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique34);
		Rubrique rubrique35 = new Rubrique();
		rubrique35.setNom("Tot_Doc");
		rubrique35.setAlias("Tot_Doc");
		rubrique35.setNomFichier("Cab_Equip");
		rubrique35.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique35);
		Rubrique rubrique36 = new Rubrique();
		rubrique36.setNom("Tot_IVA");
		rubrique36.setAlias("Tot_IVA");
		rubrique36.setNomFichier("Cab_Equip");
		rubrique36.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique36);
		Rubrique rubrique37 = new Rubrique();
		rubrique37.setNom("Tot_DocIVA");
		rubrique37.setAlias("Tot_DocIVA");
		rubrique37.setNomFichier("Cab_Equip");
		rubrique37.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique37);
		Rubrique rubrique38 = new Rubrique();
		rubrique38.setNom("TipoEquipamento");
		rubrique38.setAlias("TipoEquipamento");
		rubrique38.setNomFichier("Cab_Equip");
		rubrique38.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique38);
		Rubrique rubrique39 = new Rubrique();
		rubrique39.setNom("DescricaoEquip");
		rubrique39.setAlias("DescricaoEquip");
		rubrique39.setNomFichier("Cab_Equip");
		rubrique39.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique39);
		Rubrique rubrique40 = new Rubrique();
		rubrique40.setNom("DocumentoFecho");
		rubrique40.setAlias("DocumentoFecho");
		rubrique40.setNomFichier("Cab_Equip");
		rubrique40.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique40);
		Rubrique rubrique41 = new Rubrique();
		rubrique41.setNom("Data_Fecho");
		rubrique41.setAlias("Data_Fecho");
		rubrique41.setNomFichier("Cab_Equip");
		rubrique41.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique41);
		Rubrique rubrique42 = new Rubrique();
		rubrique42.setNom("Data_Aprovacao");
		rubrique42.setAlias("Data_Aprovacao");
		rubrique42.setNomFichier("Cab_Equip");
		rubrique42.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique42);
		Rubrique rubrique43 = new Rubrique();
		rubrique43.setNom("Ano");
		rubrique43.setAlias("Ano");
		rubrique43.setNomFichier("Cab_Equip");
		rubrique43.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique43);
		Rubrique rubrique44 = new Rubrique();
		rubrique44.setNom("Vendedor");
		rubrique44.setAlias("Vendedor");
		rubrique44.setNomFichier("Cab_Equip");
		rubrique44.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique44);
		Rubrique rubrique45 = new Rubrique();
		rubrique45.setNom("Tipo_Intervencao");
		rubrique45.setAlias("Tipo_Intervencao");
		rubrique45.setNomFichier("Cab_Equip");
		rubrique45.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique45);
		Rubrique rubrique46 = new Rubrique();
		rubrique46.setNom("ID_Contrato");
		rubrique46.setAlias("ID_Contrato");
		rubrique46.setNomFichier("Cab_Equip");
		rubrique46.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique46);
		// Last of the 48 column entries. When adding or removing a column, change this list and
		// the SQL text together so that both keep the same columns in the same order.
		Rubrique rubrique47 = new Rubrique();
		rubrique47.setNom("Execucao");
		rubrique47.setAlias("Execucao");
		rubrique47.setNomFichier("Cab_Equip");
		rubrique47.setAliasFichier("Cab_Equip");
		select1.ajouterElement(rubrique47);
		// From clause with a single source file. Its name and alias are the same Cab_Equip strings
		// that getNomFichier and getAliasFichier return for index 0.
		From from1 = new From();
		Fichier fichier = new Fichier();
		fichier.setNom("Cab_Equip");
		fichier.setAlias("Cab_Equip");
		from1.ajouterElement(fichier);
		// The Requete is created only after the Select is complete, and it receives Select before
		// From. The remaining clauses are appended one by one, each after it is fully built.
		Requete requete = new Requete(1);
		requete.ajouterClause(select1);
		requete.ajouterClause(from1);
		// Filter expression with operator "=", keeping the readable form of the condition as its
		// text. Its two operands are added next in left-to-right order, column first and parameter
		// second, as in the text.
		Expression expression = new Expression(9, "=", "Cab_Equip.NSerie = {Param_NSerie}");
		// Left operand. It uses the qualified name Cab_Equip.NSerie with the short alias NSerie,
		// unlike the select entries, whose name and alias are identical.
		Rubrique rubrique48 = new Rubrique();
		rubrique48.setNom("Cab_Equip.NSerie");
		rubrique48.setAlias("NSerie");
		rubrique48.setNomFichier("Cab_Equip");
		rubrique48.setAliasFichier("Cab_Equip");
		expression.ajouterElement(rubrique48);
		// Right operand. It carries only the name Param_NSerie and no value is set here, so the
		// value comes from whatever is bound to that name. For example, binding ABC123 keeps only
		// rows whose NSerie equals ABC123.
		Parametre parametre = new Parametre();
		parametre.setNom("Param_NSerie");
		expression.ajouterElement(parametre);
		// The Where clause holds only this one expression, so NSerie equality is the sole filter.
		// If no row matches the bound value, the query returns no rows.
		Where where = new Where();
		where.ajouterElement(expression);
		requete.ajouterClause(where);
		// OrderBy holds one entry for the DATA column, built like the first select entry, which
		// corresponds to ORDER BY Data DESC in the text.
		OrderBy orderBy = new OrderBy();
		Rubrique rubrique49 = new Rubrique();
		rubrique49.setNom("DATA");
		rubrique49.setAlias("DATA");
		rubrique49.setNomFichier("Cab_Equip");
		rubrique49.setAliasFichier("Cab_Equip");
		// Both options are set only on this sort entry and on none of the select entries, and both
		// values are passed as strings.
		rubrique49.ajouterOption(EWDOptionRequete.TRI, "1");
		rubrique49.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		orderBy.ajouterElement(rubrique49);
		requete.ajouterClause(orderBy);
		// A Limit clause is always appended even though the SQL text has no LIMIT. Its type,
		// record count and offset are all set to 0.
		Limit limit = new Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		// A new tree is returned on each call; nothing is cached on the object, so callers may
		// change the result without affecting later calls.
		return requete;
	}

	/**
	 * Maps a file index to its name. The query reads a single file, so only index 0 returns
	 * Cab_Equip; every other index, negative ones included, returns null, and callers must handle
	 * that.
	 */
	public String getNomFichier(int index) {
		switch (index) {
		case 0:
			return "Cab_Equip";
		default:
			// Reached for any index other than 0, including values past the single file.
			return null;
		}
	}

	/**
	 * Same mapping for the file alias. Here the alias equals the file name, so both lookups return
	 * Cab_Equip for index 0 and null for anything else.
	 */
	public String getAliasFichier(int index) {
		switch (index) {
		case 0:
			return "Cab_Equip";
		default:
			return null;
		}
	}
}

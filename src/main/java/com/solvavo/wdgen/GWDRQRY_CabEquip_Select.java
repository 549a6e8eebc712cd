/*
 * Describes one read-only query on the Cab_Equip table for the WDDescRequeteWDR base class: it
 * returns the query's logical name, its SQL text, and a clause tree that mirrors that text.
 * initArbre builds the tree in the SQL's own order: SELECT, FROM, WHERE, ORDER BY, then LIMIT. The
 * WHERE filter combines two inclusive BETWEEN ranges with a contains-style LIKE, driven by five
 * named parameters. getNomFichier and getAliasFichier resolve index 0 to the single table the FROM
 * clause names.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_CabEquip_Select extends WDDescRequeteWDR
{
/**
 * Gives the logical query name that the base class exposes. It is the same string as the class
 * name without its prefix.
 */
@Override
public String getNomLogique()
 { return "QRY_CabEquip_Select";}
/**
 * The SQL text numbers its parameters #0 to #4 in the order they appear: Param_PS, Param_US,
 * Param_PR, Param_UR, Param_NSerie. The Expression texts in initArbre use the same names without
 * numbers, so a renamed parameter has to change in both places.
 */
@Override
public String getCodeSQLOriginal()
 { return " SELECT  Cab_Equip.Data AS Data,\t Cab_Equip.Status AS Status,\t Cab_Equip.Data_Conclusao AS Data_Conclusao,\t Cab_Equip.Tarefa AS Tarefa,\t Cab_Equip.Cliente AS Cliente,\t Cab_Equip.Origem AS Origem,\t Cab_Equip.Tema AS Tema,\t Cab_Equip.Data_Alerta AS Data_Alerta,\t Cab_Equip.Cab_EquipID AS Cab_EquipID,\t Cab_Equip.Hora AS Hora,\t Cab_Equip.Hora_C AS Hora_C,\t Cab_Equip.Hora_A AS Hora_A,\t Cab_Equip.Nome AS Nome,\t Cab_Equip.Data_Fim AS Data_Fim,\t Cab_Equip.Hora_Fim AS Hora_Fim,\t Cab_Equip.IVA AS IVA,\t Cab_Equip.PedidoPor AS PedidoPor,\t Cab_Equip.TpTerc AS TpTerc,\t Cab_Equip.Doc AS Doc,\t Cab_Equip.Serie AS Serie,\t Cab_Equip.Numero AS Numero,\t Cab_Equip.NSerie AS NSerie,\t Cab_Equip.Contador AS Contador,\t Cab_Equip.CodAvaria AS CodAvaria,\t Cab_Equip.ID_U_Abertura AS ID_U_Abertura,\t Cab_Equip.ID_U_Resp AS ID_U_Resp,\t Cab_Equip.ID_U_Aprov AS ID_U_Aprov,\t Cab_Equip.ID_U_FEcho AS ID_U_FEcho,\t Cab_Equip.Txt_Avaria AS Txt_Avaria,\t Cab_Equip.Txt_EstadoEquip AS Txt_EstadoEquip,\t Cab_Equip.Observacoes AS Observacoes,\t Cab_Equip.Aprovado AS Aprovado,\t Cab_Equip.Fecho AS Fecho,\t Cab_Equip.Tot_Servicos AS Tot_Servicos,\t Cab_Equip.Tot_Artigos AS Tot_Artigos,\t Cab_Equip.Tot_Doc AS Tot_Doc,\t Cab_Equip.Tot_IVA AS Tot_IVA,\t Cab_Equip.Tot_DocIVA AS Tot_DocIVA,\t Cab_Equip.TipoEquipamento AS TipoEquipamento,\t Cab_Equip.DescricaoEquip AS DescricaoEquip,\t Cab_Equip.DocumentoFecho AS DocumentoFecho,\t Cab_Equip.Data_Fecho AS Data_Fecho,\t Cab_Equip.Data_Aprovacao AS Data_Aprovacao,\t Cab_Equip.Ano AS Ano,\t Cab_Equip.Vendedor AS Vendedor,\t Cab_Equip.Tipo_Intervencao AS Tipo_Intervencao,\t Cab_Equip.ID_Contrato AS ID_Contrato,\t Cab_Equip.ID_Estabelecimento AS ID_Estabelecimento,\t Cab_Equip.Versao AS Versao  FROM  Cab_Equip  WHERE   Cab_Equip.Status BETWEEN {Param_PS#0} AND {Param_US#1} AND\tCab_Equip.ID_U_Resp BETWEEN {Param_PR#2} AND {Param_UR#3} AND\tCab_Equip.NSerie LIKE %{Param_NSerie#4}%  ORDER BY  Data_Conclusao DESC";
 }
/**
 * Builds a new tree on every call and shares no fields with the rest of the class. An exception
 * stops the build before anything is returned.
 */
@Override
public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
 { WDDescRequeteWDR.Requete requete = null;
WDDescRequeteWDR.Select s1 = null;
WDDescRequeteWDR.From from1 = null;
WDDescRequeteWDR.Fichier fichier1 = null;
WDDescRequeteWDR.Expression expr1 = null;
WDDescRequeteWDR.Expression expr2 = null;
WDDescRequeteWDR.Expression expr3 = null;
WDDescRequeteWDR.Expression expr4 = null;
WDDescRequeteWDR.Expression expr5 = null;
WDDescRequeteWDR.Where where1 = null;
WDDescRequeteWDR.OrderBy orderby1 = null;
WDDescRequeteWDR.Limit limit1 = null;
s1 = new WDDescRequeteWDR.Select();
s1.setType(1);
		{
		// Holds the 49 selected columns, each aliased to its own name and tied to Cab_Equip. They
		// appear in the same order as the SQL select list, and the ORDER BY index below depends on
		// that position.
		WDDescRequeteWDR.IElement[] elements = {
				  new WDDescRequeteWDR.Rubrique()
				.setNom("DATA")
				.setAlias("DATA")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Status")
				.setAlias("Status")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Data_Conclusao")
				.setAlias("Data_Conclusao")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Tarefa")
				.setAlias("Tarefa")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Cliente")
				.setAlias("Cliente")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Origem")
				.setAlias("Origem")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Tema")
				.setAlias("Tema")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Data_Alerta")
				.setAlias("Data_Alerta")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Cab_EquipID")
				.setAlias("Cab_EquipID")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Hora")
				.setAlias("Hora")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Hora_C")
				.setAlias("Hora_C")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Hora_A")
				.setAlias("Hora_A")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Nome")
				.setAlias("Nome")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Data_Fim")
				.setAlias("Data_Fim")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Hora_Fim")
				.setAlias("Hora_Fim")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("IVA")
				.setAlias("IVA")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("PedidoPor")
				.setAlias("PedidoPor")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("TpTerc")
				.setAlias("TpTerc")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Doc")
				.setAlias("Doc")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Serie")
				.setAlias("Serie")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Numero")
				.setAlias("Numero")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("NSerie")
				.setAlias("NSerie")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Contador")
				.setAlias("Contador")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("CodAvaria")
				.setAlias("CodAvaria")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("ID_U_Abertura")
				.setAlias("ID_U_Abertura")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("ID_U_Resp")
				.setAlias("ID_U_Resp")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("ID_U_Aprov")
				.setAlias("ID_U_Aprov")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("ID_U_FEcho")
				.setAlias("ID_U_FEcho")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Txt_Avaria")
				.setAlias("Txt_Avaria")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Txt_EstadoEquip")
				.setAlias("Txt_EstadoEquip")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Observacoes")
				.setAlias("Observacoes")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Aprovado")
				.setAlias("Aprovado")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Fecho")
				.setAlias("Fecho")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Tot_Servicos")
				.setAlias("Tot_Servicos")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Tot_Artigos")
				.setAlias("Tot_Artigos")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Tot_Doc")
				.setAlias("Tot_Doc")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Tot_IVA")
				.setAlias("Tot_IVA")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Tot_DocIVA")
				.setAlias("Tot_DocIVA")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("TipoEquipamento")
				.setAlias("TipoEquipamento")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("DescricaoEquip")
				.setAlias("DescricaoEquip")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("DocumentoFecho")
				.setAlias("DocumentoFecho")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Data_Fecho")
				.setAlias("Data_Fecho")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Data_Aprovacao")
				.setAlias("Data_Aprovacao")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Ano")
				.setAlias("Ano")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Vendedor")
				.setAlias("Vendedor")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Tipo_Intervencao")
				.setAlias("Tipo_Intervencao")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("ID_Contrato")
				.setAlias("ID_Contrato")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("ID_Estabelecimento")
				.setAlias("ID_Estabelecimento")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Versao")
				.setAlias("Versao")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
			};
		// Appends the columns to the SELECT node one by one, keeping the array order.
		for (WDDescRequeteWDR.IElement e : elements)
			 s1.ajouterElement(e);
		}
// FROM holds one file, whose name and alias are both Cab_Equip, so every Rubrique's setNomFichier
// and setAliasFichier value points back to it.
from1 = new WDDescRequeteWDR.From();
fichier1 = new WDDescRequeteWDR.Fichier();
fichier1.setNom("Cab_Equip");
fichier1.setAlias("Cab_Equip");
from1.ajouterElement(fichier1);
// Clauses are attached in SQL order: SELECT and FROM now, then WHERE, ORDER BY and LIMIT once each
// is fully built.
requete = new WDDescRequeteWDR.Requete(1);
requete.ajouterClause(s1);
requete.ajouterClause(from1);
// Root of the WHERE filter. It ANDs expr2, the two range checks, with expr5, the serial-number
// match, so a row must pass all three conditions.
expr1 = new WDDescRequeteWDR.Expression(24,"AND","Cab_Equip.Status BETWEEN {Param_PS} AND {Param_US}\r\n\tAND\tCab_Equip.ID_U_Resp BETWEEN {Param_PR} AND {Param_UR}\r\n\tAND\tCab_Equip.NSerie LIKE %{Param_NSerie}%");
// Inner AND that holds only the Status and ID_U_Resp range checks. Its text is the first two lines
// of the root text.
expr2 = new WDDescRequeteWDR.Expression(24,"AND","Cab_Equip.Status BETWEEN {Param_PS} AND {Param_US}\r\n\tAND\tCab_Equip.ID_U_Resp BETWEEN {Param_PR} AND {Param_UR}");
// Status range. Because BETWEEN is inclusive, Param_PS=1 and Param_US=3 keeps rows whose Status is
// 1, 2 or 3.
expr3 = new WDDescRequeteWDR.Expression(23,"BETWEEN","Cab_Equip.Status BETWEEN {Param_PS} AND {Param_US}");
		{
		// Operands in textual order: the column, then the lower bound, then the upper bound.
		// Swapping the two Parametre entries would swap the bounds.
		WDDescRequeteWDR.IElement[] elements = {
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Cab_Equip.Status")
				.setAlias("Status")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				new WDDescRequeteWDR.Parametre().setNom("Param_PS")
			,
				new WDDescRequeteWDR.Parametre().setNom("Param_US")
			,
			};
		for (WDDescRequeteWDR.IElement e : elements)
			 expr3.ajouterElement(e);
		// Sets the NOT_BETWEEN flag to 0, matching the plain BETWEEN in the text.
		expr3.ajouterOption(EWDOptionRequete.NOT_BETWEEN,"0");
		}
// expr3 is complete before it is attached, so expr2 receives a finished operand.
expr2.ajouterElement(expr3);
// Range on the responsible-user column, built the same way as the Status range: column, lower
// bound Param_PR, upper bound Param_UR.
expr4 = new WDDescRequeteWDR.Expression(23,"BETWEEN","Cab_Equip.ID_U_Resp BETWEEN {Param_PR} AND {Param_UR}");
		{
		WDDescRequeteWDR.IElement[] elements = {
				  new WDDescRequeteWDR.Rubrique()
				.setNom("Cab_Equip.ID_U_Resp")
				.setAlias("ID_U_Resp")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			,
				new WDDescRequeteWDR.Parametre().setNom("Param_PR")
			,
				new WDDescRequeteWDR.Parametre().setNom("Param_UR")
			,
			};
		for (WDDescRequeteWDR.IElement e : elements)
			 expr4.ajouterElement(e);
		// Sets NOT_BETWEEN to 0 here as well, matching the plain BETWEEN in its text.
		expr4.ajouterOption(EWDOptionRequete.NOT_BETWEEN,"0");
		}
// expr4 is added after expr3, so expr2's operands follow the order of the text.
expr2.ajouterElement(expr4);
// expr2 goes into the root before expr5, matching the text, where the two ranges precede the LIKE.
expr1.ajouterElement(expr2);
// Serial-number pattern. The surrounding % in the text makes it a substring test, so Param_NSerie
// "AB12" would keep an NSerie of "XAB123".
expr5 = new WDDescRequeteWDR.Expression(32,"LIKE","Cab_Equip.NSerie LIKE %{Param_NSerie}%");
// Of the four match-mode flags, only LIKE_CONTIENT is 1. That is the contains form the %...% in
// the text expresses. The case-sensitivity and NOT flags are both 0.
expr5.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
expr5.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
expr5.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");
expr5.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
expr5.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
// Sets the LIKE escape-character option. It is set alongside the other LIKE flags before any
// operand is added.
expr5.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
// The column operand comes before the parameter, as in the text "NSerie LIKE %{Param_NSerie}%".
expr5.ajouterElement(
  new WDDescRequeteWDR.Rubrique()
				.setNom("Cab_Equip.NSerie")
				.setAlias("NSerie")
				.setNomFichier("Cab_Equip")
				.setAliasFichier("Cab_Equip")
			 )
;
expr5.ajouterElement(new WDDescRequeteWDR.Parametre().setNom("Param_NSerie"));
// Attaching expr5 last completes the root. Only after this is the root placed in WHERE.
expr1.ajouterElement(expr5);
// WHERE holds exactly one element, the root expression, and all filtering goes through it.
where1 = new WDDescRequeteWDR.Where();
where1.ajouterElement(expr1);
requete.ajouterClause(where1);
orderby1 = new WDDescRequeteWDR.OrderBy();
		{
		// Sort key Data_Conclusao, the one column named by ORDER BY in the SQL text.
		WDDescRequeteWDR.Rubrique e = new WDDescRequeteWDR.Rubrique()
				  .setNom("Data_Conclusao")
				  .setAlias("Data_Conclusao")
				  .setNomFichier("Cab_Equip")
				  .setAliasFichier("Cab_Equip");
				// TRI is set to 1, matching the DESC in the SQL text.
				e.ajouterOption(EWDOptionRequete.TRI, "1");
				// INDEX_RUB 2 is the column's zero-based position in the SELECT list: DATA is 0,
				// Status is 1, Data_Conclusao is 2. Reordering the columns above would require
				// changing this value.
				e.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
 		orderby1.ajouterElement(e);
		}
requete.ajouterClause(orderby1);
// The LIMIT clause is added last, with type, record count and offset all set to 0.
limit1 = new WDDescRequeteWDR.Limit();
limit1.setType(0);
limit1.setNbEnregs(0);
limit1.setOffset(0);
requete.ajouterClause(limit1);
return requete;
 }
/**
 * Maps a file index to its name. Index 0 returns Cab_Equip; any other index, negative ones
 * included, falls through the switch and returns null.
 */
@Override
public String getNomFichier(int i)
 { String result = null;switch(i)
 {
case 0 : result="Cab_Equip";break;
 }return result;
 }
/**
 * Same mapping for the alias. Because the FROM clause aliases Cab_Equip to itself, this returns
 * the same value as getNomFichier, and null for any index but 0.
 */
@Override
public String getAliasFichier(int i)
 { String result = null;switch(i)
 {
case 0 : result="Cab_Equip";break;
 }return result;
 }
}

/*
 * Describes a fixed article search on the CRM_Artigos table in two forms: as SQL text, and as a
 * tree of clause objects built by initArbre. The query returns 21 columns for rows that belong to
 * one user, whose Artigo or Descricao contains a search value, and whose Tipo_Artigo lies between
 * 0 and 1. initArbre builds a new tree on every call and adds the Select, From, Where and Limit
 * clauses in that order. The condition is nested as AND nodes around an OR of two LIKE tests.
 * getNomFichier and getAliasFichier look up, by index, the one table the query reads.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_CRM_Artigos_Select_IDUser extends WDDescRequeteWDR
{

  public GWDRQRY_CRM_Artigos_Select_IDUser()
  {
  }

  public String getNomLogique()
  {
    // Constant logical name; it is the class name without its GWDR prefix.
    return "QRY_CRM_Artigos_Select_IDUser";

  }
  public String getCodeSQLOriginal()
  {
    // In the text form Param_IDUser is placeholder #0 and Param_P is #1. #1 appears twice because
    // both LIKE tests use the same search value, and the % on each side makes each test a
    // substring match. The BETWEEN bounds are literals, so for example a Tipo_Artigo of 0 or 1
    // passes and 2 does not.
    return " SELECT  CRM_Artigos.CRM_ArtigosID AS CRM_ArtigosID,\t CRM_Artigos.ID_User AS ID_User,\t CRM_Artigos.Artigo AS Artigo,\t CRM_Artigos.Descricao AS Descricao,\t CRM_Artigos.Quantidade AS Quantidade,\t CRM_Artigos.Uni AS Uni,\t CRM_Artigos.Valor_Custo AS Valor_Custo,\t CRM_Artigos.Valor_Venda1 AS Valor_Venda1,\t CRM_Artigos.Valor_Venda2 AS Valor_Venda2,\t CRM_Artigos.Valor_Venda3 AS Valor_Venda3,\t CRM_Artigos.Valor_Venda4 AS Valor_Venda4,\t CRM_Artigos.Valor_Venda1I AS Valor_Venda1I,\t CRM_Artigos.Valor_venda2I AS Valor_venda2I,\t CRM_Artigos.Valor_Venda3I AS Valor_Venda3I,\t CRM_Artigos.Valor_Venda4I AS Valor_Venda4I,\t CRM_Artigos.Tx_IVA AS Tx_IVA,\t CRM_Artigos.Tipo_IVA AS Tipo_IVA,\t CRM_Artigos.Tipo_Artigo AS Tipo_Artigo,\t CRM_Artigos.Familia AS Familia,\t CRM_Artigos.Stock AS Stock,\t CRM_Artigos.Associado AS Associado  FROM  CRM_Artigos  WHERE   CRM_Artigos.ID_User = {Param_IDUser#0} AND\t ( CRM_Artigos.Artigo LIKE %{Param_P#1}% OR\tCRM_Artigos.Descricao LIKE %{Param_P#1}% ) AND\tCRM_Artigos.Tipo_Artigo BETWEEN 0 AND 1";
  }
  public Requete initArbre() throws WDInvalidSQLException
  {
	//Select
	Select Select_1 = new Select();
    Select_1.setType(1);
    // The 21 output columns follow in the same order as in the SQL text. Each Rubrique has a
    // matching name and alias and is tied to CRM_Artigos; the setNom value, not the variable name,
    // decides which column an object holds.
    Rubrique Selectcrm_artigosid_730149578 = new Rubrique();
    Selectcrm_artigosid_730149578.setNom("CRM_ArtigosID");
    Selectcrm_artigosid_730149578.setAlias("CRM_ArtigosID");
    Selectcrm_artigosid_730149578.setNomFichier("CRM_Artigos");
    Selectcrm_artigosid_730149578.setAliasFichier("CRM_Artigos");
    Select_1.ajouterElement(Selectcrm_artigosid_730149578);
    Rubrique CRM_ArtigosID_737149568 = new Rubrique();
    CRM_ArtigosID_737149568.setNom("ID_User");
    CRM_ArtigosID_737149568.setAlias("ID_User");
    CRM_ArtigosID_737149568.setNomFichier("CRM_Artigos");
    CRM_ArtigosID_737149568.setAliasFichier("CRM_Artigos");
    Select_1.ajouterElement(CRM_ArtigosID_737149568);
    Rubrique CRM_ArtigosID_737149570 = new Rubrique();
    CRM_ArtigosID_737149570.setNom("Artigo");
    CRM_ArtigosID_737149570.setAlias("Artigo");
    CRM_ArtigosID_737149570.setNomFichier("CRM_Artigos");
    CRM_ArtigosID_737149570.setAliasFichier("CRM_Artigos");
    Select_1.ajouterElement(CRM_ArtigosID_737149570);
    Rubrique CRM_ArtigosID_737149572 = new Rubrique();
    CRM_ArtigosID_737149572.setNom("Descricao");
    CRM_ArtigosID_737149572.setAlias("Descricao");
    CRM_ArtigosID_737149572.setNomFichier("CRM_Artigos");
    CRM_ArtigosID_737149572.setAliasFichier("CRM_Artigos");
    Select_1.ajouterElement(CRM_ArtigosID_737149572);
    Rubrique CRM_ArtigosID_737149574 = new Rubrique();
    CRM_ArtigosID_737149574.setNom("Quantidade");
    CRM_ArtigosID_737149574.setAlias("Quantidade");
    CRM_ArtigosID_737149574.setNomFichier("CRM_Artigos");
    CRM_ArtigosID_737149574.setAliasFichier("CRM_Artigos");
    Select_1.ajouterElement(CRM_ArtigosID_737149574);
    Rubrique CRM_ArtigosID_737149576 = new Rubrique();
    CRM_ArtigosID_737149576.setNom("Uni");
    CRM_ArtigosID_737149576.setAlias("Uni");
    CRM_ArtigosID_737149576.setNomFichier("CRM_Artigos");
    CRM_ArtigosID_737149576.setAliasFichier("CRM_Artigos");
    Select_1.ajouterElement(CRM_ArtigosID_737149576);
    Rubrique CRM_ArtigosID_737149578 = new Rubrique();
    CRM_ArtigosID_737149578.setNom("Valor_Custo");
    CRM_ArtigosID_737149578.setAlias("Valor_Custo");
    CRM_ArtigosID_737149578.setNomFichier("CRM_Artigos");
    CRM_ArtigosID_737149578.setAliasFichier("CRM_Artigos");
    Select_1.ajouterElement(CRM_ArtigosID_737149578);
    Rubrique CRM_ArtigosID_737149580 = new Rubrique();
    CRM_ArtigosID_737149580.setNom("Valor_Venda1");
    CRM_ArtigosID_737149580.setAlias("Valor_Venda1");
    CRM_ArtigosID_737149580.setNomFichier("CRM_Artigos");
    CRM_ArtigosID_737149580.setAliasFichier("CRM_Artigos");
    Select_1.ajouterElement(CRM_ArtigosID_737149580);
    Rubrique CRM_ArtigosID_737149582 = new Rubrique();
    CRM_ArtigosID_737149582.setNom("Valor_Venda2");
    CRM_ArtigosID_737149582.setAlias("Valor_Venda2");
    CRM_ArtigosID_737149582.setNomFichier("CRM_Artigos");
    CRM_ArtigosID_737149582.setAliasFichier("CRM_Artigos");
    Select_1.ajouterElement(CRM_ArtigosID_737149582);
    Rubrique CRM_ArtigosID_737149584 = new Rubrique();
    CRM_ArtigosID_737149584.setNom("Valor_Venda3");
    CRM_ArtigosID_737149584.setAlias("Valor_Venda3");
    CRM_ArtigosID_737149584.setNomFichier("CRM_Artigos");
    CRM_ArtigosID_737149584.setAliasFichier("CRM_Artigos");
    Select_1.ajouterElement(CRM_ArtigosID_737149584);
    Rubrique CRM_ArtigosID_737149586 = new Rubrique();
    CRM_ArtigosID_737149586.setNom("Valor_Venda4");
    CRM_ArtigosID_737149586.setAlias("Valor_Venda4");
    CRM_ArtigosID_737149586.setNomFichier("CRM_Artigos");
    CRM_ArtigosID_737149586.setAliasFichier("CRM_Artigos");
    Select_1.ajouterElement(CRM_ArtigosID_737149586);
    Rubrique CRM_ArtigosID_737149588 = new Rubrique();
    CRM_ArtigosID_737149588.setNom("Valor_Venda1I");
    CRM_ArtigosID_737149588.setAlias("Valor_Venda1I");
    CRM_ArtigosID_737149588.setNomFichier("CRM_Artigos");
    CRM_ArtigosID_737149588.setAliasFichier("CRM_Artigos");
    Select_1.ajouterElement(CRM_ArtigosID_737149588);
    Rubrique CRM_ArtigosID_737149590 = new Rubrique();
    CRM_ArtigosID_737149590.setNom("Valor_venda2I");
    CRM_ArtigosID_737149590.setAlias("Valor_venda2I");
    CRM_ArtigosID_737149590.setNomFichier("CRM_Artigos");
    CRM_ArtigosID_737149590.setAliasFichier("CRM_Artigos");
    Select_1.ajouterElement(CRM_ArtigosID_737149590);
    Rubrique CRM_ArtigosID_737149592 = new Rubrique();
    CRM_ArtigosID_737149592.setNom("Valor_Venda3I");
    CRM_ArtigosID_737149592.setAlias("Valor_Venda3I");
    CRM_ArtigosID_737149592.setNomFichier("CRM_Artigos");
    CRM_ArtigosID_737149592.setAliasFichier("CRM_Artigos");
    Select_1.ajouterElement(CRM_ArtigosID_737149592);
    Rubrique CRM_ArtigosID_737149594 = new Rubrique();
    CRM_ArtigosID_737149594.setNom("Valor_Venda4I");
    CRM_ArtigosID_737149594.setAlias("Valor_Venda4I");
    CRM_ArtigosID_737149594.setNomFichier("CRM_Artigos");
    CRM_ArtigosID_737149594.setAliasFichier("CRM_Artigos");
    Select_1.ajouterElement(CRM_ArtigosID_737149594);
    Rubrique CRM_ArtigosID_737149596 = new Rubrique();
    CRM_ArtigosID_737149596.setNom("Tx_IVA");
    CRM_ArtigosID_737149596.setAlias("Tx_IVA");
    CRM_ArtigosID_737149596.setNomFichier("CRM_Artigos");
    CRM_ArtigosID_737149596.setAliasFichier("CRM_Artigos");
    Select_1.ajouterElement(CRM_ArtigosID_737149596);
    Rubrique CRM_ArtigosID_737149598 = new Rubrique();
    CRM_ArtigosID_737149598.setNom("Tipo_IVA");
    CRM_ArtigosID_737149598.setAlias("Tipo_IVA");
    CRM_ArtigosID_737149598.setNomFichier("CRM_Artigos");
    CRM_ArtigosID_737149598.setAliasFichier("CRM_Artigos");
    Select_1.ajouterElement(CRM_ArtigosID_737149598);
    Rubrique CRM_ArtigosID_737149600 = new Rubrique();
    CRM_ArtigosID_737149600.setNom("Tipo_Artigo");
    CRM_ArtigosID_737149600.setAlias("Tipo_Artigo");
    CRM_ArtigosID_737149600.setNomFichier("CRM_Artigos");
    CRM_ArtigosID_737149600.setAliasFichier("CRM_Artigos");
    Select_1.ajouterElement(CRM_ArtigosID_737149600);
    Rubrique CRM_ArtigosID_737149602 = new Rubrique();
    CRM_ArtigosID_737149602.setNom("Familia");
    CRM_ArtigosID_737149602.setAlias("Familia");
    CRM_ArtigosID_737149602.setNomFichier("CRM_Artigos");
    CRM_ArtigosID_737149602.setAliasFichier("CRM_Artigos");
    Select_1.ajouterElement(CRM_ArtigosID_737149602);
    Rubrique CRM_ArtigosID_737149604 = new Rubrique();
    CRM_ArtigosID_737149604.setNom("Stock");
    CRM_ArtigosID_737149604.setAlias("Stock");
    CRM_ArtigosID_737149604.setNomFichier("CRM_Artigos");
    CRM_ArtigosID_737149604.setAliasFichier("CRM_Artigos");
    Select_1.ajouterElement(CRM_ArtigosID_737149604);
    Rubrique CRM_ArtigosID_737149606 = new Rubrique();
    CRM_ArtigosID_737149606.setNom("Associado");
    CRM_ArtigosID_737149606.setAlias("Associado");
    CRM_ArtigosID_737149606.setNomFichier("CRM_Artigos");
    CRM_ArtigosID_737149606.setAliasFichier("CRM_Artigos");
    Select_1.ajouterElement(CRM_ArtigosID_737149606);
    //From
    From From_1 = new From();
    // The only table in the From clause; its name and alias are the same string that getNomFichier
    // and getAliasFichier return for index 0.
    Fichier CRM_Artigos_730149568 = new Fichier();
    CRM_Artigos_730149568.setNom("CRM_Artigos");
    CRM_Artigos_730149568.setAlias("CRM_Artigos");
    From_1.ajouterElement(CRM_Artigos_730149568);

    //Requête
    Requete Requete_1 = new Requete(1);
    Requete_1.ajouterClause(Select_1);
    Requete_1.ajouterClause(From_1);
    //Expression Where
    Expression Where_2 = new Expression(24, "AND", "CRM_Artigos.ID_User = {Param_IDUser}\r\n\tAND\t\r\n\t(\r\n\t\tCRM_Artigos.Artigo LIKE %{Param_P}%\r\n\t\tOR\tCRM_Artigos.Descricao LIKE %{Param_P}%\r\n\t)\r\n\tAND\tCRM_Artigos.Tipo_Artigo BETWEEN 0 AND 1");
    //Expression Where
    Expression Where_3 = new Expression(24, "AND", "CRM_Artigos.ID_User = {Param_IDUser}\r\n\tAND\t\r\n\t(\r\n\t\tCRM_Artigos.Artigo LIKE %{Param_P}%\r\n\t\tOR\tCRM_Artigos.Descricao LIKE %{Param_P}%\r\n\t)");
    //Expression Where
    Expression Where_4 = new Expression(9, "=", "CRM_Artigos.ID_User = {Param_IDUser}");
    Rubrique CRM_Artigos_730149566 = new Rubrique();
    CRM_Artigos_730149566.setNom("CRM_Artigos.ID_User");
    CRM_Artigos_730149566.setAlias("ID_User");
    CRM_Artigos_730149566.setNomFichier("CRM_Artigos");
    CRM_Artigos_730149566.setAliasFichier("CRM_Artigos");
    Where_4.ajouterElement(CRM_Artigos_730149566);
    // Only the parameter name is set, without the #0 suffix used in the text form.
    Parametre Param_IDUser_740149565 = new Parametre();
    Param_IDUser_740149565.setNom("Param_IDUser");
    Where_4.ajouterElement(Param_IDUser_740149565);
    Where_3.ajouterElement(Where_4);
    //Expression Where
    Expression Where_5 = new Expression(25, "OR", "CRM_Artigos.Artigo LIKE %{Param_P}%\r\n\t\tOR\tCRM_Artigos.Descricao LIKE %{Param_P}%");
    //Expression Where
    Expression Where_6 = new Expression(32, "LIKE", "CRM_Artigos.Artigo LIKE %{Param_P}%");
    // The options mark a contains match, which fits the %...% in the text: LIKE_CONTIENT is 1,
    // while the starts-with, ends-with and NOT_LIKE flags are 0 and case sensitivity is off.
    Where_6.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
    Where_6.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
    Where_6.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
    Where_6.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
    Where_6.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
    Where_6.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
    Rubrique CRM_Artigos_730149570 = new Rubrique();
    CRM_Artigos_730149570.setNom("CRM_Artigos.Artigo");
    CRM_Artigos_730149570.setAlias("Artigo");
    CRM_Artigos_730149570.setNomFichier("CRM_Artigos");
    CRM_Artigos_730149570.setAliasFichier("CRM_Artigos");
    Where_6.ajouterElement(CRM_Artigos_730149570);
    // Each LIKE test gets its own Parametre object, both named Param_P, which is why the text form
    // shows #1 twice.
    Parametre Param_P_740149571 = new Parametre();
    Param_P_740149571.setNom("Param_P");
    Where_6.ajouterElement(Param_P_740149571);
    Where_5.ajouterElement(Where_6);
    //Expression Where
    Expression Where_7 = new Expression(32, "LIKE", "CRM_Artigos.Descricao LIKE %{Param_P}%");
    Where_7.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
    Where_7.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
    Where_7.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
    Where_7.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
    Where_7.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
    Where_7.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
    Rubrique CRM_Artigos_730149572 = new Rubrique();
    CRM_Artigos_730149572.setNom("CRM_Artigos.Descricao");
    CRM_Artigos_730149572.setAlias("Descricao");
    CRM_Artigos_730149572.setNomFichier("CRM_Artigos");
    CRM_Artigos_730149572.setAliasFichier("CRM_Artigos");
    Where_7.ajouterElement(CRM_Artigos_730149572);
    Parametre Param_P_740149573 = new Parametre();
    Param_P_740149573.setNom("Param_P");
    Where_7.ajouterElement(Param_P_740149573);
    Where_5.ajouterElement(Where_7);
    // Order matters here: Where_5 joins Where_3 after Where_4, and Where_3 joins Where_2 before
    // Where_8, which keeps the children in the left-to-right order of the text.
    Where_3.ajouterElement(Where_5);
    Where_2.ajouterElement(Where_3);
    //Expression Where
    Expression Where_8 = new Expression(23, "BETWEEN", "CRM_Artigos.Tipo_Artigo BETWEEN 0 AND 1");
    Rubrique CRM_Artigos_730149600 = new Rubrique();
    CRM_Artigos_730149600.setNom("CRM_Artigos.Tipo_Artigo");
    CRM_Artigos_730149600.setAlias("Tipo_Artigo");
    CRM_Artigos_730149600.setNomFichier("CRM_Artigos");
    CRM_Artigos_730149600.setAliasFichier("CRM_Artigos");
    Where_8.ajouterElement(CRM_Artigos_730149600);
    // The bounds are passed as strings with a type code rather than as numbers, and setTypeWL gets
    // the same value for both.
    Literal WL_11 = new Literal();
    WL_11.setValeur("0");
    WL_11.setTypeWL(8);
    Where_8.ajouterElement(WL_11);
    Literal WL_12 = new Literal();
    WL_12.setValeur("1");
    WL_12.setTypeWL(8);
    Where_8.ajouterElement(WL_12);
    // NOT_BETWEEN is 0, which matches the plain BETWEEN in the text.
    Where_8.ajouterOption(EWDOptionRequete.NOT_BETWEEN, "0");
    Where_2.ajouterElement(Where_8);
    // The Where clause wraps only the root expression; everything else hangs beneath it.
    Where Where_1 = new Where();
    Where_1.ajouterElement(Where_2);
    //Requête Limit
    Requete_1.ajouterClause(Where_1);
    // A Limit clause is added even though the SQL text has no LIMIT; type, record count and offset
    // are all zero.
    Limit Limit_1 = new Limit();
    Limit_1.setType(0);
    Limit_1.setNbEnregs(0);
    Limit_1.setOffset(0);
    Requete_1.ajouterClause(Limit_1);
    return Requete_1;
  }

  /**
   * Index 0 is the only table; every other index, negative ones included, returns null.
   */
  public String getNomFichier(int indice)
  {
    String nom;
    switch(indice)
    {
      case 0:
        nom = "CRM_Artigos";
        break;
      default:
        nom = null;
        break;
    }
    return nom;
  }

  /**
   * Same mapping as getNomFichier: the alias equals the table name, and any index other than 0
   * gives null.
   */
  public String getAliasFichier(int indice)
  {
    String alias;
    switch(indice)
    {
      case 0:
        alias = "CRM_Artigos";
        break;
      default:
        alias = null;
        break;
    }
    return alias;
  }
}

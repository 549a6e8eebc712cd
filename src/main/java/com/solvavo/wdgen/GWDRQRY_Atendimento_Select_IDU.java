/*
 * Describes one fixed query on the Atendimento_ID_Util table in two forms: as SQL text, and as a
 * tree of clause objects built by initArbre. The query returns three columns for rows matching
 * both an attendance id and a user id. initArbre builds a new tree on each call and adds the
 * Select, From, Where and Limit clauses in that order. getNomFichier and getAliasFichier look up,
 * by index, the single table the query reads.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Atendimento_Select_IDU extends WDDescRequeteWDR
{

  public GWDRQRY_Atendimento_Select_IDU()
  {
  }

  public String getNomLogique()
  {
    // Constant logical name; it is the class name without its GWDR prefix.
    return "QRY_Atendimento_Select_IDU";

  }
  public String getCodeSQLOriginal()
  {
    // In the text form the placeholders carry position suffixes (#0, #1), but the tree below
    // refers to them by bare name, so a change to the condition has to be made in both forms.
    return " SELECT  Atendimento_ID_Util.Atendimento_ID_UtilID AS Atendimento_ID_UtilID,\t Atendimento_ID_Util.ID_Atendimento AS ID_Atendimento,\t Atendimento_ID_Util.ID_Utilizador AS ID_Utilizador  FROM  Atendimento_ID_Util  WHERE   Atendimento_ID_Util.ID_Atendimento = {Param_IDAtendimento#0} AND\tAtendimento_ID_Util.ID_Utilizador = {Param_IDUtilizador#1}";
  }
  public Requete initArbre() throws WDInvalidSQLException
  {
	//Select
	Select Select_1 = new Select();
    Select_1.setType(1);
    // Each output column is a Rubrique whose name and alias are the same, tied to
    // Atendimento_ID_Util; the setNom value, not the variable name, decides which column an object
    // holds.
    Rubrique Selectid_atendimento_815747841 = new Rubrique();
    Selectid_atendimento_815747841.setNom("Atendimento_ID_UtilID");
    Selectid_atendimento_815747841.setAlias("Atendimento_ID_UtilID");
    Selectid_atendimento_815747841.setNomFichier("Atendimento_ID_Util");
    Selectid_atendimento_815747841.setAliasFichier("Atendimento_ID_Util");
    Select_1.ajouterElement(Selectid_atendimento_815747841);
    Rubrique Atendimento_ID_UtilID_440650249 = new Rubrique();
    Atendimento_ID_UtilID_440650249.setNom("ID_Atendimento");
    Atendimento_ID_UtilID_440650249.setAlias("ID_Atendimento");
    Atendimento_ID_UtilID_440650249.setNomFichier("Atendimento_ID_Util");
    Atendimento_ID_UtilID_440650249.setAliasFichier("Atendimento_ID_Util");
    Select_1.ajouterElement(Atendimento_ID_UtilID_440650249);
    Rubrique Atendimento_ID_UtilID_440650248 = new Rubrique();
    Atendimento_ID_UtilID_440650248.setNom("ID_Utilizador");
    Atendimento_ID_UtilID_440650248.setAlias("ID_Utilizador");
    Atendimento_ID_UtilID_440650248.setNomFichier("Atendimento_ID_Util");
    Atendimento_ID_UtilID_440650248.setAliasFichier("Atendimento_ID_Util");
    Select_1.ajouterElement(Atendimento_ID_UtilID_440650248);
    //From
    From From_1 = new From();
    Fichier Atendimento_ID_Util_783777004 = new Fichier();
    Atendimento_ID_Util_783777004.setNom("Atendimento_ID_Util");
    Atendimento_ID_Util_783777004.setAlias("Atendimento_ID_Util");
    From_1.ajouterElement(Atendimento_ID_Util_783777004);

    //Requête
    Requete Requete_1 = new Requete(1);
    Requete_1.ajouterClause(Select_1);
    Requete_1.ajouterClause(From_1);
    //Expression Where
    Expression Where_2 = new Expression(24, "AND", "Atendimento_ID_Util.ID_Atendimento = {Param_IDAtendimento}\r\n\tAND\tAtendimento_ID_Util.ID_Utilizador = {Param_IDUtilizador}");
    //Expression Where
    Expression Where_3 = new Expression(9, "=", "Atendimento_ID_Util.ID_Atendimento = {Param_IDAtendimento}");
    // In the condition the column name is qualified with the table and the alias is the bare
    // column name, unlike the select list, where both are bare.
    Rubrique Atendimento_ID_Util_783777002 = new Rubrique();
    Atendimento_ID_Util_783777002.setNom("Atendimento_ID_Util.ID_Atendimento");
    Atendimento_ID_Util_783777002.setAlias("ID_Atendimento");
    Atendimento_ID_Util_783777002.setNomFichier("Atendimento_ID_Util");
    Atendimento_ID_Util_783777002.setAliasFichier("Atendimento_ID_Util");
    Where_3.ajouterElement(Atendimento_ID_Util_783777002);
    // Only the parameter name is set, without the #0 suffix used in the text form.
    Parametre Param_IDAtendimento_783777004 = new Parametre();
    Param_IDAtendimento_783777004.setNom("Param_IDAtendimento");
    Where_3.ajouterElement(Param_IDAtendimento_783777004);
    Where_2.ajouterElement(Where_3);
    //Expression Where
    Expression Where_4 = new Expression(9, "=", "Atendimento_ID_Util.ID_Utilizador = {Param_IDUtilizador}");
    Rubrique Atendimento_ID_Util_783777005 = new Rubrique();
    Atendimento_ID_Util_783777005.setNom("Atendimento_ID_Util.ID_Utilizador");
    Atendimento_ID_Util_783777005.setAlias("ID_Utilizador");
    Atendimento_ID_Util_783777005.setNomFichier("Atendimento_ID_Util");
    Atendimento_ID_Util_783777005.setAliasFichier("Atendimento_ID_Util");
    Where_4.ajouterElement(Atendimento_ID_Util_783777005);
    Parametre Param_IDUtilizador_783777006 = new Parametre();
    Param_IDUtilizador_783777006.setNom("Param_IDUtilizador");
    Where_4.ajouterElement(Param_IDUtilizador_783777006);
    Where_2.ajouterElement(Where_4);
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
   * Index 0 is the only table; any other index, negative ones included, returns null.
   */
  public String getNomFichier(int indice)
  {
    String nom;
    switch(indice)
    {
      case 0:
        nom = "Atendimento_ID_Util";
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
        alias = "Atendimento_ID_Util";
        break;
      default:
        alias = null;
        break;
    }
    return alias;
  }
}

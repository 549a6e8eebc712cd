package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes the query that reads the Grupo_Util rows whose O_Util equals the given user parameter.
 */
public class GWDRQRY_Equipa_Select_O extends WDDescRequeteWDR
{
@Override
public String getNomLogique()
{
return "QRY_Equipa_Select_O";
}
@Override
public String getCodeSQLOriginal()
{
// The SQL placeholder is "{Param_IDUser#0}", while the tree below names the parameter
// "Param_IDUser"; both must change together.
return " SELECT  Grupo_Util.Grupo_UtilID AS Grupo_UtilID,	 Grupo_Util.O_Util AS O_Util,	 Grupo_Util.D_Util AS D_Util  FROM  Grupo_Util  WHERE   Grupo_Util.O_Util = {Param_IDUser#0}";
}
@Override
public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
{
WDDescRequeteWDR.Requete requete = null;
WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
// Positionnement d'un type
select.setType(1);
WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique.setNom("Grupo_UtilID");
rubrique.setAlias("Grupo_UtilID");
rubrique.setNomFichier("Grupo_Util");
rubrique.setAliasFichier("Grupo_Util");
select.ajouterElement(rubrique);
WDDescRequeteWDR.Rubrique rubrique1 = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique1.setNom("O_Util");
rubrique1.setAlias("O_Util");
rubrique1.setNomFichier("Grupo_Util");
rubrique1.setAliasFichier("Grupo_Util");
select.ajouterElement(rubrique1);
WDDescRequeteWDR.Rubrique rubrique2 = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique2.setNom("D_Util");
rubrique2.setAlias("D_Util");
rubrique2.setNomFichier("Grupo_Util");
rubrique2.setAliasFichier("Grupo_Util");
select.ajouterElement(rubrique2);
WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();
WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
// Positionnement du nom et de l'alias
fichier.setNom("Grupo_Util");
fichier.setAlias("Grupo_Util");
from.ajouterElement(fichier);
requete = new WDDescRequeteWDR.Requete(1);
requete.ajouterClause(select);
requete.ajouterClause(from);
// Left operand (the qualified O_Util column) is added before the parameter, in the order of the
// condition text.
WDDescRequeteWDR.Expression expression = new WDDescRequeteWDR.Expression(9,"=",
"Grupo_Util.O_Util = {Param_IDUser}");
WDDescRequeteWDR.Rubrique rubrique3 = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique3.setNom("Grupo_Util.O_Util");
rubrique3.setAlias("O_Util");
rubrique3.setNomFichier("Grupo_Util");
rubrique3.setAliasFichier("Grupo_Util");
expression.ajouterElement(rubrique3);
WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
parametre.setNom("Param_IDUser");
expression.ajouterElement(parametre);
WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
where.ajouterElement(expression);
requete.ajouterClause(where);
// There is no ORDER BY and no LIMIT in the SQL text, so the limit is all zeros and row order is
// left to the engine.
WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit();
// Positionnement du type de Limit
limit.setType(0);
// Positionnement du nombre d'enregistrements à récupérer
limit.setNbEnregs(0);
// Positionnement de la position du premier enregistrement à récupérer
limit.setOffset(0);
requete.ajouterClause(limit);
return requete;
}
@Override
public String getNomFichier(int ind)
{
String nom = null;
switch (ind)
{
case 0:
nom = "Grupo_Util";
break;
}
return nom;
}
@Override
public String getAliasFichier(int ind)
{
String alias=null;
switch (ind)
{
case 0:
alias = "Grupo_Util";
break;
}
return alias;
}
}

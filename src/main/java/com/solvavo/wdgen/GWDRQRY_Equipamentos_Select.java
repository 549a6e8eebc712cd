package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes the query that lists the identifier, code and description of every Equipamentos row,
 * with no filter.
 */
public class GWDRQRY_Equipamentos_Select extends WDDescRequeteWDR
{
@Override
public String getNomLogique()
{
return "QRY_Equipamentos_Select";
}
@Override
public String getCodeSQLOriginal()
{
// There is no WHERE or ORDER BY, so the tree below holds only SELECT, FROM and an all-zero LIMIT.
return " SELECT  Equipamentos.EquipamentosID AS EquipamentosID,	 Equipamentos.Codigo AS Codigo,	 Equipamentos.Descricao AS Descricao  FROM  Equipamentos";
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
rubrique.setNom("EquipamentosID");
rubrique.setAlias("EquipamentosID");
rubrique.setNomFichier("Equipamentos");
rubrique.setAliasFichier("Equipamentos");
select.ajouterElement(rubrique);
WDDescRequeteWDR.Rubrique rubrique1 = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique1.setNom("Codigo");
rubrique1.setAlias("Codigo");
rubrique1.setNomFichier("Equipamentos");
rubrique1.setAliasFichier("Equipamentos");
select.ajouterElement(rubrique1);
WDDescRequeteWDR.Rubrique rubrique2 = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique2.setNom("Descricao");
rubrique2.setAlias("Descricao");
rubrique2.setNomFichier("Equipamentos");
rubrique2.setAliasFichier("Equipamentos");
select.ajouterElement(rubrique2);
WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();
WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
// Positionnement du nom et de l'alias
fichier.setNom("Equipamentos");
fichier.setAlias("Equipamentos");
from.ajouterElement(fichier);
// The clauses are added after the SELECT and FROM are built, following their order in the SQL
// text.
requete = new WDDescRequeteWDR.Requete(1);
requete.ajouterClause(select);
requete.ajouterClause(from);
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
nom = "Equipamentos";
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
alias = "Equipamentos";
break;
}
return alias;
}
}

package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes the query that reads the item lines of one equipment header from Equip_Artigos, as
 * both SQL text and a clause tree that must stay in step with each other.
 */
public class GWDRQRY_Equip_Artigos_Select_IDEquip extends WDDescRequeteWDR
{
@Override
public String getNomLogique()
{
return "QRY_Equip_Artigos_Select_IDEquip";
}
@Override
public String getCodeSQLOriginal()
{
// The placeholder "{Param_IDCab#0}" carries an index suffix, while the WHERE expression built in
// initArbre names the same parameter as "Param_IDCab" without it; renaming the parameter means
// changing both.
return " SELECT  Equip_Artigos.Equip_ArtigosID AS Equip_ArtigosID,	 Equip_Artigos.ID_CabEquip AS ID_CabEquip,	 Equip_Artigos.Linha AS Linha,	 Equip_Artigos.Artigo AS Artigo,	 Equip_Artigos.Descricao AS Descricao,	 Equip_Artigos.Uni AS Uni,	 Equip_Artigos.Quantidade AS Quantidade,	 Equip_Artigos.Preco AS Preco,	 Equip_Artigos.Desconto AS Desconto,	 Equip_Artigos.Total AS Total,	 Equip_Artigos.IVA AS IVA,	 Equip_Artigos.NSerie AS NSerie,	 Equip_Artigos.Lote AS Lote,	 Equip_Artigos.Garantia AS Garantia,	 Equip_Artigos.DataValidade AS DataValidade,	 Equip_Artigos.Tipo AS Tipo,	 Equip_Artigos.Horas_Contracto AS Horas_Contracto,	 Equip_Artigos.IDContracto AS IDContracto,	 Equip_Artigos.Armazem AS Armazem,	 Equip_Artigos.Preco_CIVA AS Preco_CIVA,	 Equip_Artigos.ID_Utilizador AS ID_Utilizador  FROM  Equip_Artigos  WHERE   Equip_Artigos.ID_CabEquip = {Param_IDCab#0}  ORDER BY  Linha ASC";
}
@Override
public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
{
WDDescRequeteWDR.Requete requete = null;
WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
// Positionnement d'un type
select.setType(1);
// Each selected column is added in the same order as in the SQL text, so position 0 is
// Equip_ArtigosID and position 2 is Linha; inserting or removing a column shifts every later
// position.
WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique.setNom("Equip_ArtigosID");
rubrique.setAlias("Equip_ArtigosID");
rubrique.setNomFichier("Equip_Artigos");
rubrique.setAliasFichier("Equip_Artigos");
select.ajouterElement(rubrique);
WDDescRequeteWDR.Rubrique rubrique1 = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique1.setNom("ID_CabEquip");
rubrique1.setAlias("ID_CabEquip");
rubrique1.setNomFichier("Equip_Artigos");
rubrique1.setAliasFichier("Equip_Artigos");
select.ajouterElement(rubrique1);
WDDescRequeteWDR.Rubrique rubrique2 = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique2.setNom("Linha");
rubrique2.setAlias("Linha");
rubrique2.setNomFichier("Equip_Artigos");
rubrique2.setAliasFichier("Equip_Artigos");
select.ajouterElement(rubrique2);
WDDescRequeteWDR.Rubrique rubrique3 = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique3.setNom("Artigo");
rubrique3.setAlias("Artigo");
rubrique3.setNomFichier("Equip_Artigos");
rubrique3.setAliasFichier("Equip_Artigos");
select.ajouterElement(rubrique3);
WDDescRequeteWDR.Rubrique rubrique4 = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique4.setNom("Descricao");
rubrique4.setAlias("Descricao");
rubrique4.setNomFichier("Equip_Artigos");
rubrique4.setAliasFichier("Equip_Artigos");
select.ajouterElement(rubrique4);
WDDescRequeteWDR.Rubrique rubrique5 = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique5.setNom("Uni");
rubrique5.setAlias("Uni");
rubrique5.setNomFichier("Equip_Artigos");
rubrique5.setAliasFichier("Equip_Artigos");
select.ajouterElement(rubrique5);
WDDescRequeteWDR.Rubrique rubrique6 = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique6.setNom("Quantidade");
rubrique6.setAlias("Quantidade");
rubrique6.setNomFichier("Equip_Artigos");
rubrique6.setAliasFichier("Equip_Artigos");
select.ajouterElement(rubrique6);
WDDescRequeteWDR.Rubrique rubrique7 = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique7.setNom("Preco");
rubrique7.setAlias("Preco");
rubrique7.setNomFichier("Equip_Artigos");
rubrique7.setAliasFichier("Equip_Artigos");
select.ajouterElement(rubrique7);
WDDescRequeteWDR.Rubrique rubrique8 = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique8.setNom("Desconto");
rubrique8.setAlias("Desconto");
rubrique8.setNomFichier("Equip_Artigos");
rubrique8.setAliasFichier("Equip_Artigos");
select.ajouterElement(rubrique8);
WDDescRequeteWDR.Rubrique rubrique9 = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique9.setNom("Total");
rubrique9.setAlias("Total");
rubrique9.setNomFichier("Equip_Artigos");
rubrique9.setAliasFichier("Equip_Artigos");
select.ajouterElement(rubrique9);
WDDescRequeteWDR.Rubrique rubrique10 = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique10.setNom("IVA");
rubrique10.setAlias("IVA");
rubrique10.setNomFichier("Equip_Artigos");
rubrique10.setAliasFichier("Equip_Artigos");
select.ajouterElement(rubrique10);
WDDescRequeteWDR.Rubrique rubrique11 = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique11.setNom("NSerie");
rubrique11.setAlias("NSerie");
rubrique11.setNomFichier("Equip_Artigos");
rubrique11.setAliasFichier("Equip_Artigos");
select.ajouterElement(rubrique11);
WDDescRequeteWDR.Rubrique rubrique12 = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique12.setNom("Lote");
rubrique12.setAlias("Lote");
rubrique12.setNomFichier("Equip_Artigos");
rubrique12.setAliasFichier("Equip_Artigos");
select.ajouterElement(rubrique12);
WDDescRequeteWDR.Rubrique rubrique13 = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique13.setNom("Garantia");
rubrique13.setAlias("Garantia");
rubrique13.setNomFichier("Equip_Artigos");
rubrique13.setAliasFichier("Equip_Artigos");
select.ajouterElement(rubrique13);
WDDescRequeteWDR.Rubrique rubrique14 = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique14.setNom("DataValidade");
rubrique14.setAlias("DataValidade");
rubrique14.setNomFichier("Equip_Artigos");
rubrique14.setAliasFichier("Equip_Artigos");
select.ajouterElement(rubrique14);
WDDescRequeteWDR.Rubrique rubrique15 = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique15.setNom("Tipo");
rubrique15.setAlias("Tipo");
rubrique15.setNomFichier("Equip_Artigos");
rubrique15.setAliasFichier("Equip_Artigos");
select.ajouterElement(rubrique15);
WDDescRequeteWDR.Rubrique rubrique16 = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique16.setNom("Horas_Contracto");
rubrique16.setAlias("Horas_Contracto");
rubrique16.setNomFichier("Equip_Artigos");
rubrique16.setAliasFichier("Equip_Artigos");
select.ajouterElement(rubrique16);
WDDescRequeteWDR.Rubrique rubrique17 = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique17.setNom("IDContracto");
rubrique17.setAlias("IDContracto");
rubrique17.setNomFichier("Equip_Artigos");
rubrique17.setAliasFichier("Equip_Artigos");
select.ajouterElement(rubrique17);
WDDescRequeteWDR.Rubrique rubrique18 = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique18.setNom("Armazem");
rubrique18.setAlias("Armazem");
rubrique18.setNomFichier("Equip_Artigos");
rubrique18.setAliasFichier("Equip_Artigos");
select.ajouterElement(rubrique18);
WDDescRequeteWDR.Rubrique rubrique19 = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique19.setNom("Preco_CIVA");
rubrique19.setAlias("Preco_CIVA");
rubrique19.setNomFichier("Equip_Artigos");
rubrique19.setAliasFichier("Equip_Artigos");
select.ajouterElement(rubrique19);
WDDescRequeteWDR.Rubrique rubrique20 = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique20.setNom("ID_Utilizador");
rubrique20.setAlias("ID_Utilizador");
rubrique20.setNomFichier("Equip_Artigos");
rubrique20.setAliasFichier("Equip_Artigos");
select.ajouterElement(rubrique20);
WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();
WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
// Positionnement du nom et de l'alias
fichier.setNom("Equip_Artigos");
fichier.setAlias("Equip_Artigos");
from.ajouterElement(fichier);
// The requete is created only after the SELECT list is complete and is filled by ajouterClause in
// SQL clause order.
requete = new WDDescRequeteWDR.Requete(1);
requete.ajouterClause(select);
requete.ajouterClause(from);
// The full condition text is kept alongside its parts: the column on the left is added first and
// the parameter second, matching "column = parameter".
WDDescRequeteWDR.Expression expression = new WDDescRequeteWDR.Expression(9,"=",
"Equip_Artigos.ID_CabEquip = {Param_IDCab}");
WDDescRequeteWDR.Rubrique rubrique21 = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique21.setNom("Equip_Artigos.ID_CabEquip");
rubrique21.setAlias("ID_CabEquip");
rubrique21.setNomFichier("Equip_Artigos");
rubrique21.setAliasFichier("Equip_Artigos");
expression.ajouterElement(rubrique21);
WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
parametre.setNom("Param_IDCab");
expression.ajouterElement(parametre);
WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
where.ajouterElement(expression);
requete.ajouterClause(where);
WDDescRequeteWDR.OrderBy orderby = new WDDescRequeteWDR.OrderBy();
// Sorting is by Linha, the same column as the third SELECT entry, so the rows come back in line
// order within one header.
WDDescRequeteWDR.Rubrique rubrique22 = new WDDescRequeteWDR.Rubrique();
// Positionnement du nom et de l'alias dans le cas où la rubrique est physique
rubrique22.setNom("Linha");
rubrique22.setAlias("Linha");
rubrique22.setNomFichier("Equip_Artigos");
rubrique22.setAliasFichier("Equip_Artigos");
// L'élément rubrique sera gérée comme un élément de tri
rubrique22.ajouterOption(EWDOptionRequete.TRI,"0");
// "2" is Linha's zero-based position in the SELECT list above (Equip_ArtigosID 0, ID_CabEquip 1,
// Linha 2); it must follow any reordering of the selected columns.
rubrique22.ajouterOption(EWDOptionRequete.INDEX_RUB,"2");
orderby.ajouterElement(rubrique22);
requete.ajouterClause(orderby);
// The SQL text has no LIMIT, so the type, record count and offset are all left at zero.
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
nom = "Equip_Artigos";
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
alias = "Equip_Artigos";
break;
}
return alias;
}
}

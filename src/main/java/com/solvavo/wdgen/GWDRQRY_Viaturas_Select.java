/*
 * Describes a saved query that returns ViaturasID, CODIGO and Descricao from every row of
 * Viaturas, with no filter, sorted by CODIGO in ascending order. It follows the same pattern as
 * the Utilizadores query: SQL text, a matching clause tree from initArbre, and index-based lookups
 * for its one table.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Viaturas_Select extends WDDescRequeteWDR
{
 @Override
 public String getNomLogique()
 {
  return "QRY_Viaturas_Select";
 }

 @Override
 public String getCodeSQLOriginal()
 {
  return " SELECT  Viaturas.ViaturasID AS ViaturasID,\t Viaturas.CODIGO AS CODIGO,\t Viaturas.Descricao AS Descricao  FROM  Viaturas  ORDER BY  CODIGO ASC";
 }

 @Override
 public Requete initArbre() throws WDInvalidSQLException
 {
  // The three Rubrique items are added in SQL order, so ViaturasID sits at position 0, CODIGO at 1
  // and Descricao at 2.
  Select mSelect1 = new Select();
  mSelect1.setType(1);
  Rubrique mRubrique1 = new Rubrique();
  mRubrique1.setNom("ViaturasID");
  mRubrique1.setAlias("ViaturasID");
  mRubrique1.setNomFichier("Viaturas");
  mRubrique1.setAliasFichier("Viaturas");
  mSelect1.ajouterElement(mRubrique1);
  Rubrique mRubrique2 = new Rubrique();
  mRubrique2.setNom("CODIGO");
  mRubrique2.setAlias("CODIGO");
  mRubrique2.setNomFichier("Viaturas");
  mRubrique2.setAliasFichier("Viaturas");
  mSelect1.ajouterElement(mRubrique2);
  Rubrique mRubrique3 = new Rubrique();
  mRubrique3.setNom("Descricao");
  mRubrique3.setAlias("Descricao");
  mRubrique3.setNomFichier("Viaturas");
  mRubrique3.setAliasFichier("Viaturas");
  mSelect1.ajouterElement(mRubrique3);
  From mFrom2 = new From();
  Fichier mFichier3 = new Fichier();
  mFichier3.setNom("Viaturas");
  mFichier3.setAlias("Viaturas");
  mFrom2.ajouterElement(mFichier3);
  Requete mRequete4 = new Requete(1);
  mRequete4.ajouterClause(mSelect1);
  mRequete4.ajouterClause(mFrom2);
  // There is no Where clause, so the tree goes straight from FROM to ORDER BY.
  OrderBy mOrderBy5 = new OrderBy();
  Rubrique mRubrique6 = new Rubrique();
  mRubrique6.setNom("CODIGO");
  mRubrique6.setAlias("CODIGO");
  mRubrique6.setNomFichier("Viaturas");
  mRubrique6.setAliasFichier("Viaturas");
  mRubrique6.ajouterOption(EWDOptionRequete.TRI, "0");
  // CODIGO is the second select item, so its zero-based index is 1. Reordering the select list
  // above requires changing this value.
  mRubrique6.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
  mOrderBy5.ajouterElement(mRubrique6);
  mRequete4.ajouterClause(mOrderBy5);
  Limit mLimit7 = new Limit();
  mLimit7.setType(0);
  mLimit7.setNbEnregs(0);
  mLimit7.setOffset(0);
  mRequete4.ajouterClause(mLimit7);
  return mRequete4;
 }

 @Override
 public String getNomFichier(int pi)
 {
  // Index 0 is the only table, and any other index returns null.
  switch(pi)
  {
   case 0 :
    return "Viaturas";
   default :
    return null;
  }
 }

 @Override
 public String getAliasFichier(int pi)
 {
  switch(pi)
  {
   case 0 :
    return "Viaturas";
   default :
    return null;
  }
 }
}

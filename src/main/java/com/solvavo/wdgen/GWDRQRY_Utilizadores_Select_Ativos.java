/*
 * Describes one saved query over the Utilizadores table: it returns fifteen columns from the rows
 * whose Activo field equals 1, sorted by NomeUtil in ascending order. The query is held twice,
 * once as SQL text in getCodeSQLOriginal and once as a clause tree built by initArbre, so a change
 * to the query has to be made in both to keep them in step. getNomFichier and getAliasFichier
 * report the single table by its position. That table's name and alias are repeated in every
 * column, in the FROM clause and in the WHERE column.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Utilizadores_Select_Ativos extends WDDescRequeteWDR
{
 @Override
 public String getNomLogique()
 {
  return "QRY_Utilizadores_Select_Ativos";
 }

 @Override
 public String getCodeSQLOriginal()
 {
  // The \t characters only separate the select items inside the string. The text lists the same
  // fifteen columns, in the same order, as the tree built below.
  return " SELECT  Utilizadores.UtilizadoresID AS UtilizadoresID,\t Utilizadores.Nome AS Nome,\t Utilizadores.Password AS Password,\t Utilizadores.Supervisor AS Supervisor,\t Utilizadores.Activo AS Activo,\t Utilizadores.Foto AS Foto,\t Utilizadores.email AS email,\t Utilizadores.TipoAcesso AS TipoAcesso,\t Utilizadores.NomeUtil AS NomeUtil,\t Utilizadores.Empresa AS Empresa,\t Utilizadores.Tipo_Portal AS Tipo_Portal,\t Utilizadores.Administrador AS Administrador,\t Utilizadores.Idioma AS Idioma,\t Utilizadores.Categoria AS Categoria,\t Utilizadores.Telemovel AS Telemovel  FROM  Utilizadores  WHERE   Utilizadores.Activo = 1  ORDER BY  NomeUtil ASC";
 }

 @Override
 public Requete initArbre() throws WDInvalidSQLException
 {
  // Each column gets a Rubrique whose name and alias are identical and whose file name and file
  // alias are both Utilizadores. The Rubriques are added to the select clause in SQL order, and
  // the ORDER BY index further down refers to that order.
  Select mSelect1 = new Select();
  mSelect1.setType(1);
  Rubrique mRubrique1 = new Rubrique();
  mRubrique1.setNom("UtilizadoresID");
  mRubrique1.setAlias("UtilizadoresID");
  mRubrique1.setNomFichier("Utilizadores");
  mRubrique1.setAliasFichier("Utilizadores");
  mSelect1.ajouterElement(mRubrique1);
  Rubrique mRubrique2 = new Rubrique();
  mRubrique2.setNom("Nome");
  mRubrique2.setAlias("Nome");
  mRubrique2.setNomFichier("Utilizadores");
  mRubrique2.setAliasFichier("Utilizadores");
  mSelect1.ajouterElement(mRubrique2);
  Rubrique mRubrique3 = new Rubrique();
  mRubrique3.setNom("PASSWORD");
  mRubrique3.setAlias("PASSWORD");
  mRubrique3.setNomFichier("Utilizadores");
  mRubrique3.setAliasFichier("Utilizadores");
  mSelect1.ajouterElement(mRubrique3);
  Rubrique mRubrique4 = new Rubrique();
  mRubrique4.setNom("Supervisor");
  mRubrique4.setAlias("Supervisor");
  mRubrique4.setNomFichier("Utilizadores");
  mRubrique4.setAliasFichier("Utilizadores");
  mSelect1.ajouterElement(mRubrique4);
  Rubrique mRubrique5 = new Rubrique();
  mRubrique5.setNom("Activo");
  mRubrique5.setAlias("Activo");
  mRubrique5.setNomFichier("Utilizadores");
  mRubrique5.setAliasFichier("Utilizadores");
  mSelect1.ajouterElement(mRubrique5);
  Rubrique mRubrique6 = new Rubrique();
  mRubrique6.setNom("Foto");
  mRubrique6.setAlias("Foto");
  mRubrique6.setNomFichier("Utilizadores");
  mRubrique6.setAliasFichier("Utilizadores");
  mSelect1.ajouterElement(mRubrique6);
  Rubrique mRubrique7 = new Rubrique();
  mRubrique7.setNom("email");
  mRubrique7.setAlias("email");
  mRubrique7.setNomFichier("Utilizadores");
  mRubrique7.setAliasFichier("Utilizadores");
  mSelect1.ajouterElement(mRubrique7);
  Rubrique mRubrique8 = new Rubrique();
  mRubrique8.setNom("TipoAcesso");
  mRubrique8.setAlias("TipoAcesso");
  mRubrique8.setNomFichier("Utilizadores");
  mRubrique8.setAliasFichier("Utilizadores");
  mSelect1.ajouterElement(mRubrique8);
  Rubrique mRubrique9 = new Rubrique();
  mRubrique9.setNom("NomeUtil");
  mRubrique9.setAlias("NomeUtil");
  mRubrique9.setNomFichier("Utilizadores");
  mRubrique9.setAliasFichier("Utilizadores");
  mSelect1.ajouterElement(mRubrique9);
  Rubrique mRubrique10 = new Rubrique();
  mRubrique10.setNom("Empresa");
  mRubrique10.setAlias("Empresa");
  mRubrique10.setNomFichier("Utilizadores");
  mRubrique10.setAliasFichier("Utilizadores");
  mSelect1.ajouterElement(mRubrique10);
  Rubrique mRubrique11 = new Rubrique();
  mRubrique11.setNom("Tipo_Portal");
  mRubrique11.setAlias("Tipo_Portal");
  mRubrique11.setNomFichier("Utilizadores");
  mRubrique11.setAliasFichier("Utilizadores");
  mSelect1.ajouterElement(mRubrique11);
  Rubrique mRubrique12 = new Rubrique();
  mRubrique12.setNom("Administrador");
  mRubrique12.setAlias("Administrador");
  mRubrique12.setNomFichier("Utilizadores");
  mRubrique12.setAliasFichier("Utilizadores");
  mSelect1.ajouterElement(mRubrique12);
  Rubrique mRubrique13 = new Rubrique();
  mRubrique13.setNom("Idioma");
  mRubrique13.setAlias("Idioma");
  mRubrique13.setNomFichier("Utilizadores");
  mRubrique13.setAliasFichier("Utilizadores");
  mSelect1.ajouterElement(mRubrique13);
  Rubrique mRubrique14 = new Rubrique();
  mRubrique14.setNom("Categoria");
  mRubrique14.setAlias("Categoria");
  mRubrique14.setNomFichier("Utilizadores");
  mRubrique14.setAliasFichier("Utilizadores");
  mSelect1.ajouterElement(mRubrique14);
  Rubrique mRubrique15 = new Rubrique();
  mRubrique15.setNom("Telemovel");
  mRubrique15.setAlias("Telemovel");
  mRubrique15.setNomFichier("Utilizadores");
  mRubrique15.setAliasFichier("Utilizadores");
  mSelect1.ajouterElement(mRubrique15);
  // The FROM clause holds only one Fichier, so there is no join, and every Rubrique above names
  // this same table.
  From mFrom2 = new From();
  Fichier mFichier3 = new Fichier();
  mFichier3.setNom("Utilizadores");
  mFichier3.setAlias("Utilizadores");
  mFrom2.ajouterElement(mFichier3);
  // Clauses are attached in the order they appear in the SQL text: SELECT, FROM, WHERE, ORDER BY,
  // then LIMIT.
  Requete mRequete4 = new Requete(1);
  mRequete4.ajouterClause(mSelect1);
  mRequete4.ajouterClause(mFrom2);
  // Unlike the select items, the condition column uses the qualified name Utilizadores.Activo with
  // the short alias Activo. The column is added first and the literal second, matching the order
  // in the expression text.
  Expression mExpression5 = new Expression(9, "=", "Utilizadores.Activo = 1");
  Rubrique mRubrique6_7 = new Rubrique();
  mRubrique6_7.setNom("Utilizadores.Activo");
  mRubrique6_7.setAlias("Activo");
  mRubrique6_7.setNomFichier("Utilizadores");
  mRubrique6_7.setAliasFichier("Utilizadores");
  mExpression5.ajouterElement(mRubrique6_7);
  Literal mLiteral7_8 = new Literal();
  // The value 1 is stored as the string "1", and its type is given separately through setTypeWL.
  mLiteral7_8.setValeur("1");
  mLiteral7_8.setTypeWL(1);
  mExpression5.ajouterElement(mLiteral7_8);
  Where mWhere8 = new Where();
  mWhere8.ajouterElement(mExpression5);
  mRequete4.ajouterClause(mWhere8);
  OrderBy mOrderBy9 = new OrderBy();
  Rubrique mRubrique10_11 = new Rubrique();
  mRubrique10_11.setNom("NomeUtil");
  mRubrique10_11.setAlias("NomeUtil");
  mRubrique10_11.setNomFichier("Utilizadores");
  mRubrique10_11.setAliasFichier("Utilizadores");
  // INDEX_RUB points at the sort column by its zero-based position in the select list:
  // UtilizadoresID is 0, Nome is 1, and NomeUtil, the ninth item, gives 8. If columns above are
  // added, removed or reordered, this index must change with them.
  mRubrique10_11.ajouterOption(EWDOptionRequete.TRI, "0");
  mRubrique10_11.ajouterOption(EWDOptionRequete.INDEX_RUB, "8");
  mOrderBy9.ajouterElement(mRubrique10_11);
  mRequete4.ajouterClause(mOrderBy9);
  // The SQL text has no row limit, yet a Limit clause is still appended, with its type, record
  // count and offset all set to zero.
  Limit mLimit11 = new Limit();
  mLimit11.setType(0);
  mLimit11.setNbEnregs(0);
  mLimit11.setOffset(0);
  mRequete4.ajouterClause(mLimit11);
  return mRequete4;
 }

 @Override
 public String getNomFichier(int pi)
 {
  // Only index 0 is defined because the query reads a single table. Any other index, negative ones
  // included, falls to default and returns null.
  switch(pi)
  {
   case 0 :
    return "Utilizadores";
   default :
    return null;
  }
 }

 @Override
 public String getAliasFichier(int pi)
 {
  // This method mirrors getNomFichier: the alias equals the table name, so both methods return
  // Utilizadores for index 0 and null for any other index.
  switch(pi)
  {
   case 0 :
    return "Utilizadores";
   default :
    return null;
  }
 }
}

/*
 * Supplies fixed settings for the application's start-up splash screen: a background drawable and
 * colour, the title, version and loading-message strings, and a loading animation.
 */
package com.solvavo.wdgen;

import com.solvavo.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDSplashScreenGen implements IWDSplashScreen
{
 @Override
 public int getIdImageFond()
 {
  return R.drawable.s_p_l_a_s_c_r_e_e_n________3;
 }

 @Override
 public int getModeAffichageImageFond()
 {
  return 8;
 }

 @Override
 public IWDDegrade getFondDegrade()
 {
  return null;
 }

 @Override
 public int getCouleurFond()
 {
  return 16777215;
 }

 @Override
 public int getIdNomApplication()
 {
  return R.string.splashscreen_title;
 }

 @Override
 public int getIdInfoVersion()
 {
  return R.string.splashscreen_version;
 }

 @Override
 public int getIdLogo()
 {
  // Returns 0 instead of a resource id, so no logo resource is referenced.
  return 0;
 }

 @Override
 public boolean isAvecAnimationChargement()
 {
  return true;
 }

 @Override
 public int getIdMessageChargement()
 {
  return R.string.splashscreen_message;
 }

 @Override
 public int getCouleurLibelle()
 {
  // The label colour is the same value as the background colour returned by getCouleurFond.
  return 16777215;
 }
}

/*
 * Builds a ship name by placing the mask's variant suffix before the title of the ship class that
 * the mask's tier index selects.
 */
package com.telnetia.wu.appwu.i18n.strings;

import com.telnetia.wu.appwu.i18n.S;

import unnamed.DroneTypes;
import unnamed.TierCodes;

public class StringsShips {

   public String getShipNameFromMask(String mask) {

      int tpl = TierCodes.parseTierIndex(mask);
      String name = S.K.getKindTitle(DroneTypes.getShipClass(tpl));
      String pf = TierCodes.variantSuffix(mask)+name;


      return pf.trim();
   }
}

/*
 * A plain data record for one shop entry: the kind being sold, hangar id, icon, texts, a property
 * map kept in insertion order, a current/capacity price pair and a currency type key.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.LinkedHashMap;

public class ShopItem {
   public Kind item;
   public int hangarId;
   public Image icon;
   public String title;
   public String description;
   public String subtitle;
   public String detail;
   public LinkedHashMap<String, String> properties;
   public float current;
   public int capacity;
   public String footer;
   public String typeKey;
}

/*
 * Static lookup for rocket types 1 to 3, giving a speed from each type's RocketAmmo and a sprite
 * texture.
 */
package unnamed;

import com.badlogic.gdx.graphics.Texture;
import com.telnetia.commons.packets.equip.RocketAmmo;

import java.util.HashMap;

final class RocketData {

  private static final HashMap<Integer, RocketAmmo> ammo = new HashMap<>();

  static {
    ammo.put(1, new RocketAmmo(1));
    ammo.put(2, new RocketAmmo(2));
    ammo.put(3, new RocketAmmo(3));
  }

  static int getMoveSpeed(int type) {
    // Types 1 and 3 launch at speed 0 and accelerate; others launch at full ammo speed.
    return type == 1 || type == 3 ? 0 : getAmmoSpeed(type);
  }

  static int getAmmoSpeed(int type) {
    // Only types 1, 2 and 3 have entries in the map.
    return ammo.get(type).speed;
  }

  static Texture getTexture(int type) {
    String spritePath = "objects/missiles/rocket1.png";

    // Any type outside 1 to 3 keeps the rocket1 sprite.
    switch (type) {
      case 1:
        spritePath = "objects/missiles/rocket1.png";
        break;

      case 2:
        spritePath = "objects/missiles/rocket2.png";
        break;

      case 3:
        spritePath = "objects/missiles/rocket3.png";
        break;
    }

    return GameAssets.getTexture(spritePath);
  }
}

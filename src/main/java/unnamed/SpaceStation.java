/*
 * A bobbing space station whose sprite is chosen by map id 1, 2 or 3, with a generic sprite for
 * any other id. The whole group is scaled to 0.9. A load listener sizes it once the texture
 * arrives, and act() bobs the sprite vertically.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

public class SpaceStation extends WorldActor {

  TextureImage sprite;
  float scale = 0.9F;
  int bobRange = 15;
  float bobOffset = 0;
  float bobSpeed = 5;
  boolean bobUp = true;

  public SpaceStation() {
    // Passing -1 selects the generic sprite.
    this(-1);
  }

  public SpaceStation(int mapId) {
    switch (mapId) {
      case 1:
        sprite = new TextureImage("objects/spacestation_vega.png");
        break;

      case 2:
        sprite = new TextureImage("objects/spacestation_solar.png");
        break;

      case 3:
        sprite = new TextureImage("objects/spacestation_orion.png");
        break;

      default:
        sprite = new TextureImage("objects/spacestation.png");
        break;
    }

    addActor(sprite);
    // The scale pivots about the origin, which the load listener later sets to the centre.
    setScale(scale);

    sprite.setLoadListener(new SpaceStationLoadListener(this));
  }

  @Override
  public void act(float delta) {
    bob(delta);
    super.act(delta);
  }

  /**
   * Moves 5 units per second within ±15, so it climbs from 0 to the top in 3 seconds.
   */
  private void bob(float delta) {
    if (bobUp) {
      bobOffset += delta * bobSpeed;

      if (bobOffset > bobRange) {
        bobOffset = bobRange;
        bobUp = false;
      }
    } else {
      bobOffset -= delta * bobSpeed;

      if (bobOffset < -bobRange) {
        bobOffset = -bobRange;
        bobUp = true;
      }
    }

    sprite.setPosition(sprite.getX(Align.center), getHeight() / 2 + bobOffset, Align.center);
  }
}

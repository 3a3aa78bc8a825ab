/*
 * A bobbing quest station whose sprite is chosen by the current map id (0, 1 or 2), with a
 * placeholder for any other id. It owns a separate MapButton that is not its child. Every position
 * setter moves the button so it follows the station, and remove() takes the button away too.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

public class QuestStation extends WorldActor {

  final TextureImage sprite;
  private final int bobRange = 15;
  private final float bobSpeed = 5F;
  private final MapButton button;

  private float bobOffset = 0;
  private boolean bobUp = true;

  public QuestStation() {
    if (WorldScreen.currentMapId == 0) {
      sprite = new TextureImage(QuestStationType.VEGA.getPath());
    } else if (WorldScreen.currentMapId == 1) {
      sprite = new TextureImage(QuestStationType.SOLAR.getPath());
    } else if (WorldScreen.currentMapId == 2) {
      sprite = new TextureImage(QuestStationType.ORION.getPath());
    } else {
      sprite = new TextureImage("notexture.png");
    }

    addActor(sprite);

    // Sizing and centring wait for the texture load, handled by the listener.
    sprite.setLoadListener(new QuestStationLoadListener(this));

    // The button is not added to this group, so it is placed in the same coordinates as the
    // station and removed explicitly.
    button = new MapButton(GameAssets.getTexture("ui/map_btn/questicon.png"));
  }

  @Override
  public void act(float delta) {
    bob(delta);


    super.act(delta);
  }

  @Override
  public void setPosition(float x, float y) {
    super.setPosition(x, y);

    updateButtonPosition();
  }

  @Override
  public void setPosition(float x, float y, int alignment) {
    super.setPosition(x, y, alignment);

    updateButtonPosition();
  }

  @Override
  public void setWorldPosition(float x, float y) {
    super.setWorldPosition(x, y);

    updateButtonPosition();
  }

  void updateButtonPosition() {
    // For example, a centre at (500, 400) puts the button's bottom centre at (530, 670).
    button.setPosition(getX(Align.center) + 30, getY(Align.center) + 270, Align.bottom);
  }

  /**
   * At 5 units per second within ±15, one full swing from -15 to 15 takes 6 seconds.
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

    // Keeps the sprite's horizontal centre and places its vertical centre at half height plus the
    // offset.
    sprite.setPosition(sprite.getX(Align.center), getHeight() / 2 + bobOffset, Align.center);
  }

  @Override
  public boolean remove() {
    button.remove();

    return super.remove();
  }

  public MapButton getButton() {
    return button;
  }
}

/*
 * Placeholder that starts hidden: a 70%-opaque drone picture stretched over the whole panel, with
 * a wrapped, centered message whose bottom sits 50 units up.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

class EmptyDronesPanel extends DebugGroup {

  private TextureImage droneImage;
  private Label message;

  EmptyDronesPanel() {
    setVisible(false);

    droneImage = new TextureImage("objects/drones/drone1.png");
    droneImage.getColor().a = 0.7f;
    addActor(droneImage);

    message = new Label(S.EQUIP.NO_DRONES, UiStyles.labelStyleRoboto14Cyan);
    addActor(message);
    message.setWrap(true);
    // This alters the font object held by the shared label style, so every label that draws with
    // that font snaps to integer positions.
    message.getStyle().font.setUseIntegerPositions(true);
    message.setAlignment(Align.center);

    setSize(400, 400);
  }

  @Override
  public void setSize(float width, float height) {
    super.setSize(width, height);
    droneImage.setSize(getWidth(), getHeight());
    message.setWidth(getWidth() - 20);
    message.setPosition(getWidth() / 2, 50, Align.bottom);
  }
}

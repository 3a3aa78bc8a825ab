/*
 * Button face that centers a tinted icon inside the compact insets. Layout sizes the icon to the
 * group's size minus the inset totals. The icon's preferred size plus the insets serves as both
 * the preferred and the minimum size, and state changes are ignored.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

/** Centers a tinted icon inside the compact insets. */
class IconActor extends EmptyWidgetGroup implements ActorWrapper {
  private final Padding2 insets = UiTheme.compactInsets.copy();
  private TexturedImage icon;

  IconActor(String path, Color color) {
    icon = new TexturedImage(GameAssets.getTexture(path));
    icon.setColor(color);
    addActor(icon);
  }

  @Override
  public Actor getActor() {
    return this;
  }

  @Override
  public void setState(ButtonState target) {
  }

  @Override
  public void layout() {
    super.layout();
    icon.setSize(getWidth() - insets.getHorizontalTotal(), getHeight()
        - insets.getVerticalTotal());
    // Centering splits the spare space evenly; for example, a width of 60 with a horizontal inset
    // total of 20 gives an icon 40 wide at x 10.
    icon.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
  }

  @Override
  public float getPrefWidth() {
    return icon.getPrefWidth() + insets.getHorizontalTotal();
  }

  @Override
  public float getPrefHeight() {
    return icon.getPrefHeight() + insets.getVerticalTotal();
  }

  @Override
  public float getMinWidth() {
    return getPrefWidth();
  }

  @Override
  public float getMinHeight() {
    return getPrefHeight();
  }


}

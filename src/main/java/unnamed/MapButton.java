/*
 * A hoverable map button built from three stacked images: a normal background, an active
 * background and a centred icon. Its listeners switch between the two backgrounds so that exactly
 * one of them is shown.
 */
package unnamed;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

public class MapButton extends DebugGroup {

  Image normalIcon;
  Image activeIcon;
  Image icon;


  public MapButton(Texture iconTex) {
    normalIcon = new Image(GameAssets.getTexture("ui/map_btn/MapButton.png"));
    addActor(normalIcon);

    activeIcon = new Image(GameAssets.getTexture("ui/map_btn/MapButtonActive.png"));
    addActor(activeIcon);

    icon = new Image(iconTex);
    addActor(icon);

    // The group is 38 pixels shorter than the background. Touch bounds and the icon's centring use
    // this reduced height.
    setSize(normalIcon.getPrefWidth(), normalIcon.getPrefHeight() - 38);

    // The backgrounds are pinned by their top edge, so the extra 38 pixels of artwork hang below
    // the group's bottom.
    normalIcon.setY(getHeight(), Align.top);
    activeIcon.setY(getHeight(), Align.top);

    // Only the backgrounds ignore touches; the icon and the group itself still receive them.
    normalIcon.setTouchable(Touchable.disabled);
    activeIcon.setTouchable(Touchable.disabled);
    icon.setPosition(getWidth() / 2, getHeight() / 2, Align.center);

    addListener(new HandCursorListener());
    addListener(new MapButtonListener(this));

    // Both backgrounds start visible, so this call hides the active one.
    showNormal();
  }

  void showActive() {
    normalIcon.setVisible(false);
    activeIcon.setVisible(true);
  }

  void showNormal() {
    normalIcon.setVisible(true);
    activeIcon.setVisible(false);
  }
}

/*
 * Fixed 200x300 item preview: a background image fills the group, and when the resource path is
 * non-null a texture from that path is stacked on top, also filling it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

class ItemPreview2 extends EmptyWidgetGroup {
  private final Image background = new Image(GameAssets.getTexture("ui/store/store_item_preview_bg.jpg"));
  private final TextureImage overlay;

  ItemPreview2(String resource) {
    background.setFillParent(true);
    addActor(background);
    if (resource != null) {
      overlay = new TextureImage(resource);
      overlay.setFillParent(true);
      addActor(overlay);
    }
    else {
      // overlay is final, so the null-path branch must still assign it.
      overlay = null;
    }
  }

  @Override
  public float getPrefWidth() {
    return 200;
  }

  @Override
  public float getPrefHeight() {
    return 300;
  }
}

/*
 * Preview box with a fixed preferred size of 200 by 300. A background image fills it, the default
 * store background unless another is given. An optional preview texture is stacked above the
 * background and fills the box too.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ItemPreview extends EmptyWidgetGroup {
    private final Image background;
    private final TextureImage preview;

    public ItemPreview(String previewSource) {
        this(previewSource, "ui/store/store_item_preview_bg.jpg");
    }

    public ItemPreview(String previewSource, String bgSrc) {
        background = new Image(GameAssets.getTexture(bgSrc));
        background.setFillParent(true);
        addActor(background);

        // A null preview source leaves only the background, and preview stays null.
        if (previewSource != null) {
            preview = new TextureImage(previewSource);
            preview.setFillParent(true);
            addActor(preview);
        }
        else {
            preview = null;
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

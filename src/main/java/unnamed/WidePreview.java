/*
 * Item preview with the wide background and a preferred height of 200 instead of 300.
 */
package unnamed;

public class WidePreview extends ItemPreview {


    WidePreview(String previewSource) {
        super(previewSource, "ui/store/store_item_preview_bg_wide.jpg");
    }

    @Override
    public float getPrefHeight() {
        return 200;
    }
}

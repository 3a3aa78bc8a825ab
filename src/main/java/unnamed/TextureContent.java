/*
 * Button face that centers an image without resizing it and asks for the image's preferred size
 * plus padding. Its minimum size equals its preferred size, and it does not react to button state.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

class TextureContent extends EmptyWidgetGroup implements ActorWrapper {

    private final Padding2 padding;
    private TexturedImage image;

    public TextureContent(TextureRegion texture, Padding2 padding) {

        this.padding = padding;

        this.image = new TexturedImage(texture);
        addActor(image);
    }

    @Override
    public Actor getActor() {
        return this;
    }

    @Override
    public void setState(ButtonState newState) {
    }

    @Override
    public void layout() {
        super.layout();

        // The image keeps its own size, so any extra space is split evenly around it.
        image.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
    }

    @Override
    public float getPrefWidth() {
        // For example, a 32 px wide image with a horizontal padding total of 16 gives 48.
        return image.getPrefWidth() + padding.getHorizontalTotal();
    }

    @Override
    public float getPrefHeight() {
        return image.getPrefHeight() + padding.getVerticalTotal();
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

/*
 * Centered message box shown when a shop category has no items. The label is re-centered on every
 * setSize and setMessage. draw uses the shape renderer to paint a white border and a navy fill
 * around the label, then draws the label on top with the sprite batch.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public class EmptyNoticeActor extends DebugGroup {

    private final Label label;
    private int padding = 10;
    private int borderWidth = 2;
    private final ShapeRenderer renderer;

    public EmptyNoticeActor(ShapeRenderer shapeRenderer) {
        this.renderer = shapeRenderer;

        Label.LabelStyle lStyle = new Label.LabelStyle();
        lStyle.font = BitmapFontLoader.loadFont("osans16.ttf");

        this.label = new Label("", lStyle);
        this.addActor(this.label);
    }

    public void setMessage(String message) {
        this.label.setText(message);
        // The label is sized to its preferred size so that the box drawn around it matches the
        // text.
        this.label.setSize(this.label.getPrefWidth(), this.label.getPrefHeight());
        this.label.setPosition(this.getWidth() / 2f, this.getHeight() / 2f, Align.center);
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        this.label.setPosition(this.getWidth() / 2f, this.getHeight() / 2f, Align.center);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        applyTransform(this.renderer, this.computeTransform());
        // ShapeRenderer and the Batch cannot draw at the same time, so the batch is ended here and
        // restarted after the shapes.
        batch.end();

        this.renderer.begin(ShapeRenderer.ShapeType.Filled);
        this.renderer.setColor(Color.WHITE);
        // The outer white rectangle extends the label bounds by padding plus border on each side;
        // for a 100 by 20 label it is 124 by 44.
        this.renderer.rect(
                this.getWidth() / 2f - this.label.getWidth() / 2f - this.padding - this.borderWidth,
                this.getHeight() / 2f - this.label.getHeight() / 2f - this.padding - this.borderWidth,
                this.label.getWidth() + this.padding * 2 + this.borderWidth * 2,
                this.label.getHeight() + this.padding * 2 + this.borderWidth * 2
        );
        this.renderer.setColor(UiStyles.navy);
        // The navy rectangle extends the bounds by padding only (120 by 40 for the same label),
        // leaving a 2 px white frame visible.
        this.renderer.rect(
                this.getWidth() / 2f - this.label.getWidth() / 2f - this.padding,
                this.getHeight() / 2f - this.label.getHeight() / 2f - this.padding,
                this.label.getWidth() + this.padding * 2,
                this.label.getHeight() + this.padding * 2
        );
        this.renderer.end();

        batch.begin();
        // Children, including the label, draw after the batch restarts so the text lies over the
        // box.
        super.draw(batch, parentAlpha);
    }
}

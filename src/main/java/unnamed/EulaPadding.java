/*
 * Spacer row holding a horizontal rule. Its preferred height is the rule's height plus 7.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

class EulaPadding extends WidgetGroup {
    private final HorizontalRule divider;

    EulaPadding() {
        this.divider = new HorizontalRule();
        this.addActor(this.divider);
    }

    @Override
    public void layout() {
        super.layout();
        // Stretches the rule to whatever width the parent column assigns.
        this.divider.setWidth(this.getWidth());
    }

    @Override
    public float getPrefHeight() {
        return this.divider.getHeight() + 7.0f;
    }
}

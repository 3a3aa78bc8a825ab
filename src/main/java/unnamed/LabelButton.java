/*
 * Button with a white soft background as its primary face and a padded label as its secondary
 * face. A positive fixedWidth acts as a width floor that never drops below the faces' larger
 * minimum width.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class LabelButton extends BaseButton2 {

    private float fixedWidth = 0f;

    public LabelButton(CharSequence initText, Label.LabelStyle style, float fixedWidth) {
        setPrimaryFace(new SoftButton(new WhiteColorScheme()));
        setSecondaryFace(new PaddedLabel(initText, style));

        this.fixedWidth = fixedWidth;

        // The minimum width is max(80 from SoftButton, 20 from PaddedLabel) = 80, so a fixedWidth
        // of 60 gives width 80 and a fixedWidth of 120 gives width 120.
        setSize(getMinWidth() > fixedWidth ? getMinWidth() : fixedWidth, getPrefHeight());
    }

    @Override
    public float getPrefWidth() {
        // A zero or negative fixedWidth falls back to the larger face's preferred width.
        if (fixedWidth > 0f) {
            return getMinWidth() > fixedWidth ? getMinWidth() : fixedWidth;
        }

        return super.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return super.getPrefHeight();
    }
}

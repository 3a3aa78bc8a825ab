package unnamed;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;

/**
 * Centered label that serves as a button face. Padding is kept as an empty background, so Label
 * adds it to the preferred size and insets the text by it. Disabled fades to half alpha and
 * released back to full; other states keep the alpha.
 */
public class StyledLabel extends Label implements ActorWrapper {
    /**
     * One layout is shared by all labels and reused on each call, so measuring must stay on a
     * single thread.
     */
    private static final GlyphLayout measure = new GlyphLayout();
    /**
     * 0 or less means no cap; it starts at 0.
     */
    private float maxTextWidth;

    public StyledLabel(CharSequence text, LabelStyle style) {
        super(text, style);
        setAlignment(Align.center);
    }

    public StyledLabel(CharSequence text, LabelStyle style, Padding2 padding) {
        this(text, padded(style, padding));
    }

    private static LabelStyle padded(LabelStyle style, Padding2 padding) {
        // A copy, so the style passed in keeps its own background and can still be shared.
        LabelStyle paddedStyle = new LabelStyle(style);
        // BaseDrawable draws nothing; only its insets count.
        BaseDrawable insets = new BaseDrawable();
        insets.setLeftWidth(padding.getLeft());
        insets.setRightWidth(padding.getRight());
        insets.setTopHeight(padding.getTop());
        insets.setBottomHeight(padding.getBottom());
        paddedStyle.background = insets;
        return paddedStyle;
    }

    /**
     * Text wider than maxTextWidth wraps; the preferred width is then capped at it. 0 means no cap.
     */
    public void setMaxTextWidth(float maxTextWidth) {
        this.maxTextWidth = maxTextWidth;
        // Wrapping is on exactly when there is a cap.
        setWrap(maxTextWidth > 0);
    }

    @Override
    public float getPrefWidth() {
        if (maxTextWidth <= 0) return super.getPrefWidth();
        // A wrapping Label reports no preferred width, so the one-line width is measured here.
        measure.setText(getStyle().font, getText());
        // Example: text 300 wide at font scale 1 with a cap of 200 gives 200, then the left and
        // right padding are added.
        float width = Math.min(measure.width * getFontScaleX(), maxTextWidth);
        Drawable background = getStyle().background;
        if (background != null) width += background.getLeftWidth() + background.getRightWidth();
        return width;
    }

    @Override
    public Actor getActor() {
        return this;
    }

    @Override
    public void setState(ButtonState state) {
        // A new fade replaces a running one.
        clearActions();
        // Other states add no fade, but the clear above still stops a running one at its current
        // alpha.
        switch (state) {
            case DISABLED:
                addAction(Actions.alpha(0.5f));
                break;
            case RELEASED:
                addAction(Actions.alpha(1f));
                break;
        }
    }
}

package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

class ProgressBar2 extends EmptyWidgetGroup {
    /* Main values are stored as a fraction of the total width of the bar,
     * if the value is greater than 1.0 the bonus bar appears
     */
    private float value = -1;
    private float secondaryValue = -1;
    ColorDot background;
    /**
     * Primary bar (green).
     */
    FillBar primaryBar;
    /**
     * Secondary bar (blue).
     */
    FillBar secondaryBar;
    /**
     * Bonus bar, shown only when the value is greater than 1.0 (gold).
     */
    FillBar bonusBar;
    TexturedImage leftDot;
    TexturedImage rightDot;

    private static Color shadowColor = Color.valueOf("00000077");
    private static Color goldColor = Color.valueOf("e1b727FF");
    private static Color greenColor = Color.valueOf("3cac19");
    private static Color blueColor = Color.valueOf("1b9dda");

    private final float barHeight = 9;
    private final float dotWidth = 1;
    /**
     * Bars are inset by 4 on each side. At width 96 each bar is 96 - 8 = 88 wide.
     */
    private final float barX = dotWidth * 4;
    private final float lineWidth = 1;
    /**
     * Gap of 3 between the secondary row and the upper bars.
     */
    private final float gap = lineWidth + 2;

    ProgressBar2() {
        setTouchable(Touchable.disabled);

        background = new ColorDot(Color.BLACK);
        addActor(background);
        background.getColor().a = 0.3f;

        leftDot = new TexturedImage(GameAssets.getTexture("icons/dot.png"));
        leftDot.getColor().a = 0.4f;
        addActor(leftDot);

        rightDot = new TexturedImage(GameAssets.getTexture("icons/dot.png"));
        rightDot.getColor().a = 0.4f;
        addActor(rightDot);

        primaryBar = new FillBar(shadowColor, greenColor);
        addActor(primaryBar);

        secondaryBar = new FillBar(shadowColor, blueColor);
        addActor(secondaryBar);

        bonusBar = new FillBar(shadowColor, goldColor);
        addActor(bonusBar);

        // Applying the initial -1 values starts the bar hidden until real values arrive.
        setValue(value);
        setSecondaryValue(secondaryValue);
    }

    @Override
    protected void sizeChanged() {
        // Dots
        leftDot.setSize(dotWidth, getHeight());
        rightDot.setSize(dotWidth, getHeight());
        // Anchors the right dot so its right edge sits on the widget's right edge.
        rightDot.setPosition(getWidth(), 0, Align.bottomRight);

        // Bars
        float barWidth = getWidth() - barX * 2;
        primaryBar.setSize(barWidth, barHeight);
        secondaryBar.setSize(barWidth, barHeight);
        bonusBar.setSize(barWidth, barHeight);

        // The background extends 1 beyond each side. At 96x22 it covers 98x24 starting at (-1,
        // -1).
        background.setBounds(-lineWidth, -lineWidth, getWidth() + lineWidth * 2, getHeight() + lineWidth * 2);

        // barY = 9 + 3 + 1 = 13, so the primary and bonus bars sit above the secondary bar, which
        // stays at y 0.
        float barY = (barHeight + gap) + lineWidth;
        primaryBar.setY(barY);
        bonusBar.setY(barY);
        primaryBar.setX(barX);
        secondaryBar.setX(barX);
        bonusBar.setX(barX);
    }

    @Override
    public float getPrefWidth() {
        return 96;
    }

    @Override
    public float getMaxWidth() {
        return 96;
    }

    @Override
    public float getPrefHeight() {
        return 22;
    }

    @Override
    public float getMinHeight() {
        // The minimum equals the preferred 22 so the stacked bars are never squeezed.
        return getPrefHeight();
    }

    /**
     * Sets the value represented by the bar as a fraction of the total,
     * when the value is greater than 1.0 the bonus bar will appear.
     *
     * @param value the value to set
     */
    public void setValue(float value) {
        // Capped at 2, so the bonus fraction never exceeds 1. For example, 1.5 gives a bonus
        // fraction of 0.5.
        if (value > 2)
            value = 2;
        this.value = value;

        // The primary bar receives the raw value, including values above 1 and negative ones.
        primaryBar.setFraction(this.value);

        if (this.value < 0) {
            primaryBar.setVisible(false);
            background.setVisible(false);
        } else {
            primaryBar.setVisible(true);
            background.setVisible(true);
        }

        // Above 1 the overflow is shown on the gold bar at the same position as the primary bar.
        if (this.value > 1.0f) {
            bonusBar.setVisible(true);
            bonusBar.setFraction(this.value - 1);
        } else {
            bonusBar.setVisible(false);
        }
    }

    /**
     * Sets secondary value represented by the bar as a fraction
     *
     * @param value the value to set
     */
    public void setSecondaryValue(float value) {
        // Capped at 1; there is no bonus for the secondary value. Negative values hide it.
        if (value > 1)
            value = 1;
        this.secondaryValue = value;

        secondaryBar.setFraction(this.secondaryValue);
        secondaryBar.setVisible(!(this.secondaryValue < 0));
    }
}

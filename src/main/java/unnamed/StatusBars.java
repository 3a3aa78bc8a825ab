/*
 * A 94 by 11 pair of thin progress bars on a dim black backing, for a primary and a secondary
 * fraction. The top row holds the primary bar, with an extra bar over it for any primary value
 * above 1. The bottom row holds the secondary bar, and negative values hide bars.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class StatusBars extends DebugGroup {
    /**
     * A value of -1 means no value, so both bars start hidden.
     */
    private float primaryProgress = -1f;
    private float secondaryProgress = -1f;

    private ColorDot background;
    private FillBar primaryBar;
    private FillBar secondaryBar;
    private FillBar extraBar;

    private static Color trackColor = Color.valueOf("00000077");
    private static Color extraColor = Color.valueOf("e1b727FF");
    private static Color primaryColor = Color.valueOf("3cac19");
    private static Color secondaryColor = Color.valueOf("1b9dda");

    private float barWidth;
    private float barHeight;
    private float borderPadding;
    private float barGap;

    StatusBars() {
        barWidth = 94;
        barHeight = 4;
        borderPadding = 1;
        barGap = 3;

        setTouchable(Touchable.disabled);

        background = new ColorDot(Color.BLACK);
        addActor(background);
        background.getColor().a = 0.3f;

        primaryBar = new FillBar(trackColor, primaryColor);
        addActor(primaryBar);

        secondaryBar = new FillBar(trackColor, secondaryColor);
        addActor(secondaryBar);

        extraBar = new FillBar(trackColor, extraColor);
        addActor(extraBar);

        primaryBar.setSize(barWidth, barHeight);
        secondaryBar.setSize(barWidth, barHeight);
        extraBar.setSize(barWidth, barHeight);

        // The height is two 4-pixel bars plus a 3-pixel gap, which gives 11.
        setSize(barWidth, barHeight * 2 + barGap);

        // The backing extends 1 pixel past each side, making it 96 by 13 at (-1, -1).
        background.setBounds(-borderPadding, -borderPadding, getWidth() + borderPadding * 2, getHeight() + borderPadding * 2);
        // The primary and extra bars share the top row at y = 7, and the secondary bar stays at y
        // = 0.
        primaryBar.setY(barHeight + barGap);
        extraBar.setY(barHeight + barGap);

        setPrimaryProgress(primaryProgress);
        setSecondaryProgress(secondaryProgress);
    }

    public void setPrimaryProgress(float fraction) {
        // Capped at 2. For example, 1.4 shows the extra bar at 0.4 over the primary, while -1
        // hides the primary bar and the backing.
        if (fraction > 2) fraction = 2;

        primaryProgress = fraction;
        primaryBar.setFraction(primaryProgress);

        if (primaryProgress < 0) {
            primaryBar.setVisible(false);
            background.setVisible(false);
        } else {
            primaryBar.setVisible(true);
            background.setVisible(true);
        }

        // the part above 1 is shown on the extra bar
        if (primaryProgress > 1) {
            extraBar.setVisible(true);
            extraBar.setFraction(primaryProgress - 1);
        } else {
            extraBar.setVisible(false);
        }
    }

    public void setSecondaryProgress(float fraction) {
        if (fraction > 1) fraction = 1;
        secondaryProgress = fraction;
        secondaryBar.setFraction(secondaryProgress);
        // A negative value hides only the secondary bar, because the backing follows the primary
        // value.
        secondaryBar.setVisible(!(secondaryProgress < 0));
    }
}

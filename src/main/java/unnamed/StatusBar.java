/*
 * Draws up to four thin bars over a dim backdrop: green charge with a gold overlay for charge
 * above 1, blue cool, and a red power bar that shows only while
 * Settings.hudEnhancedMobileInterface is on. Levels start at -1, which hides their bar, and each
 * setter clamps, stores and shows its level; act keeps the red bar and the backdrop's extent in
 * step with the setting as it changes.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class StatusBar extends DebugGroup {

    private float chargeLevel = -1, coolLevel = -1, powerLevel = -1;

    ColorDot background;
    FillBar greenBar;
    FillBar blueBar;
    FillBar goldBar;
    FillBar redBar;

    private static Color TRACK_COLOR = Color.valueOf("00000077");
    private static Color GOLD_COLOR = Color.valueOf("e1b727FF");
    private static Color GREEN_COLOR = Color.valueOf("3cac19");
    private static Color BLUE_COLOR = Color.valueOf("1b9dda");
    private static Color RED_COLOR = Color.valueOf("b7410e");

    private float barWidth = 100;
    private float barHeight = 4;
    private float padding = 1;
    private float gap = 3;

    StatusBar() {
        setTouchable(Touchable.disabled);

        background = new ColorDot(Color.BLACK);
        addActor(background);
        background.getColor().a = 0.3f;

        greenBar = new FillBar(TRACK_COLOR, GREEN_COLOR);
        addActor(greenBar);

        blueBar = new FillBar(TRACK_COLOR, BLUE_COLOR);
        addActor(blueBar);

        goldBar = new FillBar(TRACK_COLOR, GOLD_COLOR);
        addActor(goldBar);

        redBar = new FillBar(TRACK_COLOR, RED_COLOR);
        addActor(redBar);

        greenBar.setSize(barWidth, barHeight);
        blueBar.setSize(barWidth, barHeight);
        goldBar.setSize(barWidth, barHeight);
        redBar.setSize(barWidth, barHeight);

        // With 4-pixel bars and 3-pixel gaps the group is 18 high; green and gold sit at 18, blue
        // at 11 and red at 4.
        setSize(barWidth, barHeight * 3 + gap * 2);
        updateBackground(false);

        greenBar.setY(barHeight * 3 + gap * 2);
        goldBar.setY(barHeight * 3 + gap * 2);

        blueBar.setY(barHeight * 2 + gap);
        redBar.setY(barHeight);

        setCharge(chargeLevel);
        setCool(coolLevel);
        setPower(powerLevel);
    }

    /**
     * Without the red bar the backdrop spans y 10 to 23, covering blue and green; with it, y 3 to
     * 23 also covers red.
     */
    private void updateBackground(boolean powerBarVisible) {
        if (powerBarVisible)
            background.setBounds(
                    -padding, -padding + barHeight,
                    getWidth() + padding * 2,
                    barHeight * 3 + gap * 2 + padding * 2);
        else
            background.setBounds(
                    -padding, -padding + barHeight * 2 + gap,
                    getWidth() + padding * 2,
                    getHeight() + padding * 2 - barHeight - gap);
    }


    public void setCharge(float f) {
        // Charge is capped at 2; a negative value hides the green bar and the backdrop, and above
        // 1 the gold bar shows the excess, e.g. 1.5 shows half gold.
        if (f > 2)
            f = 2;
        chargeLevel = f;
        greenBar.setFraction(chargeLevel);

        if (chargeLevel < 0) {
            greenBar.setVisible(false);
            background.setVisible(false);
        }
        else {
            greenBar.setVisible(true);
            background.setVisible(true);
        }

        if (chargeLevel > 1) {
            goldBar.setVisible(true);
            goldBar.setFraction(chargeLevel - 1);
        }
        else
            goldBar.setVisible(false);
    }

    public void setPower(float f) {
        if (f > 1)
            f = 1;
        powerLevel = f;
        redBar.setFraction(powerLevel);
        // Red shows for any level but exactly -1 while the setting is on, and the backdrop is
        // resized to match.
        redBar.setVisible((powerLevel != -1) && Settings.hudEnhancedMobileInterface.getValue());
        updateBackground(redBar.isVisible());
    }

    public void setCool(float f) {
        if (f > 1)
            f = 1;
        coolLevel = f;
        blueBar.setFraction(coolLevel);
        blueBar.setVisible(!(coolLevel < 0));
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Polled each frame because the setting can change after setPower ran; the backdrop is
        // only resized when visibility flips.
        boolean powerBarEnabled = (powerLevel != -1) &&
                Settings.hudEnhancedMobileInterface.getValue();
        if (!redBar.isVisible() && powerBarEnabled) {
            redBar.setVisible(true);
            updateBackground(redBar.isVisible());
        }
        else
        if (!powerBarEnabled && redBar.isVisible()) {
            redBar.setVisible(false);
            updateBackground(redBar.isVisible());
        }
    }
}

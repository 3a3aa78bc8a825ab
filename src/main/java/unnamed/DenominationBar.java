/*
 * Info card with a fixed preferred size whose header background takes the tint colour every frame,
 * plus a helper that lists a value and the smaller denominations.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

class DenominationBar extends InfoCard {
    /**
     * A copy, so setAlpha changes this bar only and not the shared steelBlue.
     */
    Color tint = UiStyles.steelBlue.cpy();
    /**
     * Not final; AutoRefineWidget derives its box spacing from it.
     */
    public static int PREF_WIDTH = 115;
    public static int PREF_HEIGHT = 150;
    int value;
    public int maxValue;
    int[] denominations = { 1, 5, 10, 50, 100, 500, 1000 };

    protected DenominationBar() {
    }

    public void setHeaderText(String text) {
        setSubtitle(text);
    }

    public void setFooterText(String text) {
        setTitle(text);
    }

    public void setTint(Color color) {
        setAccentColor(color);
    }

    public void setAlpha(float alpha) {
        tint.a = alpha;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        getHeaderBackground().setColor(tint);
    }

    /**
     * Returns value followed by each strictly smaller denomination, largest first. Value 120 gives
     * 120, 100, 50, 10, 5, 1, and value 100 gives 100, 50, 10, 5, 1 with no repeat. Zero or a
     * negative value gives only 0.
     */
    public Array<Integer> getDenominations() {
        Array<Integer> values = new Array<Integer>();
        if (value > 0) {
            values.add(value);
            for (int i = denominations.length - 1; i >= 0; i--) {
                if (denominations[i] < value) {
                    values.add(denominations[i]);
                }
            }
        } else {
            values.add(0);
        }
        return values;
    }

    @Override
    public float getPrefWidth() {
        return PREF_WIDTH;
    }

    @Override
    public float getPrefHeight() {
        return PREF_HEIGHT;
    }
}

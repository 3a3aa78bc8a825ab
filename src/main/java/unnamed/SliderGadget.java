/*
 * Collapsible gadget whose plus and minus buttons move a scale value between 1 and 3 in steps of
 * 0.25. The value is stored in the scaleOption of the MinimapSettingsWindow passed to super, and
 * subclasses react through onValueChanged after each press. Six tick dots and an icon decorate it,
 * and setSize repositions all of them. The buttons are visible only while the gadget is expanded.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

public abstract class SliderGadget extends CollapsiblePanel {
    //Components

    /* plus icon button */
    ToggleIcon increaseButton;
    /* minus icon */
    ToggleIcon decreaseButton;

    TextureImage icon;
    /* holds the tick marks */
    protected Group sliderGroup;

    LightDotImage tick1, tick2, tick3, tick4, tick5, tick6;

    /**
     * Example: going from 1 to 3 takes 8 presses of 0.25.
     */
    protected float step = 0.25f;

    public SliderGadget(String title, String subtitle) {
        // This window is the model that getModel casts back and that holds the value.
        super(new MinimapSettingsWindow(), new MapPanel2(), title, subtitle);
        header.setWidth(24);
        offsetX = 3; offsetY = 0;

        increaseButton = new ToggleIcon(true);
        addToBody(increaseButton);
        decreaseButton = new ToggleIcon(false);
        addToBody(decreaseButton);

        icon = new TextureImage("hud/gadget2.png");
        addActor(icon);

        sliderGroup = new Group();
        addActor(sliderGroup);

        sliderGroup.addActor(tick1 = new LightDotImage());
        sliderGroup.addActor(tick2 = new LightDotImage());
        sliderGroup.addActor(tick3 = new LightDotImage());
        sliderGroup.addActor(tick4 = new LightDotImage());
        sliderGroup.addActor(tick5 = new LightDotImage());
        sliderGroup.addActor(tick6 = new LightDotImage());

        sliderGroup.getColor().a = 0.8f;
        // The tick group ignores touches so they pass through to the actors beneath.
        sliderGroup.setTouchable(Touchable.disabled);

        increaseButton.addListener(new SliderIncreaseListener(this));
        decreaseButton.addListener(new SliderDecreaseListener(this));
    }

    @Override public void setSize(float width, float height) {
        super.setSize(width, height);
        // The minus button sits 3 px beyond the bottom-left corner, and the plus button is
        // centered 2 px above it.
        decreaseButton.setPosition(-3, -3, Align.bottomLeft);
        increaseButton.setPosition(decreaseButton.getX(Align.center), decreaseButton. getY(Align.top) + 2, Align.bottom);
        // The icon's right edge is at the body width, with its vertical center at y = -4.
        icon.setPosition(getBodyWidth(), -4, Align.right);
        // Two ticks sit on the left edge and four on the right. Example: at height 100 the left
        // ticks are at 75 and 50, and the right ticks at 25, 50, 75 and 100.
        tick1.setPosition(0,            3*getHeight()/4, Align.center);
        tick2.setPosition(0,            2*getHeight()/4, Align.center);
        tick3.setPosition(getBodyWidth(), getHeight()/4, Align.center);
        tick4.setPosition(getBodyWidth(), 2*getHeight()/4, Align.center);
        tick5.setPosition(getBodyWidth(), 3*getHeight()/4, Align.center);
        tick6.setPosition(getBodyWidth(), getHeight(),   Align.center);
    }

    @Override public void collapse() {
        super.collapse();
        decreaseButton.setVisible(false); increaseButton.setVisible(false);
    }

    @Override public void setOpen(boolean open) {
        super.setOpen(open);
        // Buttons are hidden after any setOpen call, whatever open is; only expand shows them.
        decreaseButton.setVisible(false); increaseButton.setVisible(false);
    }

    @Override public void expand() {
        super.expand();
        decreaseButton.setVisible(true); increaseButton.setVisible(true);
    }

    void increase() {
        setValue(getValue() + step);
        // Clamped after setting; for example, 2.9 + 0.25 = 3.15 becomes 3. onValueChanged still
        // runs when the value is clamped.
        if (getValue() > 3f) {
            setValue(3);
        }
        onValueChanged();
    }

    final void decrease() {
        setValue(getValue() - step);
        // Example: 1.1 - 0.25 = 0.85 becomes 1.
        if (getValue() < 1f) setValue(1f);
            onValueChanged();
    }

    /**
     * The value lives in the model's scale option, and getValue reads it back from there.
     */
    private void setValue(float value) {
        getModel().scaleOption.setValue(value);
    }

    public float getValue() {
        float value = getModel().scaleOption.getValue();
        return value;
    }

    public MinimapSettingsWindow getModel() {
        // The cast holds because the constructor passed a MinimapSettingsWindow.
        return (MinimapSettingsWindow) super.getWindow();
    }


    protected abstract void onValueChanged();

    @Override public SettingsWindow getWindow() {
        // Routes getWindow through getModel so both return the same window.
        return getModel();
    }
}

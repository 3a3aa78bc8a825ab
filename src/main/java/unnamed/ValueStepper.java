/*
 * Row of minus, plus and reset buttons under a title, used to edit a FloatSetting, with an
 * optional whole-percent display between minus and plus. The button listeners clamp to the given
 * range and pass every change through setValue. setValue updates the label and writes the setting
 * only when the value actually changes. The listeners then run the optional callbacks set through
 * the chainable setters.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

public class ValueStepper extends PlainTable {
    float value;
    private NotifyingLabel valueLabel;
    Runnable onIncrement;
    Runnable onDecrement;
    Runnable onReset;
    private final FloatSetting setting;
    private final boolean showPercent;

    public ValueStepper(FloatSetting setting, String title, float minimum, float maximum, float step, float defaultValue, boolean showPercent) {
        this.showPercent = showPercent;
        this.setting = setting;
        pad(10);
        NotifyingLabel titleLabel = new NotifyingLabel(title, UiStyles.labelStyleOsans16);
        TextDot decrementButton = new TextDot("-");
        TextDot incrementButton = new TextDot("+");
        TextDot resetButton = new TextDot(S.G.RESET);
        if (showPercent) {
            // The percent display rounds value times 100, so 0.456 shows as 46%.
            valueLabel = new NotifyingLabel(Math.round(setting.peekValue() * 100) + "%", UiStyles.labelStyleOsans16);
            valueLabel.setAlignment(Align.center);
        }
        // The value field starts at 0, so a stored setting of exactly 0 is not written back here;
        // the label was already built from the same value.
        setValue(setting.peekValue());
        // colspan 4 covers the widest second row: minus, percent label, plus and reset.
        add(titleLabel).colspan(4).left().padBottom(10);
        row();
        add(decrementButton).padRight(showPercent ? 15 : 5);
        if (showPercent) {
            add(valueLabel).fill().width(50).center();
        }
        add(incrementButton).padLeft(showPercent ? 15 : 5);
        add(resetButton).padLeft(15);
        row();
        decrementButton.addListener(new HandCursorListener());
        incrementButton.addListener(new HandCursorListener());
        resetButton.addListener(new HandCursorListener());
        decrementButton.addListener(new DecrementListener(this, minimum, step));
        incrementButton.addListener(new IncrementListener(this, maximum, step));
        resetButton.addListener(new ResetValueListener(this, defaultValue));
    }

    public ValueStepper setOnIncrement(Runnable onIncrement) {
        this.onIncrement = onIncrement;
        return this;
    }

    public ValueStepper setOnDecrement(Runnable onDecrement) {
        this.onDecrement = onDecrement;
        return this;
    }

    public ValueStepper setOnReset(Runnable onReset) {
        this.onReset = onReset;
        return this;
    }

    void setValue(float value) {
        // Equal values are skipped, so clicking minus while at the minimum writes nothing, though
        // the decrement callback still runs.
        if (this.value != value) {
            this.value = value;
            if (showPercent) {
                valueLabel.setText(Math.round(value * 100) + "%");
            }
            setting.setValue(value);
        }
    }
}

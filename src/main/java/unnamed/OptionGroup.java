/*
 * Horizontal row of selectable options built from value-label entries that behaves like a radio
 * group. setOptions replaces all actors and options, and each option gets a listener that reports
 * clicks back to onOptionClicked. A click on an unselected option first notifies the change
 * listener, then marks as selected only those options whose value equals the clicked one.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.utils.Array;

public class OptionGroup<T> extends HorizontalGroup {
    private final OptionStyleHolder style;
    private Array<SelectableOption<T>> options = new Array<>();
    private OptionChangeListener<T> changeListener;

    public OptionGroup() {
        this(new OptionStyleHolder());
    }

    public OptionGroup(OptionStyleHolder styleHolder) {
        this.style = styleHolder;
    }

    public void setOptions(Array<OptionEntry<T>> options) {
        clear();
        this.options.clear();
        for (OptionEntry<T> option : options) {
            addOption(option.getValue(), option.getLabel());
        }
    }

    private void addOption(T value, String label) {
        SelectableOption selectableOption = new SelectableOption<T>(style, value, label);
        selectableOption.addListener(new OptionSelectListener(this, selectableOption));
        this.options.add(selectableOption);
        addActor(selectableOption);
    }

    void onOptionClicked(SelectableOption<T> selectableOption) {
        // Clicking the current selection does nothing, so the listener hears only real changes.
        if (selectableOption.isSelected()) {
            return;
        }
        if (changeListener != null) {
            changeListener.onChange(selectableOption.getValue());
        }
        setSelectedValue(selectableOption.getValue());
    }

    public void setSelectedValue(T value) {
        for (SelectableOption<T> option : options) {
            option.setSelected(option.getValue().equals(value));
        }
    }

    public void selectFirst() {
        // Throws if no options have been set, because the array is empty.
        onOptionClicked(options.get(0));
    }

    public void setChangeListener(OptionChangeListener<T> listener) {
        this.changeListener = listener;
    }
}

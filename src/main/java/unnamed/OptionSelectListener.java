/*
 * Click listener that forwards each click on an option to its group, which decides whether the
 * selection changes.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class OptionSelectListener extends ClickListener {
    final SelectableOption option;
    final OptionGroup group;

    OptionSelectListener(OptionGroup group, SelectableOption selectableOption) {
        this.group = group;
        this.option = selectableOption;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        group.onOptionClicked(option);
    }
}

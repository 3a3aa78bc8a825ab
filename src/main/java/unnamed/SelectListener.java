/*
 * A click listener bound to one item index; a click asks the owner's list group to select that
 * index.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SelectListener extends ClickListener {
    final int index;
    final SelectableItem2 owner;

    SelectListener(SelectableItem2 owner, int index) {
        this.owner = owner;
        this.index = index;
    }
    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The group is assigned by SelectableList2.addItem through setGroup.
        owner.group.select(index);
    }
}

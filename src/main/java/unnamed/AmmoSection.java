/*
 * A titled frame around one horizontal row of items. Each added item triggers relayout, which
 * sizes the TitledPanel2 around the row's preferred size and then gives the section the frame's
 * resulting size.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.utils.Align;

class AmmoSection extends DebugGroup {
    TitledPanel2 titleLabel;
    HorizontalGroup itemsGroup;

    AmmoSection(String title) {
        titleLabel = new TitledPanel2(title);
        addActor(titleLabel);
        itemsGroup = new HorizontalGroup();
        addActor(itemsGroup);
        // Items shorter than the tallest sit on the row's bottom, 10 units apart.
        itemsGroup.bottom();
        itemsGroup.space(10);
    }

    void addItem(Actor item) {
        itemsGroup.addActor(item);
        relayout();
    }
    void addItems(Actor... items) {
        for(Actor item : items) {
            addItem(item);
        }
    }

    private void relayout() {
        titleLabel.setContentSize(itemsGroup.getPrefWidth(), itemsGroup.getPrefHeight());
        setSize(titleLabel.getWidth(), titleLabel.getHeight());
        // The row is offset by the frame's left and bottom padding so that it sits inside the
        // frame.
        itemsGroup.setPosition(titleLabel.getLeftPadding(), titleLabel.getBottomPadding(), Align.bottomLeft);
    }
}

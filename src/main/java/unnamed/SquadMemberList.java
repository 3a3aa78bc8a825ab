/*
 * Vertical list of squad rows; its SquadRowList rebuilds the children in sort order right before
 * each layout pass.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;

class SquadMemberList extends VerticalGroup {
    SquadRowList rowList;

    SquadMemberList() {
        pad(8).padRight(4);
        space(6f);
        rowList = new SquadRowList(this);
        grow();
        center();
    }

    public SquadRowList getRowList() {
        return rowList;
    }

    @Override
    public void layout() {
        // Runs first so row changes are already children before the group positions them.
        rowList.refresh();
        super.layout();
    }

    @Override
    public float getPrefWidth() {
        return 350;
    }

    @Override
    public float getPrefHeight() {
        return Math.max(80, super.getPrefHeight());
    }
}

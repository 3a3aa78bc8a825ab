/*
 * Toggles an AuctionHistoryGroup on each click. It flips the group's expanded flag, then calls
 * expand2 or collapse to add or remove the content row. It rotates the triangle half a turn and
 * invalidates the group so the changed row count is laid out.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ExpandListener extends ClickListener {
    final TexturedImage arrow;
    final AuctionHistoryGroup entry;

    ExpandListener(AuctionHistoryGroup entry, TexturedImage arrow) {
        this.entry = entry;
        this.arrow = arrow;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (entry.expanded) {
            entry.expanded = false;
            entry.collapse();
        } else {
            entry.expanded = true;
            entry.expand2();
        }
        // The rotation runs in both branches, so the icon turns half a turn on every click.
        arrow.rotateBy(180);
        entry.invalidate();
    }
}

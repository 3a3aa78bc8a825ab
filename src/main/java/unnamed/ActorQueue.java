/*
 * Shows QueueItem actors one at a time and closes the owning SpecialOfferPanel after the last one.
 * addItem puts each item in a set and adds it as a child. start opens an iterator and shows the
 * first item, and each advance finishes and fades out the current item before fading in the next.
 * Items appear in HashSet iteration order, not in the order addItem was called.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ActorQueue extends EmptyWidgetGroup {

    private final SpecialOfferPanel owner;
    private QueueItem current;
    private final Set<QueueItem> items = new HashSet<>();

    private Iterator<QueueItem> iterator;

    public ActorQueue(SpecialOfferPanel owner) {
        this.owner = owner;
        setTouchable(Touchable.childrenOnly);
    }

    public void addItem(QueueItem item) {
        items.add(item);
        addActor(item);
    }

    public void start() {
        current = null;
        // start must run before advance, or advance finds no iterator; all items must be added
        // before this point.
        iterator = items.iterator();
        advance();
    }

    public void advance() {
        if (current != null) {
            current.finish();
            current.addAction(Actions.sequence(Actions.touchable(Touchable.disabled),
                    Actions.fadeOut(0.4f), Actions.removeActor()));
            current = null;
            // Removing through the iterator drops the finished item from the set while the walk
            // continues.
            iterator.remove();
        }
        if (iterator.hasNext()) {
            current = iterator.next();
            addActor(current);
            current.addAction(Actions.sequence(Actions.touchable(Touchable.enabled), Actions.fadeIn(0.4f)));
        } else {
            clear();
            items.clear();
            owner.close();
            current = null;
        }
        invalidateHierarchy();
    }

    @Override
    public void layout() {
        super.layout();
        if (current != null) {
            current.setSize(current.getPrefWidth(), current.getPrefHeight());
            current.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
        }
    }
}

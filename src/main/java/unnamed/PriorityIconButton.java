/*
 * Priority icon that sends a prioritize request on click. setPrioritized(true) disables touch and
 * drops alpha to 0.25, and false restores both.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;

class PriorityIconButton extends GradientPanel {

    PriorityIconButton(QuestListPanel panel) {
        super("icons/priority_icon.png");
        addListener(new PriorityClickListener(this, panel));

    }

    void setPrioritized(boolean prioritized) {
        setTouchable(prioritized ? Touchable.disabled : Touchable.enabled);
        getColor().a = prioritized ? 0.25f : 1;
    }
}

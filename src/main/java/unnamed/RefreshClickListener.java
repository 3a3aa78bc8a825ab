/*
 * Click listener for RefreshButton that runs the action only while the button is enabled. It then
 * disables the button and records the click time so that the button's act can enable it again.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RefreshClickListener extends ClickListener {
    final ClickAction onClickAction;
    final RefreshButton button;

    RefreshClickListener(RefreshButton button, ClickAction onClickAction) {
        this.button = button;
        this.onClickAction = onClickAction;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // Clicks during the cooldown are ignored, so the action runs at most once every three
        // seconds.
        if (!button.isDisabled()) {
            onClickAction.onClick();
            button.setDisabled(true);
            button.lastClickTime = Clock.now();
        }
    }
}

/*
 * A group holding a HotkeyPanel on its right side. show and hide animate alpha and visibility. The
 * group starts hidden, and an OutsideClickListener on it closes it when a click lands outside the
 * content.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.VisibleAction;
import com.badlogic.gdx.utils.Align;

public class TogglePanel extends EmptyWidgetGroup {

    public HotkeyPanel content;

    public TogglePanel(WorldScreen hud) {
        content = new HotkeyPanel(this, hud);
        addActor(content);
        hide();
        addListener(new OutsideClickListener(this, hud));
    }

    private SequenceAction buildToggle(boolean positive) {
        AlphaAction fadeOut = new AlphaAction();
        fadeOut.setAlpha(positive ? 1 : 0);
        fadeOut.setDuration(positive ? 0.2f : 0.1f);
        VisibleAction dismissAction = new VisibleAction();
        dismissAction.setVisible(positive);
        // show: become visible, then fade to 1 over 0.2 s. hide: fade to 0 over 0.1 s, then become
        // invisible.
        return new SequenceAction(positive ? dismissAction : fadeOut, positive ? fadeOut : dismissAction);
    }

    public void show() {
        // A hide still fading out would hide the panel again after this show.
        clearActions();
        addAction(buildToggle(true));
        setTouchable(Touchable.enabled);
    }

    public void hide() {
        addAction(buildToggle(false));
        // Touch is turned off at once, while the fade-out is still playing.
        setTouchable(Touchable.disabled);
    }

    @Override
    public void layout() {
        super.layout();
        // Requires the group to be on a stage whose viewport is a ScaledViewport.
        float rightInset = ((ScaledViewport) getStage().getViewport()).getSafeInsetRightScaled();
        content.setSize(330, getHeight());
        // The content is 330 wide and full height. Its right edge sits at the width minus the safe
        // right inset, and it is centered vertically.
        content.setPosition(getWidth() - rightInset, getHeight() / 2, Align.right);
    }
}

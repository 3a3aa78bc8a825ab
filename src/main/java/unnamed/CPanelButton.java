/*
 * Control panel button made of an icon drawn over a backlight, laid out inside an 80 by 80 group.
 * On construction it asks the server whether the panel was viewed, and CPanelViewedHandler starts
 * the actions built by createPulseAction. A click runs stopPulse before the panel opens. stopPulse
 * relies on the order in which that handler adds the actions.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.telnetia.commons.api.ApiEmptyRequest;
import com.telnetia.commons.api.WuApi;

public class CPanelButton extends DebugGroup {
    public final TextureImage cpButton;
    public final TextureImage backlight;
    private final float animDuration = 0.6f;
    private final WorldScreen gameContext;

    public CPanelButton(WorldScreen gameContext) {
        this.gameContext = gameContext;
        addListener(new HandCursorListener());

        cpButton = new CPanelIcon(this, "hud/cpbtn.png");
        // Both images ignore touch, so clicks land on the group and reach its listeners.
        cpButton.setTouchable(Touchable.disabled);
        backlight = new CPanelBacklight(this, "hud/cpbtn_backlight.png");
        // The backlight stays invisible until the glow action fades it in.
        backlight.getColor().a = 0f;
        backlight.setTouchable(Touchable.disabled);
        loadOnboardingStatus();

        // Added first, so the backlight is drawn behind the icon.
        addActor(backlight);
        addActor(cpButton);

        setSize(80f, 80f);
        addListener(new CPanelClickListener2(this, gameContext));
    }

    public void loadOnboardingStatus() {
        AppContext.network.sendApiRequest(WuApi.ONBOARDING_CPANEL_VIEWED_GET, new ApiEmptyRequest(), new CPanelViewedHandler(this));
    }

    public void stopPulse() {
        // The icon's pulse is its first action. Finishing the repeat ends it after the current
        // cycle, so size and offset return to rest.
        if (cpButton.getActions().size > 0) {
            Action action = cpButton.getActions().get(0);
            if (action instanceof RepeatAction) {
                ((RepeatAction) action).finish();
            }
        }

        Array<Action> actions = backlight.getActions();
        // The backlight carries two repeats, pulse then fade. Both are finished and the alpha is
        // reset to hidden.
        if (actions.size > 1) {
            Action action = actions.get(0);
            if (action instanceof RepeatAction) {
                ((RepeatAction) action).finish();
            }
            Action action2 = actions.get(1);
            if (action2 instanceof RepeatAction) {
                ((RepeatAction) action2).finish();
            }
            backlight.getColor().a = 0f;
        }
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        // At 80 by 80 the icon fits a 120 by 120 box and the backlight about 170 by 170 (80 × 1.6
        // × 1.33), both centered at the bottom.
        cpButton.setFitSize(getWidth() * 1.5f, getHeight() * 1.5f);
        cpButton.setPosition(getWidth() / 2, 0, Align.bottom);

        backlight.setFitSize(getWidth() * 1.6f * 1.33f, getHeight() * 1.6f * 1.33f);
        backlight.setPosition(getWidth() / 2, -25f, Align.bottom);
    }

    final Action createPulseAction() {
        // Width grows by 15 while x moves left by 7.5, so the image stays centered through each
        // 1.2 second cycle. Each actor needs its own instance.
        SequenceAction pulse = Actions.sequence(Actions.sizeBy(15f, 15f, animDuration, Interpolation.pow2),
                Actions.sizeBy(-15f, -15f, animDuration, Interpolation.pow2));
        SequenceAction moving = Actions.sequence(Actions.moveBy(-7.5f, 0f, animDuration, Interpolation.pow2),
                Actions.moveBy(7.5f, 0f, animDuration, Interpolation.pow2));
        ParallelAction parallel = Actions.parallel(pulse, moving);
        return Actions.forever(parallel);
    }
}

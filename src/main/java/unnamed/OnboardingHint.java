/*
 * The glow image for the onboarding hint. Once its texture loads, it asks the server whether the
 * panel was viewed. CPanelViewedCallback may then add a pulse, and stopPulse ends it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.utils.Array;
import com.telnetia.commons.api.ApiEmptyRequest;
import com.telnetia.commons.api.WuApi;

public class OnboardingHint extends TextureImage{

    public OnboardingHint(){
        super("hud/lc.png");
        setTouchable(Touchable.disabled);
        // Relayout uses the loaded texture's size. The request is sent only after loading, so the
        // pulse never runs on an empty image.
        setLoadListener(() -> {
            invalidate();
            fetchCPanelViewed();
        });
        // Starts invisible, so only the pulse's alpha actions make it visible.
        getColor().a =0;
    }

    public void fetchCPanelViewed() {
        AppContext.network.sendApiRequest(WuApi.ONBOARDING_CPANEL_VIEWED_GET, new ApiEmptyRequest(), new CPanelViewedCallback(this));
    }

    public void stopPulse() {
        Array<Action> actions = this.getActions();
        if (actions.size > 0) {
            Action action = actions.get(0);
            // RepeatAction.finish stops repeating after the current cycle completes, so the hint
            // ends at alpha 0 and at its original size and position.
            if (action instanceof RepeatAction) {
                ((RepeatAction) action).finish();
            }
        }
    }
}

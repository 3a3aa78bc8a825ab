/*
 * Watch button content: an upper-cased, localized "watch" label and an arrow image with fixed
 * padding. It fades to half alpha when disabled and back to full alpha when released.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.telnetia.wu.appwu.i18n.S;

class WatchAdButton extends HorizontalGroup implements ActorWrapper {
    WatchAdButton() {
        addActor(new NotifyingLabel(S.G.WATCH.toUpperCase(AppContext.localization.getLocale()), UiStyles.labelStyleOsans16));
        addActor(new TextureImage("ui/store/ad/button_ad_watch_arrow.png"));
        padLeft(39);
        padRight(39);
        padTop(13);
        padBottom(12);
        space(17);
    }

    @Override
    public Actor getActor() {
        // It is both the wrapper and the wrapped actor.
        return this;
    }

    @Override
    public void setState(ButtonState state) {
        // Only DISABLED and RELEASED change the alpha; any other state leaves it as it is.
        switch (state) {
            case DISABLED:
                addAction(Actions.alpha(0.5f));
                break;
            case RELEASED:
                addAction(Actions.alpha(1));
                break;
        }
    }
}

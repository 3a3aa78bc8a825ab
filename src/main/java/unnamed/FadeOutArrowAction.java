/*
 * Fades its actor to fully transparent over 0.2 seconds, twice the fade-in time, hiding the arrow.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class FadeOutArrowAction extends AlphaAction {
    final TabButton tab;

    FadeOutArrowAction(TabButton tabButton) {
        super();
        tab = tabButton;
        setAlpha(0.0F);
        setDuration(0.2F);
    }
}

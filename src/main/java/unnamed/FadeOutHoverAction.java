/*
 * Fades its actor to fully transparent over 0.2 seconds when a tab's hover background hides.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class FadeOutHoverAction extends AlphaAction {
    final TabButton tab;

    FadeOutHoverAction(TabButton tab) {
        super();
        this.tab = tab;
        setAlpha(0.0F);
        setDuration(0.2F);
    }
}

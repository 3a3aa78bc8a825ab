/*
 * Fades its actor to full opacity over 0.1 seconds; used for a tab's hover background.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class FadeInHoverAction extends AlphaAction {
    final TabButton tab;

    FadeInHoverAction(TabButton tab) {
        super();
        this.tab = tab;
        setAlpha(1.0F);
        setDuration(0.1F);
    }
}

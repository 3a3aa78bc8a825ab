/*
 * Fades its actor to full opacity over 0.1 seconds; used for a tab's selection arrow.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class FadeInArrowAction extends AlphaAction {
    final TabButton tab;

    FadeInArrowAction(TabButton tabButton) {
        super();
        tab = tabButton;
        setAlpha(1.0F);
        setDuration(0.1F);
    }
}

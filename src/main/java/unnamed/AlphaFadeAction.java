/*
 * Fades a ToggleBackground's alpha to its active or idle level over 0.1 seconds, with the level
 * chosen once at creation.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class AlphaFadeAction extends AlphaAction {
    final boolean active;
    final ToggleBackground owner;

    AlphaFadeAction(ToggleBackground background, boolean active) {
        this.owner = background;
        this.active = active;
        setAlpha(this.active ? background.activeAlpha : background.idleAlpha);
        setDuration(0.1f);
    }
}

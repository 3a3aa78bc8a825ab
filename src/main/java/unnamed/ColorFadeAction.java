/*
 * Eases a ToggleBackground's colour toward its active or idle colour over 0.1 seconds, leaving
 * alpha to the separate alpha fade.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.ColorAction;

class ColorFadeAction extends ColorAction {
    final boolean active;
    final ToggleBackground owner;

    ColorFadeAction(ToggleBackground background, boolean active) {
        this.owner = background;
        this.active = active;
        setEndColor(this.active ? background.activeColor : background.idleColor);
        setDuration(0.1f);
    }

    @Override
    protected void update(float percent) {
        // only the RGB part is animated; the current alpha is kept
        float a = getTarget().getColor().a;
        // The base update also blends alpha toward the end colour's alpha; restoring the saved
        // value afterwards undoes that.
        super.update(percent);
        getTarget().getColor().a = a;
    }
}

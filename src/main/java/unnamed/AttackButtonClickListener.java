/*
 * A click listener for the attack button that calls the handler's attack() on every completed
 * click.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class AttackButtonClickListener extends ClickListener {
    final AiBehavior handler;
    final AttackButton button;

    AttackButtonClickListener(AttackButton button, AiBehavior handler) {
        this.button = button;
        this.handler = handler;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        handler.attack();
    }
}

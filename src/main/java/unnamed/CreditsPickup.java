/*
 * A tutorial pickup that, once collected, removes its stage entity by its value and hides itself.
 * It also stops taking touches, unlinks from the player's inner ring, and shows a received message
 * with a random amount of one of two kinds.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.telnetia.wu.appwu.i18n.S;

class CreditsPickup extends CurrencyDrop {
    final TutorialFlow flow;

    CreditsPickup(TutorialFlow flow) {
        this.flow = flow;
    }

    @Override
    public void onCollected() {
        super.onCollected();

        flow.screen.stage.removeEntity(getValue());
        dismiss();
        setTouchable(Touchable.disabled);
        WorldScreen.playerShip.innerRing.unlinkActor(this);

        String string = "";
        // Both bounds are inclusive: the first case gives 500 to 1500 in steps of 100, and the
        // second gives 50 to 100 in steps of 10.
        switch (MathUtils.random(0, 1)) {
            case 0:
                string = MathUtils.random(5, 15) * 100 + " x " + S.K.getKindTitle(Bitcoin.class);
                break;
            case 1:
                string = MathUtils.random(5, 10) * 10 + " x " + S.K.getKindTitle(Platinum.class);
                break;
        }

        string = S.G.RECEIVED + " " + string;
        flow.screen.hud.showColoredMessage(string, Color.WHITE, 5000);
    }
}

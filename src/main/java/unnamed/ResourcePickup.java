/*
 * A tutorial pickup that, on collection, removes its entity and stops taking touches. It unlinks
 * from the player's inner ring and shows a three-line received message with random amounts. It
 * then adds 400 to the session's bitcoin value and refreshes the party panel.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.telnetia.wu.appwu.i18n.S;

class ResourcePickup extends ResourceDrop {
    final TutorialFlow flow;

    ResourcePickup(TutorialFlow flow) {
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
        // Each amount is a random multiple of ten, bounds inclusive: 50 to 100, then 20 to 40,
        // then 10 or 20.
        string += "- " + MathUtils.random(5, 10) * 10 + " x " + S.K.getKindTitle(MercuryResource.class) + "\n";
        string += "- " + MathUtils.random(2, 4) * 10 + " x " + S.K.getKindTitle(PiritidResource.class) + "\n";
        string += "- " + MathUtils.random(1, 2) * 10 + " x " + S.K.getKindTitle(UranitResource.class);
        string = S.G.RECEIVED + "\n" + string;
        flow.screen.hud.showColoredMessage(string, Color.WHITE, 5000);

        // add 400 credits
        WorldScreen.sessionData.bitcoin.setValue(WorldScreen.sessionData.bitcoin.getValue() + 400);
        flow.screen.hud.tabs.desktopHud.partyPanel.refreshValues();
    }
}

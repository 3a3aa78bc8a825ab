/*
 * Runs three seconds into the arrival step. It fades the right joystick in from transparent over
 * one second and spawns the point target at farPosition. It then links a pulsing arrow from the
 * player's inner ring to the target's centre, stretched three times in y about its centre.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

class ShowArrowAction extends OneShotAction {
    final ArrivalTutorialStep owner;

    ShowArrowAction(ArrivalTutorialStep owner) {
        this.owner = owner;
    }

    @Override
    public void onFire() {
        super.onFire();

        owner.game.hud.tabs.mobileHud.rightPanel.getColor().a = 0;
        owner.game.hud.tabs.mobileHud.rightPanel.setVisible(true);
        owner.game.hud.tabs.mobileHud.rightPanel.addAction(Actions.fadeIn(1.0f));

        owner.arrowTarget = owner.spawnPointAt(owner.getHud().farPosition, 0.30f);
        owner.arrow = WorldScreen.playerShip.innerRing.linkToPoint(owner.arrowTarget.getPositionAt(Align.center)).setPulsing(true);
        owner.arrow.setOrigin(Align.center);
        owner.arrow.setScaleY(3f);
    }
}

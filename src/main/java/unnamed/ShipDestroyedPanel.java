/*
 * Overlay shown while the player's ship is destroyed, with a message, a red repair button and a
 * repair-cost label below it. refresh shows or hides all of them from the ship's state. When the
 * ship is destroyed it also requests the repair cost and registers a handler for the response.
 * setSize places the group at three quarters of the width, below the vertical middle.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.packets.RepairCostResponsePacket;
import com.telnetia.wu.appwu.i18n.S;

/**
 * Panel shown when the player's ship is destroyed.
 */
class ShipDestroyedPanel extends EmptyWidgetGroup {

    /**
     * Ship destroyed message
     */
    Label destroyedLabel = new Label(S.INFO.YOUR_SHIP_DESTROYED, UiStyles.labelStyleOsans16);

    /**
     * Repair button
     */
    ActionButton2 repairButton = new ActionButton2(S.INFO.BUTTON_REPAIR);
    /**
     * Created as a NotifyingLabel in the constructor; the repair cost handler gets this panel and
     * may fill it.
     */
    Label costLabel;

    ShipDestroyedPanel(CPanel parentPanel) {
        repairButton.setBackgroundColor(Color.RED);
        repairButton.setPadding(10);

        // The listener gets both this panel and the parent panel.
        repairButton.addListener(new RepairClickListener(this, parentPanel));

        costLabel = new NotifyingLabel("", UiStyles.labelStyleRoboto14Cyan);

        addActor(destroyedLabel);
        addActor(repairButton);
        addActor(costLabel);

        // The overridden setSize positions costLabel, so it has to run after costLabel is
        // assigned; calling it earlier would throw on null.
        setSize(100, 100);
    }

    void refresh() {
        // this panel is only visible if the player's ship is destroyed
        if (WorldScreen.playerShip.isDestroyed()) {
            setVisible(true);
            destroyedLabel.setVisible(true);
            repairButton.setVisible(true);
            costLabel.setVisible(true);

            // sending request for repair cost
            ActionSender.requestRepairCost();

            // handling response
            AppContext.network.addPacketListener(RepairCostResponsePacket.class, new RepairCostHandler( ShipDestroyedPanel.this));
        } else {
            setVisible(false);
            destroyedLabel.setVisible(false);
            repairButton.setVisible(false);
            costLabel.setVisible(false);
        }
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        // Centered at 3/4 of the width and 100 px below the vertical middle; for 800 x 600 that is
        // (600, 200).
        destroyedLabel.setPosition(getWidth() / 4 * 3, getHeight() / 2 - 100, Align.center);

        repairButton.setPosition(getWidth() / 4 * 3, destroyedLabel.getY(Align.bottom) - 10, Align.top);

        // Align.bottom reads the button's horizontal center, so the cost label is centered 4 px
        // under the button.
        costLabel.setPosition(repairButton.getX(Align.bottom), repairButton.getY(Align.bottom) - 4, Align.top);
    }
}

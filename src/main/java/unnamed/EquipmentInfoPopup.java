/*
 * An overlay that darkens its area and shows an item's icon with a side panel of details next to
 * it. showEquipment fills the title and description at once and sends an item info request whose
 * reply goes to ItemInfoCallback. showDrone fills everything locally and makes the overlay
 * visible. Both end in positionPopup.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.equipment.ItemInfoRequest;
import com.telnetia.commons.packets.equip.Drone;
import com.telnetia.commons.packets.equip.Equipment;
import com.telnetia.wu.appwu.i18n.S;

import java.util.HashSet;

public class EquipmentInfoPopup extends DebugGroup {
    final ItemSidePanel infoContent;
    EquipmentIcon equipmentView;
    DroneImageView droneView;
    Action2 callback;
    /**
     * Taken from the shown item; drones set it to 0.
     */
    int sellPrice;
    private final Vector2 anchorPosition = new Vector2();
    final HashSet<Integer> selectedIds;
    final HashSet<Integer> hoverIds;

    EquipmentInfoPopup() {
        setVisible(false);
        selectedIds = new SevenIdSet(this);
        hoverIds = new SevenIdSetAlt(this);
        ColorDot bg = new ColorDot();
        addActor(bg);
        bg.setColor(Color.BLACK);
        // The backdrop is black at 0.8 alpha and fills the popup.
        bg.getColor().a = 0.8f;
        bg.setFillParent(true);
        bg.addListener(new ConfirmClickListener(this));
        addListener(new PlainClickListener(this));
        infoContent = new ItemSidePanel(this);
        addActor(infoContent);
        infoContent.setWidth(250);
        // A first layout at width 250 gives the panel a size before any item is shown.
        infoContent.layout();
        equipmentView = new EquipmentIcon();
        addActor(equipmentView);
        droneView = new DroneImageView();
        addActor(droneView);
    }

    public void showEquipment(Equipment eq, Vector2 pos, Action2 callback) {
        this.callback = callback;
        this.sellPrice = eq.sellPrice;
        droneView.setVisible(false);
        equipmentView.setVisible(true);
        // The incoming position is in stage coordinates and is converted into this group's space.
        Vector2 stagePos = stageToLocalCoordinates(pos);
        equipmentView.setEquipment(eq);
        equipmentView.setPosition(stagePos.x, stagePos.y, Align.bottomLeft);
        Class<?> itemKind = DroneTypes.getPacketClass(eq.type, eq.subtype);
        infoContent.setTitle(S.K.getKindShortTitle(itemKind));
        String equipTypeName = S.K.getEquipTypeName(eq.type);
        infoContent.setDescription(equipTypeName);
        // The full name of the item's kind is sent; ItemInfoCallback gets the item, type name,
        // kind and position for the reply.
        AppContext.network.sendApiRequest(WuApi.ITEM_INFO, new ItemInfoRequest(KindRegistry.get((Class<Kind>) itemKind).getFullName()),
                new ItemInfoCallback(this, eq, equipTypeName, itemKind, stagePos));
        positionPopup(stagePos);
    }

    public void setTitle(String text, JoinCallback callback) {
        infoContent.addActionButton(text, callback);
    }

    public void clearContent() {
        infoContent.removeActionButton();
    }

    // Keeps the panel inside the right edge and moves it above the item when there is no room below
    void positionPopup(Vector2 stagePos) {
        infoContent.layout();
        anchorPosition.set(stagePos.x, stagePos.y);
        // With a width of 800, a 250-wide panel at x 600 overshoots by 600 + 250 + 30 - 800 = 80
        // and moves to x 520.
        float diff = anchorPosition.x + infoContent.getWidth() + 30 - getWidth();
        if (diff > 0) {
            anchorPosition.x -= diff;
        }
        int alignment = Align.topLeft;

        // If the panel plus 30 would reach below zero, it is anchored by its bottom, raised by the
        // icon height plus 3; otherwise its top sits 5 below the item's anchor.
        if (anchorPosition.y - infoContent.getHeight() - 30 < 0) {
            alignment = Align.bottomLeft;
        }

        float top = -5f;
        if (alignment == Align.bottomLeft) {
            top = -top + equipmentView.getHeight() - 2;
        }
        anchorPosition.y += top;
        infoContent.setPosition(anchorPosition.x, anchorPosition.y, alignment);
    }

    public void showDrone(Drone drone, Vector2 pos, Action2 callback) {
        // Unlike showEquipment, this makes the popup visible itself.
        setVisible(true);
        this.callback = callback;
        sellPrice = 0;
        equipmentView.setVisible(false);
        droneView.setVisible(true);
        Vector2 stagePos = stageToLocalCoordinates(pos);
        droneView.setDrone(drone);
        droneView.setPosition(stagePos.x, stagePos.y, Align.bottomLeft);
        infoContent.setTitle(S.K.getKindTitle(DroneTypes.getHandlerClass(drone.type)));
        infoContent.setDescription(S.G.DRONE);
        positionPopup(stagePos);
    }

    public void hide() {
        this.setVisible(false);
    }
}

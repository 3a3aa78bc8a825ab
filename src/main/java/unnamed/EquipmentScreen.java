/*
 * Equipment tab that, on first show, builds five panels behind a tab bar, a configuration selector
 * and an item info popup. Each show registers handlers for the equipment, hangar action, move and
 * sell responses, then requests the equipment of the selected configuration slot. The equipment
 * response refills the shared model and every panel; the other handlers report their outcome and
 * request a fresh copy. Panel switching hides the old panel and popup, sizes the new one and posts
 * a navigation event for it.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.telnetia.commons.packets.equip.Drone;
import com.telnetia.commons.packets.equip.EquipHangarActionResponse;
import com.telnetia.commons.packets.equip.EquipMoveResponsePacket;
import com.telnetia.commons.packets.equip.EquipResponsePacket;
import com.telnetia.commons.packets.equip.Equipment;
import com.telnetia.commons.packets.equip.SellItemResponsePacket;
import com.telnetia.wu.appwu.i18n.S;

public class EquipmentScreen extends Tab {
    private OptionGroup<HideableGroup> tabBar;
    private ScalableDot background;
    private HangarPanel2 hangarPanel;
    private AmmoPanel ammoPanel;
    private DronesTab shipPanel;
    private DroneListPanel dronePanel;
    private ResourceRefinePanel resourcesPanel;
    private HangarPanel equipModel;
    /**
     * Updated with the selected slot on every equipment request or action; -1 until the first one.
     */
    public static int lastSelectedSlot = -1;
    public ConfigurationSelector configSelector;
    public EquipmentInfoPopup infoPopup;
    HideableGroup activePanel;
    /**
     * One dialog instance is reused for every failed move.
     */
    private final MessageDialog3 unableToMountMessage = new MessageDialog3(MessageType.Danger, S.EQUIP.UNABLE_TO_MOUNT);

    public EquipmentScreen(String key, CPanel owner) {
        super(key, owner);
    }

    @Override
    protected void onFirstShow() {
        background = new ScalableDot(2);
        addActor(background);
        background.setColor(Color.valueOf("1d7a86"));
        hangarPanel = new HangarPanel2(this);
        addActor(hangarPanel);
        ammoPanel = new AmmoPanel();
        addActor(ammoPanel);
        // This model is shared by the ship and drone list panels and refilled from each equipment
        // response.
        equipModel = new HangarPanel();
        shipPanel = new DronesTab(this, equipModel);
        addActor(shipPanel);
        dronePanel = new DroneListPanel(this, equipModel);
        addActor(dronePanel);
        resourcesPanel = new ResourceRefinePanel(owner);
        addActor(resourcesPanel);
        tabBar = new ItemList<>();
        addActor(tabBar);
        Array<OptionEntry<HideableGroup>> groups = new Array<>();
        groups.add(new OptionEntry<>(hangarPanel, S.G.HANGARS.toUpperCase()));
        groups.add(new OptionEntry<>(ammoPanel, S.G.AMMUNITION.toUpperCase()));
        groups.add(new OptionEntry<>(shipPanel, S.G.SHIP.toUpperCase()));
        groups.add(new OptionEntry<>(dronePanel, S.G.DRONES.toUpperCase()));
        groups.add(new OptionEntry<>(resourcesPanel, S.G.RESOURCES.toUpperCase()));
        tabBar.setOptions(groups);
        tabBar.setChangeListener(this::switchPanel);
        tabBar.setSelectedValue(hangarPanel);
        // Called directly so the hangar panel is shown and sized at once; activePanel is still
        // null here, so the not-yet-created info popup is not touched.
        switchPanel(hangarPanel);
        // The selector must exist before refreshEquipment, which reads the selected slot from it.
        configSelector = new ConfigurationSelector(this);
        addActor(configSelector);
        infoPopup = new EquipmentInfoPopup();
        addActor(infoPopup);
    }

    @Override
    protected void show() {
        super.show();
        AppContext.network.addPacketListener(EquipResponsePacket.class, message -> {
            EquipResponsePacket packet = (EquipResponsePacket) message;
            applyEquipResponse(packet);
            // The loading state ends only after the panels are refilled.
            owner.onLoaded();
        });
        AppContext.network.addPacketListener(EquipHangarActionResponse.class, message -> {
            EquipHangarActionResponse response = (EquipHangarActionResponse) message;
            owner.onLoaded();
            if (response.status == ResponseStatus.SUCCESS) {
                HudOverlay.showNotice(S.G.SUCCESSFULLY, MessageType.Success);
            } else if (response.status == ResponseStatus.SAFE_ZONE_REQUIRED) {
                HudOverlay.showNotice(S.EQUIP.SAFE_ZONE_REQUIRED, MessageType.Danger);
            } else if (response.status == ResponseStatus.REPAIR_REQUIRED) {
                HudOverlay.showNotice(S.EQUIP.SHIP_REPAIR_REQUIRED, MessageType.Danger);
            } else if (response.status == ResponseStatus.NOT_ENOUGH_MONEY) {
                HudOverlay.showNotice(S.G.NOT_ENOUGH_MONEY, MessageType.Danger);
            } else {
                HudOverlay.showNotice(S.G.ERROR, MessageType.Danger);
            }
            // Every outcome, success or not, is followed by a fresh equipment request.
            refreshEquipment();
        });
        AppContext.network.addPacketListener(EquipMoveResponsePacket.class, message -> {
            EquipMoveResponsePacket response = (EquipMoveResponsePacket) message;
            // Only a failed move clears the loading state here; a successful one waits for the
            // equipment response to do it.
            if (response.status != ResponseStatus.SUCCESS) {
                owner.onLoaded();
                HudOverlay.showOverlay(unableToMountMessage);
            }
            refreshEquipment();
        });
        AppContext.network.addPacketListener(SellItemResponsePacket.class, message -> {
            SellItemResponsePacket response = (SellItemResponsePacket) message;
            // Status 0 is treated as a successful sale.
            if (response.status == 0) {
                HudOverlay.showOverlay(new MessageDialog3(MessageType.Success, S.EQUIP.SOLD));
            } else {
                HudOverlay.showOverlay(new MessageDialog3(MessageType.Danger, S.EQUIP.UNABLE_TO_SELL));
            }
            refreshEquipment();
        });
        refreshEquipment();
        // The resources panel's show runs again only when it is visible.
        if (resourcesPanel.isVisible()) {
            resourcesPanel.show();
        }
        isFirstShow();
    }

    @Override
    protected void hide() {
        super.hide();
        if (activePanel != null) {
            infoPopup.hide();
        }
    }

    private void switchPanel(HideableGroup panel) {
        // On the first call activePanel is null, so nothing is hidden.
        if (activePanel != null) {
            activePanel.hide();
            infoPopup.hide();
        }
        activePanel = panel;
        activePanel.show();
        sizePanel((Actor) activePanel);
        isFirstShow();
    }

    /**
     * Posts the navigation event for the active panel's type; any other panel type posts nothing.
     */
    private void isFirstShow() {
        if (activePanel instanceof DroneListPanel) {
            AppContext.eventBus.post(new NavigationEvent(TabId.EQUIP_DRONE));
        } else if (activePanel instanceof DronesTab) {
            AppContext.eventBus.post(new NavigationEvent(TabId.EQUIP_SHIP));
        } else if (activePanel instanceof AmmoPanel) {
            AppContext.eventBus.post(new NavigationEvent(TabId.EQUIP_AMMO));
        } else if (activePanel instanceof HangarPanel2) {
            AppContext.eventBus.post(new NavigationEvent(TabId.EQUIP_HANGAR));
        } else if (activePanel instanceof ResourceRefinePanel) {
            AppContext.eventBus.post(new NavigationEvent(TabId.EQUIP_RESOURCES));
        }
    }

    final void refreshEquipment() {
        ActionSender.requestEquipment(resolveSelectedSlot());
    }

    /**
     * Marks the owner as refreshing, then sends the action for the currently selected
     * configuration slot.
     */
    public void dispatchEquipment(Equipment equipment, boolean upgrade, boolean replace) {
        owner.onRefresh();
        ActionSender.sendEquipmentAction(resolveSelectedSlot(), upgrade, equipment, replace);
    }

    /**
     * Requires configSelector, so it only works after onFirstShow.
     */
    private int resolveSelectedSlot() {
        lastSelectedSlot = configSelector.modeSelectBox.getSelectedContent().getConfigIndex();
        return lastSelectedSlot;
    }

    private void clearEquipModel() {
        equipModel.resetSections();
    }

    /**
     * Sections are reset first so the response's equipment replaces, rather than adds to, what the
     * model held.
     */
    private void applyEquipResponse(EquipResponsePacket packet) {
        clearEquipModel();
        shipPanel.setSlotCounts(packet.laserSlots, packet.genSlots, packet.extSlots);
        shipPanel.addEquipment(packet.onShip);
        dronePanel.setDrones(packet.drones);
        for (Equipment equipment : packet.equip) {
            equipModel.addEquipment(equipment);
        }
        hangarPanel.setHangars(packet.hangars, packet.hangarPrice);
    }

    public void dispatchEquipment(Equipment eq) {
        owner.onRefresh();
        ActionSender.sendEquipment(eq);
    }

    public void dispatchDrone(Drone drone) {
        owner.onRefresh();
        ActionSender.sendDrone(drone);
    }

    @Override
    public void layout() {
        super.layout();
        // An empty group returns here before touching tabBar, background or the active panel.
        if (getChildren().isEmpty()) {
            return;
        }
        tabBar.setSize(tabBar.getPrefWidth(), tabBar.getPrefHeight());
        tabBar.setPosition(30, getHeight(), Align.topLeft);
        background.setWidth(getWidth());
        // The background starts at the tab bar's bottom edge.
        background.setPosition(0, tabBar.getY(Align.bottom), Align.bottomLeft);
        sizePanel((Actor) activePanel);
        configSelector.setPosition(tabBar.getX(Align.right) + 5, tabBar.getY(Align.center), Align.left);
        // The popup spans the full width and the height up to the tab bar's bottom edge.
        infoPopup.setSize(getWidth(), background.getY(Align.bottom));
    }

    private void sizePanel(Actor panel) {
        // The panel gets the content width and the height left after a 30 bottom margin, the tab
        // bar and 20 more; a 700-high screen with a 50-high tab bar gives 600.
        panel.setSize(getContentWidth(), getHeight() - 30 - tabBar.getHeight() - 20);
        panel.setPosition(30, 30, Align.bottomLeft);
    }
}

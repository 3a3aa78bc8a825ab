/*
 * Turns a batch of game events into HUD messages, panel updates and combat visuals on the world
 * screen. handleEvents walks the array in order and sends each event to the single branch matching
 * its id; every branch but the last ends in continue, so an event is handled at most once, and ids
 * with no branch are skipped. event.data is cast according to the id (Integer, ExtensionState,
 * int[], Object[][] or String). A payload of another type throws a ClassCastException that leaves
 * the loop, and the rest of that batch goes unhandled. A null array does nothing.
 */
package unnamed;

import com.telnetia.commons.packets.GameEvent;
import com.telnetia.commons.packets.equip.ExtensionState;
import com.telnetia.commons.quests.QuestProgressUpdateParser;

import java.util.List;

class GameEventHandler {
    private final WorldScreen world;

    GameEventHandler(WorldScreen world) {
        this.world = world;
    }

    void handleEvents(GameEvent[] events) {
        if (events == null)
            return;
        for (GameEvent event : events) {
            if (event.id == GameEventIds.SHIP_DESTROYED) {
                this.world.hud.showMessage(com.telnetia.wu.appwu.i18n.S.MESSAGES.YOU_DESTROYED_SHIP + " " + event.data);
                continue;
            }
            if (event.id == GameEventIds.CANNOT_ATTACK) {
                this.world.hud.showMessage(String.format(com.telnetia.wu.appwu.i18n.S.MESSAGES.CANNOT_ATTACK, event.data));
                continue;
            }
            if (event.id == GameEventIds.NO_AMMO) {
                this.world.hud.showMessage(com.telnetia.wu.appwu.i18n.S.MESSAGES.NO_AMMO);
                continue;
            }
            if (event.id == GameEventIds.EVENT_ACTIVATED) {
                // Unboxing a null payload here would throw a NullPointerException.
                int eventId = ((Integer) event.data).intValue();
                // After the message, the event id is added to the events panel of the tab at
                // infoTabIndex, which must be an OverviewPage for the cast to hold.
                this.world.hud.showMessage(com.telnetia.wu.appwu.i18n.S.K.getEventName(eventId) + " " + com.telnetia.wu.appwu.i18n.S.G.ACTIVATED);
                ((OverviewPage) this.world.hud.tabs.controlPanelFrame.controlPanel.getTab(CPanel.infoTabIndex)).eventsPanel.addEvent(eventId);
                continue;
            }
            if (event.id == GameEventIds.EVENT_DEACTIVATED) {
                int eventId = ((Integer) event.data).intValue();
                this.world.hud.showMessage(com.telnetia.wu.appwu.i18n.S.K.getEventName(eventId) + " " + com.telnetia.wu.appwu.i18n.S.G.DEACTIVATED);
                ((OverviewPage) this.world.hud.tabs.controlPanelFrame.controlPanel.getTab(CPanel.infoTabIndex)).eventsPanel.removeEvent(eventId);
                continue;
            }
            if (event.id == GameEventIds.EXTENSION_STATE) {
                // The same state object goes to the log panel and is then passed to the
                // extensions' addListener.
                ExtensionState extensionState = (ExtensionState) event.data;
                this.world.hud.tabs.desktopHud.logPanel.applyExtensionState(extensionState);
                this.world.userData.extensions.addListener(extensionState);
                continue;
            }
            if (event.id == GameEventIds.SHOT) {
                // Only when the current target's type is 6 does a shot also send an attack on that
                // target's id; the target must be non-null.
                if (this.world.userData.target.getType().intValue() == 6)
                    this.world.actionManager.attack(this.world.userData.target.getId());
                // The shot time is stored from Clock.now before the ship's weapons are fired.
                this.world.userData.longSetting.setValue(Long.valueOf(Clock.now()));
                this.world.playerShip.fireAll();
                continue;
            }
            if (event.id == GameEventIds.ATTACK) {
                // Layout is [attacker id, attacked id, attack type, crit flag], with
                // crit only when the flag is exactly 1. At least four entries are required.
                int[] data = (int[]) event.data;
                int attackerId = data[0];
                int attackedId = data[1];
                int attackType = data[2];
                boolean crit = (data[3] == 1);
                ShipActor attacker = null;
                ShipActor attacked = null;
                // The player ship is also in world.actors, so the loop below can find it as well;
                // the direct check only sets it early. When the attacker and attacked ids are
                // equal, only attacker is ever set, because each match continues, so no link is
                // drawn.
                if (attackerId == this.world.playerShip.getId()) {
                    attacker = this.world.playerShip;
                } else if (attackedId == this.world.playerShip.getId()) {
                    attacked = this.world.playerShip;
                }
                // Because a match continues, the break is reached only on an actor matching
                // neither id. Once both sides are set, the loop stops at the next non-matching
                // actor.
                for (ShipActor shipActor : this.world.actors) {
                    if (shipActor.getId() == attackerId) {
                        attacker = shipActor;
                        continue;
                    }
                    if (shipActor.getId() == attackedId) {
                        attacked = shipActor;
                        continue;
                    }
                    if (attacker != null && attacked != null)
                        break;
                }
                // The animation plays only when both sides are found and neither is destroyed.
                if (attacker != null && attacked != null && !attacker.isDestroyed() && !attacked.isDestroyed())
                    this.world.stage.interactions.addLink(attackType, attacker, attacked, crit);
                continue;
            }
            if (event.id == GameEventIds.QUEST_LIST) {
                // The same quest array feeds the right panel and the quest list. The mobile banner
                // then reads questList.quests, so the quest list's setQuests must run before the
                // banner line.
                this.world.hud.tabs.desktopHud.rightPanel.setQuests((Object[][]) event.data);
                this.world.hud.tabs.questsPanel.questList.setQuests((Object[][]) event.data);
                this.world.hud.tabs.mobileHud.banner.setQuests(this.world.hud.tabs.questsPanel.questList.quests);
                continue;
            }
            if (event.id == GameEventIds.QUEST_PROGRESS) {
                // Progress is parsed with the shared gson only for String payloads; any other
                // payload is silently skipped.
                if (event.data instanceof String) {
                    List progressList = QuestProgressUpdateParser.fromJson(AppContext.gson, (String) event.data);
                    this.world.hud.tabs.desktopHud.rightPanel.updateProgress(progressList);
                    this.world.hud.tabs.questsPanel.questList.updateProgress(progressList);
                    this.world.hud.tabs.mobileHud.banner.onProgressUpdates(progressList);
                }
                continue;
            }
            // Here a nickname event only refreshes the party panel; WorldScreen's GameEvent packet
            // listener handles the same id by showing the nickname overlay.
            if (event.id == GameEventIds.NICKNAME) {
                this.world.hud.tabs.desktopHud.partyPanel.refreshValues();
            }
        }
    }
}

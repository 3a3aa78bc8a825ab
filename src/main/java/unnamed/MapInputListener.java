/*
 * Turns map touches into pointer targets for WorldScreen.actionManager, and keys into actions,
 * panel navigation and HUD changes. The game.loaded flag ties the touch calls together: a
 * left-button touchDown on the first pointer sets it, touchUp clears it, and mouseMoved steers
 * only while it is set. Escape and back are handled before the input-enabled check, so they work
 * even while input is blocked.
 */
package unnamed;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Map touch and keyboard handling. Pointer tracking and key actions work only while HudOverlay
 * reports input enabled.
 */
public class MapInputListener extends InputListener {
    private final WorldScreen game;

    MapInputListener(WorldScreen game1) {
        game = game1;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int key) {
        // Any release ends steering, whether or not input is enabled.
        game.loaded = false;
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        // Dragging steers without checking loaded; it only needs the desktop HUD to be current and
        // input to be enabled.
        if (isTabOpen() && HudOverlay.isInputEnabled()) {
            WorldScreen.actionManager.pointerAt(x, y);
        }
    }

    @Override
    public boolean mouseMoved(InputEvent event, float x, float y) {
        if (game.loaded && isTabOpen() && HudOverlay.isInputEnabled()) {
            WorldScreen.actionManager.pointerAt(x, y);
        }
        return false;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Only button 0 on the first pointer is accepted; returning true claims the touch, so the
        // later drags and the release come to this listener.
        if (button == 0 && pointer <= 0 && isTabOpen() && HudOverlay.isInputEnabled()) {
            WorldScreen.actionManager.pointerAt(x, y);
            game.loaded = true;
            return true;
        }
        return false;
    }

    @Override
    public boolean keyDown(InputEvent event, int keyCode) {
        // flush runs on every key press before any check, including keys that end up ignored.
        WorldScreen.actionManager.flush();
        if (keyCode == Input.Keys.ESCAPE || keyCode == Input.Keys.BACK) {
            // In tutorial mode, Escape on the minimap panel is swallowed and does nothing.
            if (game.isTutorialMode() && game.hud.tabs.getCurrentFrame() == game.hud.tabs.minimapPanel) {
                return true;
            }
            // Escape order: leave eagle mode and open the space map tab; otherwise close an open
            // control panel popup; otherwise, from either HUD, open the control panel; otherwise
            // close the current frame.
            if (Settings.eagleMode.getValue()) {
                Settings.eagleMode.setValue(false);
                this.openTab(CPanel.spaceMapTabIndex);
                return true;
            }
            if (game.hud.tabs.getCurrentFrame() == game.hud.tabs.controlPanelFrame && game.hud.tabs.controlPanelFrame.controlPanel.currentPopup != null) {
                game.hud.tabs.controlPanelFrame.controlPanel.currentPopup.close();
                return true;
            }
            if (game.hud.tabs.getCurrentFrame() == game.hud.tabs.desktopHud || game.hud.tabs.getCurrentFrame() == game.hud.tabs.mobileHud) {
                game.hud.tabs.controlPanelFrame.open();
                return true;
            }
            game.hud.tabs.getCurrentFrame().close();
            return true;
        }
        // L toggles the input before the check below, so it works in either state.
        if (keyCode == Input.Keys.L) {
            HudOverlay.setInputEnabled(!HudOverlay.isInputEnabled());
        }
        // While disabled, every other key is cancelled and left unhandled.
        if (!HudOverlay.isInputEnabled()) {
            event.cancel();
            return false;
        } else if (keyCode == BindAction.ATTACK.getValue()) {
            // Bindings are tested in this order, so if two actions share a key code, only the
            // first matching branch runs.
            WorldScreen.actionManager.attack();
            return true;
        } else if (keyCode == Input.Keys.CONTROL_LEFT) {
            // Left Control attacks as a fixed extra binding beside the ATTACK key.
            WorldScreen.actionManager.attack();
            return true;
        } else if (keyCode == BindAction.ROCKET_SHOT.getValue()) {
            ActionSender.shootRocket();
            return true;
        } else if (keyCode == BindAction.CONFI_CHANGE.getValue()) {
            WorldScreen.actionManager.switchConfig();
            return true;
        } else if (keyCode == BindAction.TELEPORT.getValue()) {
            WorldScreen.actionManager.teleport();
            return true;
        } else if (keyCode == BindAction.CONTROL_PANEL.getValue()) {
            if (game.hud.tabs.controlPanelFrame.isVisible()) {
                game.hud.tabs.controlPanelFrame.close();
            } else {
                game.hud.tabs.controlPanelFrame.open();
            }
            return true;
        } else if (keyCode == BindAction.EXT_ENTRANS.getValue()) {
            WorldScreen.actionManager.useEntrans();
            return true;
        } else if (keyCode == BindAction.EXT_FASTREP.getValue()) {
            WorldScreen.actionManager.useFastRepair();
            return true;
        } else if (keyCode == BindAction.EXT_NBOMB.getValue()) {
            WorldScreen.actionManager.useNBomb();
            return true;
        } else if (keyCode == BindAction.EXT_EMP.getValue()) {
            WorldScreen.actionManager.useEmp();
            return true;
        } else if (keyCode == BindAction.EXT_WSHIELD.getValue()) {
            WorldScreen.actionManager.useWShield();
            return true;
        } else if (keyCode == BindAction.EXT_INVIS.getValue()) {
            WorldScreen.actionManager.useInvis();
            return true;
        } else if (keyCode == BindAction.LASER_TYPE_1.getValue()) {
            // Laser slots 1 to 5 only select the slot on the action manager; fireLaser always
            // returns true.
            return fireLaser(1);
        } else if (keyCode == BindAction.LASER_TYPE_2.getValue()) {
            return fireLaser(2);
        } else if (keyCode == BindAction.LASER_TYPE_3.getValue()) {
            return fireLaser(3);
        } else if (keyCode == BindAction.LASER_TYPE_4.getValue()) {
            return fireLaser(4);
        } else if (keyCode == BindAction.LASER_TYPE_5.getValue()) {
            return fireLaser(5);
        } else if (keyCode == BindAction.LASER_TYPE_6.getValue()) {
            // Slot 6 fires only when Clock.hasElapsed(3000, longSetting) passes. The key is
            // consumed even when the shot is skipped.
            if (Clock.hasElapsed(3000L, WorldScreen.userData.longSetting.getValue())) {
                fireLaser(6);
            }
            return true;
        } else if (keyCode == BindAction.ROCKET_TYPE_1.getValue()) {
            // Rocket slots 1 to 3 go through fireRocket, which also records the selection.
            return fireRocket(1);
        } else if (keyCode == BindAction.ROCKET_TYPE_2.getValue()) {
            return fireRocket(2);
        } else if (keyCode == BindAction.ROCKET_TYPE_3.getValue()) {
            return fireRocket(3);
        } else {
            if (keyCode == BindAction.CP_TAB_INFO.getValue()) {
                this.openTab(CPanel.infoTabIndex);
            } else if (keyCode == BindAction.CP_TAB_EQUIP.getValue()) {
                this.openTab(CPanel.equipmentTabIndex);
            } else if (keyCode == BindAction.CP_TAB_SHOP.getValue()) {
                this.openTab(CPanel.shopTabIndex);
            } else if (keyCode == BindAction.CP_TAB_AUCTION.getValue() && WorldScreen.mapController.canUseSecondFeature()) {
                this.openTab(CPanel.auctionTabIndex);
            } else if (keyCode == BindAction.CP_TAB_QUESTS.getValue()) {
                this.openTab(CPanel.questsTabIndex);
            } else if (keyCode == BindAction.CP_TAB_MISSIONS.getValue() && WorldScreen.mapController.canUseLevelTenFeature()) {
                // Reached only when canUseLevelTenFeature allows it, as with the auction tab
                // above.
                this.openTab(CPanel.starMissionsTabIndex);
            } else {
                if (keyCode != BindAction.TOGGLE_HUD.getValue()) {
                    // Unbound keys return false, so other listeners can still handle them.
                    return false;
                }
                game.hud.toggleHidden();
            }
            return true;
        }
    }

    private void openTab(int index) {
        // Opens the control panel frame, then selects the tab by index; used by the tab key
        // bindings and when leaving eagle mode.
        game.hud.tabs.controlPanelFrame.open();
        game.hud.tabs.controlPanelFrame.controlPanel.showTabAt(index);
    }

    private boolean fireLaser(int slotIndex) {
        WorldScreen.actionManager.selectLaser(slotIndex);
        return true;
    }

    private boolean fireRocket(int slotIndex) {
        ActionSender.selectRocket(slotIndex);
        // The chosen rocket slot is sent to the server and recorded in the user data.
        WorldScreen.userData.secondaryAmounts.select(Integer.valueOf(slotIndex));
        return true;
    }

    @Override
    public boolean keyUp(InputEvent event, int keyCode) {
        // Key releases are never handled.
        return false;
    }

    private boolean isTabOpen() {
        // Map steering runs only while the current HUD frame is a DesktopHud instance.
        return game.hud.tabs.getCurrentFrame() instanceof DesktopHud;
    }
}

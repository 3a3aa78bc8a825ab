package unnamed;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Map touch and keyboard handling. Pointer tracking and key actions work only while HudOverlay
 * reports input locked.
 */
public class MapInputListener extends InputListener {
    private final WorldScreen game;

    MapInputListener(WorldScreen game1) {
        game = game1;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int key) {
        // Any touch release clears game.loaded, which stops MapStage.act from tracking the pointer
        // every frame.
        game.loaded = false;
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        if (isTabOpen() && HudOverlay.isInputLocked()) {
            WorldScreen.actionManager.pointerAt(x, y);
        }
    }

    @Override
    public boolean mouseMoved(InputEvent event, float x, float y) {
        if (game.loaded && isTabOpen() && HudOverlay.isInputLocked()) {
            WorldScreen.actionManager.pointerAt(x, y);
        }
        return false;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Only the primary button on the first pointer starts tracking. Returning true claims the
        // touch, so later drag and release events reach this listener.
        if (button == 0 && pointer <= 0 && isTabOpen() && HudOverlay.isInputLocked()) {
            WorldScreen.actionManager.pointerAt(x, y);
            game.loaded = true;
            return true;
        }
        return false;
    }

    @Override
    public boolean keyDown(InputEvent event, int keyCode) {
        // Runs for every key before any filtering.
        AppContext.activity.timer.flush();
        if (keyCode == Input.Keys.ESCAPE || keyCode == Input.Keys.BACK) {
            // Escape and Back are always consumed. The checks below run in priority order and only
            // the first match acts.
            if (game.isBusy() && game.hud.cPanel.getCurrentTab() == game.hud.cPanel.tabs) {
                return true;
            }
            if (Settings.eagleMode.getValue()) {
                Settings.eagleMode.setValue(false);
                this.openTab(CPanel.spaceMapTabIndex);
                return true;
            }
            if (game.hud.cPanel.getCurrentTab() == game.hud.cPanel.currentPopup && game.hud.cPanel.currentPopup.navigator.currentPopup != null) {
                game.hud.cPanel.currentPopup.navigator.currentPopup.close();
                return true;
            }
            if (game.hud.cPanel.getCurrentTab() == game.hud.cPanel.chatTab || game.hud.cPanel.getCurrentTab() == game.hud.cPanel.logTab) {
                AppContext.navigation.goBack();
                return true;
            }
            game.hud.cPanel.getCurrentTab().close();
            return true;
        }
        // L toggles the lock before the lock check, so it works in either state.
        if (keyCode == Input.Keys.L) {
            HudOverlay.setInputLocked(!HudOverlay.isInputLocked());
        }
        // While unlocked, every other key is cancelled and left unhandled.
        if (!HudOverlay.isInputLocked()) {
            event.cancel();
            return false;
        } else if (keyCode == BindAction.ATTACK.getKey()) {
            WorldScreen.actionManager.attack();
            return true;
        } else if (keyCode == Input.Keys.CONTROL_LEFT) {
            WorldScreen.actionManager.attack();
            return true;
        } else if (keyCode == BindAction.ROCKET_SHOT.getKey()) {
            ActionSender.shootRocket();
            return true;
        } else if (keyCode == BindAction.CONFI_CHANGE.getKey()) {
            WorldScreen.actionManager.switchConfig();
            return true;
        } else if (keyCode == BindAction.TELEPORT.getKey()) {
            WorldScreen.actionManager.teleport();
            return true;
        } else if (keyCode == BindAction.CONTROL_PANEL.getKey()) {
            if (game.hud.cPanel.currentPopup.isVisible()) {
                game.hud.cPanel.currentPopup.close();
            } else {
                game.hud.cPanel.currentPopup.open();
            }
            return true;
        } else if (keyCode == BindAction.EXT_ENTRANS.getKey()) {
            WorldScreen.actionManager.useEntrans();
            return true;
        } else if (keyCode == BindAction.EXT_FASTREP.getKey()) {
            WorldScreen.actionManager.useFastRepair();
            return true;
        } else if (keyCode == BindAction.EXT_NBOMB.getKey()) {
            WorldScreen.actionManager.useNBomb();
            return true;
        } else if (keyCode == BindAction.EXT_EMP.getKey()) {
            WorldScreen.actionManager.useEmp();
            return true;
        } else if (keyCode == BindAction.EXT_WSHIELD.getKey()) {
            WorldScreen.actionManager.useWShield();
            return true;
        } else if (keyCode == BindAction.EXT_INVIS.getKey()) {
            WorldScreen.actionManager.useInvis();
            return true;
        } else if (keyCode == BindAction.LASER_TYPE_1.getKey()) {
            return fireLaser(1);
        } else if (keyCode == BindAction.LASER_TYPE_2.getKey()) {
            return fireLaser(2);
        } else if (keyCode == BindAction.LASER_TYPE_3.getKey()) {
            return fireLaser(3);
        } else if (keyCode == BindAction.LASER_TYPE_4.getKey()) {
            return fireLaser(4);
        } else if (keyCode == BindAction.LASER_TYPE_5.getKey()) {
            return fireLaser(5);
        } else if (keyCode == BindAction.LASER_TYPE_6.getKey()) {
            // Slot 6 fires only when Clock.hasElapsed(3000, lastShotTime) passes. The key is
            // consumed even when the shot is skipped.
            if (Clock.hasElapsed(3000L, WorldScreen.userData.lastShotTime.getValue())) {
                fireLaser(6);
            }
            return true;
        } else if (keyCode == BindAction.ROCKET_TYPE_1.getKey()) {
            return fireRocket(1);
        } else if (keyCode == BindAction.ROCKET_TYPE_2.getKey()) {
            return fireRocket(2);
        } else if (keyCode == BindAction.ROCKET_TYPE_3.getKey()) {
            return fireRocket(3);
        } else {
            if (keyCode == BindAction.CP_TAB_INFO.getKey()) {
                this.openTab(CPanel.infoTabIndex);
            } else if (keyCode == BindAction.CP_TAB_EQUIP.getKey()) {
                this.openTab(CPanel.equipmentTabIndex);
            } else if (keyCode == BindAction.CP_TAB_SHOP.getKey()) {
                this.openTab(CPanel.shopTabIndex);
            } else if (keyCode == BindAction.CP_TAB_AUCTION.getKey() && WorldScreen.mapController.isAuctionUnlocked()) {
                this.openTab(CPanel.auctionTabIndex);
            } else if (keyCode == BindAction.CP_TAB_QUESTS.getKey()) {
                this.openTab(CPanel.questsTabIndex);
            } else if (keyCode == BindAction.CP_TAB_MISSIONS.getKey() && WorldScreen.mapController.isMissionsUnlocked()) {
                this.openTab(CPanel.starMissionsTabIndex);
            } else {
                // Unmatched keys return false so other listeners can handle them.
                if (keyCode != BindAction.TOGGLE_HUD.getKey()) {
                    return false;
                }
                game.hud.toggleHidden();
            }
            return true;
        }
    }

    private void openTab(int index) {
        game.hud.cPanel.currentPopup.open();
        game.hud.cPanel.currentPopup.navigator.showTabAt(index);
    }

    private boolean fireLaser(int slotIndex) {
        WorldScreen.actionManager.selectLaser(slotIndex);
        return true;
    }

    private boolean fireRocket(int slotIndex) {
        ActionSender.selectRocket(slotIndex);
        // The chosen rocket slot is sent to the server and recorded in the user data.
        WorldScreen.userData.rocketAmmoLevel.select(Integer.valueOf(slotIndex));
        return true;
    }

    @Override
    public boolean keyUp(InputEvent event, int keyCode) {
        return false;
    }

    private boolean isTabOpen() {
        return game.hud.cPanel.getCurrentTab() instanceof DesktopHud;
    }
}

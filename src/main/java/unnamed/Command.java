/*
 * Named actions bound to hotkeys and skills, each a lambda over the current WorldScreen. execute
 * returns whether the action counts as performed, and Skill.use starts its cooldown only on true.
 * Most entries forward directly to the action manager, ActionSender or a HUD panel toggle.
 */
package unnamed;

public interface Command {
    Command

            slot1 = h -> {
        // Slots 1 to 5 map one-to-one to laser numbers and always report success.
        WorldScreen.actionManager.selectLaser(1);
        return true;
    },
            slot2 = h -> {
        WorldScreen.actionManager.selectLaser(2);
        return true;
    },
            slot3 = h -> {
        WorldScreen.actionManager.selectLaser(3);
        return true;
    },
            slot4 = h -> {
        WorldScreen.actionManager.selectLaser(4);
        return true;
    },
            slot5 = h -> {
        WorldScreen.actionManager.selectLaser(5);
        return true;
    },

            timedSlot = h -> {
        // Returns false, so no cooldown starts, unless Clock.hasElapsed reports 3000 since
        // longSetting.
        if (!Clock.hasElapsed(3000, WorldScreen.userData.longSetting.getValue())) {
            return false;
        }

        WorldScreen.actionManager.selectLaser(6);

        return true;
    },
            setMode1 = h -> {
        // The chosen rocket is stored locally in secondarySetting and also sent through
        // ActionSender.
        WorldScreen.userData.secondarySetting.setValue(1);
        ActionSender.selectRocket(1);
        return true;
    },
            setMode2 = h -> {
        WorldScreen.userData.secondarySetting.setValue(2);
        ActionSender.selectRocket(2);
        return true;
    },
            setMode3 = h -> {
        WorldScreen.userData.secondarySetting.setValue(3);
        ActionSender.selectRocket(3);
        return true;
    },
            clearMode = h -> {
        ActionSender.shootRocket();
        return true;
    },
            toggleFlag = h -> {
        // Sends the opposite of the stored auto-fire flag. The local booleanSetting is not changed
        // here.
        ActionSender.setRocketAutoFire(!WorldScreen.userData.booleanSetting.getValue());
        return true;
    },
            openOne = h -> {
        WorldScreen.actionManager.useNBomb();
        return true;
    },
            openTwo = h -> {
        WorldScreen.actionManager.useWShield();
        return true;
    },
            openThree = h -> {
        WorldScreen.actionManager.useEmp();
        return true;
    },
            openFour = h -> {
        WorldScreen.actionManager.useFastRepair();
        return true;
    },
            openFive = h -> {
        WorldScreen.actionManager.useInvis();
        return true;
    },
            openSix = h -> {
        WorldScreen.actionManager.useEntrans();
        return true;
    },
            dropItem = h -> {
        // Moves to the candidate offered by the map panel, 60 units above its position. It then
        // makes that candidate the selected target and drops it from the candidate list, so the
        // next press picks another one.
        CollectibleActor item = h.stage.mapPanel.getCandidate();
        if (item != null) {
            WorldScreen.playerShip.settings.targetSelection.setValue(item);
            WorldScreen.actionManager.moveTo(item.getX(), item.getY() + 60f, false);
            h.stage.mapPanel.candidates.remove(item);
        }
        // Returns true even when there is no candidate, so a cooldown still starts.
        return true;
    },
            openSeven = h -> {
        WorldScreen.actionManager.switchConfig();
        return true;
    },
            openEight = h -> {
        WorldScreen.actionManager.teleport();
        return true;
    },

            toggleFirstWindow = h -> {
        h.hud.tabs.chatFrame.toggle();
        return true;

    },
            toggleSecondWindow = h -> {
        h.hud.tabs.questsPanel.toggle();
        return true;

    },
            toggleThirdWindow = h -> {
        h.hud.tabs.squadPanel.toggle();
        return true;

    };

    boolean execute(WorldScreen h);
}

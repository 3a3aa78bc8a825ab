package unnamed;

/**
 * execute returns true when the action counts as used. Skill.use starts its cooldown only on true.
 */
public interface Command {
    Command

            slot1 = h -> {
        WorldScreen.actionManager.useSlot(1);
        return true;
    },
            slot2 = h -> {
        WorldScreen.actionManager.useSlot(2);
        return true;
    },
            slot3 = h -> {
        WorldScreen.actionManager.useSlot(3);
        return true;
    },
            slot4 = h -> {
        WorldScreen.actionManager.useSlot(4);
        return true;
    },
            slot5 = h -> {
        WorldScreen.actionManager.useSlot(5);
        return true;
    },

            timedSlot = h -> {
        // Returns false, so no cooldown starts, unless Clock.hasElapsed reports 3000 since
        // timedSlotTime.
        if (!Clock.hasElapsed(3000, WorldScreen.userData.timedSlotTime.get())) {
            return false;
        }

        WorldScreen.actionManager.useSlot(6);

        return true;
    },
            setMode1 = h -> {
        // The mode is set locally before it is sent, and the same holds for the other mode
        // commands.
        WorldScreen.userData.mode.set(1);
        ActionSender.sendMode(1);
        return true;
    },
            setMode2 = h -> {
        WorldScreen.userData.mode.set(2);
        ActionSender.sendMode(2);
        return true;
    },
            setMode3 = h -> {
        WorldScreen.userData.mode.set(3);
        ActionSender.sendMode(3);
        return true;
    },
            clearMode = h -> {
        // Only sends. Local userData is left unchanged.
        ActionSender.clearMode();
        return true;
    },
            toggleFlag = h -> {
        // Sends the inverse of the local flag without changing the local value.
        ActionSender.sendFlag(!WorldScreen.userData.flag.get());
        return true;
    },
            openOne = h -> {
        WorldScreen.actionManager.openFirstPanel();
        return true;
    },
            openTwo = h -> {
        WorldScreen.actionManager.openSecondPanel();
        return true;
    },
            openThree = h -> {
        WorldScreen.actionManager.openThirdPanel();
        return true;
    },
            openFour = h -> {
        WorldScreen.actionManager.openFourthPanel();
        return true;
    },
            openFive = h -> {
        WorldScreen.actionManager.openFifthPanel();
        return true;
    },
            openSix = h -> {
        WorldScreen.actionManager.openSixthPanel();
        return true;
    },
            dropItem = h -> {
        // Queues the nearest pickup and moves to 60 units above it. Removing it from targets makes
        // the next press pick another. Returns true even when none is found.
        CollectibleActor item = h.stage.pickups.findNearest();
        if (item != null) {
            WorldScreen.playerShip.data.pickupQueue.add(item);
            WorldScreen.actionManager.moveTo(item.getX(), item.getY() + 60f, false);
            h.stage.pickups.getTargets().remove(item);
        }
        return true;
    },
            openSeven = h -> {
        WorldScreen.actionManager.openSeventhPanel();
        return true;
    },
            openEight = h -> {
        WorldScreen.actionManager.openEighthPanel();
        return true;
    },

            toggleFirstWindow = h -> {
        h.hud.windows.firstWindow.toggle();
        return true;

    },
            toggleSecondWindow = h -> {
        h.hud.windows.secondWindow.toggle();
        return true;

    },
            toggleThirdWindow = h -> {
        h.hud.windows.thirdWindow.toggle();
        return true;

    };

    boolean execute(WorldScreen h);
}

package unnamed;

/**
 * Turns the player's commands into ship actions: it steers the player ship at once and
 * collects what the server must hear in a UserActionsPacket, sent on the next update (or at once by
 * flush). Moves made in one frame collapse to the last one, which closes the packet; the other
 * actions keep their order. Nothing is sent while the connection is down.
 * <p>
 * Actions by id: 1 move to a world point, 2 choose the target ship by id, 3 start attacking, 4 stop
 * attacking, 5 stop, 6 teleport, 8 switch configuration, 12 choose laser 1 to 6, and the
 * extensions 9 nuclear bomb, 10 wall shield, 11 EMP, 13 invisibility, 14 fast repair, 15 energy
 * transfer.
 */
public class AiBehavior {
    /**
     * Holds the actions other than moves, in the order they were queued.
     */
    private UserActionsBuilder actions = new UserActionsBuilder();
    private boolean moveQueued;
    /**
     * Only the last move of a frame is kept, in world units.
     */
    private float moveX;
    private float moveY;
    private boolean dirty;

    /**
     * Sends what was queued since the last update.
     */
    public void update() {
        if (dirty) flush();
    }

    /**
     * Marks that there is something to send on the next update.
     */
    public void markDirty() {
        dirty = true;
    }

    /**
     * Drops the actions queued since the last update, so they are never sent.
     */
    public void clearQueue() {
        // Nothing is sent for the dropped actions, not even on the next update.
        dirty = false;
        moveQueued = false;
        actions = new UserActionsBuilder();
    }

    /**
     * Sends the queued actions now and starts a new packet.
     */
    public void flush() {
        dirty = false;
        // The builder is swapped before sending, so actions queued meanwhile go into the next
        // packet.
        UserActionsBuilder sent = actions;
        actions = new UserActionsBuilder();
        // The move is added last, so it closes the packet after the other actions.
        if (moveQueued) {
            moveQueued = false;
            sent.addPosition(moveX, moveY);
        }
        // While disconnected, the taken actions are dropped rather than kept for later.
        if (sent.isEmpty() || !AppContext.network.isConnected()) return;
        AppContext.network.sendPacket(sent.build());
    }

    public void moveTo(float x, float y) {
        moveTo(x, y, false);
    }

    /**
     * Sends the player ship to a point on the map stage; the server hears it in world units.
     * force also moves a disabled ship.
     */
    public void moveTo(float x, float y, boolean force) {
        WorldScreen.playerShip.steerTo(x, y, force);
        // A later move in the same frame overwrites this one.
        moveQueued = true;
        // Divides out the map stage scale: with a scale of 0.5, stage point (100, 40) is world
        // point (200, 80).
        moveX = x / MapStage.scale;
        moveY = y / MapStage.scale;
        markDirty();
    }

    /**
     * The point under a held pointer: the ship keeps flying to it.
     */
    public void pointerAt(float x, float y) {
        moveTo(x, y);
    }

    /**
     * Makes the ship the player's target; null drops the target.
     */
    public void setTarget(ShipActor target) {
        WorldScreen.playerShip.setTarget(target);
        if (target != null) {
            actions.addIndex(target.getId());
        } else {
            // Dropping the target sends the same action as stopping an attack.
            actions.addRelease();
        }
        markDirty();
    }

    /**
     * Toggles the attack: a ship attacking stops, a ship with a target starts.
     */
    public void scheduleStop() {
        ShipActor player = WorldScreen.playerShip;
        // Checked first, so a ship already attacking stops even when it has a target.
        if (player.isControlled()) {
            player.disableBoost();
            actions.addRelease();
        } else if (player.getTarget() != null) {
            player.enableBoost();
            actions.addPress();
        } else {
            // With no target and no attack there is nothing to send.
            return;
        }
        markDirty();
    }

    /**
     * The attack key and button: starts or stops attacking the current target.
     */
    public void attack() {
        scheduleStop();
    }

    /**
     * Attacks the ship with this id without choosing it on the map.
     */
    public void attack(int targetId) {
        // The id goes before the press, so the server has the target before it is told to attack.
        actions.addIndex(targetId).addPress();
        markDirty();
    }

    /**
     * Targets the ship, unless it is the target already, and starts attacking if not attacking.
     */
    public void queueAttack(ShipActor ship) {
        // Compared by reference: only the same actor counts as the current target.
        if (WorldScreen.playerShip.getTarget() != ship) {
            setTarget(ship);
        }
        // Guarded because scheduleStop toggles and would end an attack that is running.
        if (!WorldScreen.playerShip.isControlled()) {
            scheduleStop();
        }
    }

    /**
     * Stops the ship where it is and ends any attack.
     */
    public void stop() {
        ShipActor player = WorldScreen.playerShip;
        // Forced, so a disabled ship stops as well.
        player.steerTo(player.getX(), player.getY(), true);
        // Without this, flush would add the frame's move after the stop and the ship would fly on.
        moveQueued = false;
        player.disableBoost();
        actions.addDismiss();
        markDirty();
    }

    public void teleport() {
        actions.addActivate();
        markDirty();
    }

    public void switchConfig() {
        actions.addToggle();
        markDirty();
    }

    /**
     * Chooses the laser of slot 1 to 6.
     */
    public void selectLaser(int slot) {
        // The slot is not checked here.
        actions.addAmount(slot);
        markDirty();
    }

    public void useNBomb() {
        actions.addClaim();
        markDirty();
    }

    public void useWShield() {
        actions.addBuy();
        markDirty();
    }

    public void useEmp() {
        actions.addReady();
        markDirty();
    }

    public void useInvis() {
        actions.addConfirm();
        markDirty();
    }

    public void useFastRepair() {
        actions.addRetreat();
        markDirty();
    }

    public void useEntrans() {
        actions.addSkip();
        markDirty();
    }
}

package unnamed;

class ChasingShip extends ShipActor {
    private long lastActionTime = 0L;
    final TutorialFlow flow;

    ChasingShip(TutorialFlow flow, WorldScreen screen) {
        super(screen);
        this.flow = flow;
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (getTarget() instanceof ShipActor) {
            ShipActor target = (ShipActor) getTarget();

            // Fires at most once per fireCooldown, only at a ship target within attackRange and
            // only while controlled.
            if (isControlled() && getWorldPosition().dst(target.getWorldPosition()) < settings.attackRange.getValue() && Clock.hasElapsed(settings.fireCooldown.getValue(), lastActionTime)) {
                lastActionTime = Clock.now();
                fire();
            }
        }

    }
}

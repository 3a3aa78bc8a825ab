/*
 * Base for event-driven store review triggers: subclasses register listeners in their constructors
 * and call trigger, which opens the store review only if isAvailable agrees. triggered is set but
 * not read here, so every qualifying event opens it again.
 */
package unnamed;

abstract class StoreTrigger {
    protected final WorldScreen context;
    protected final ReviewEvents events;

    @Deprecated
    protected boolean triggered;

    StoreTrigger(ReviewEvents parent, WorldScreen context) {
        this.events = parent;
        this.context = context;
    }

    protected void trigger() {
        if (isAvailable()) {
            AppContext.logger.info("[Store] review window was triggered by [" + getEventName() + "] event.");
            WorldScreen.cameraController.openStoreReview();
            triggered = true;
        }
    }

    /**
     * Может ли событие вызвать окно оценки игры в магазине.
     */
    abstract boolean isAvailable();

    abstract String getEventName();
}

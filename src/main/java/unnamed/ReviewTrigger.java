package unnamed;

abstract class ReviewTrigger implements Updatable {
    protected final WorldScreen context;
    protected final ReviewEvents events;
    private float elapsed;

    ReviewTrigger(WorldScreen context, ReviewEvents events) {
        this.context = context;
        this.events = events;
    }

    /**
     * Проверка высокоуровневых условий для запроса окна оценки.
     *
     * @return Может ли быть запрошено окно оценки игры.
     */
    boolean shouldTrigger() {
        // Checks short-circuit left to right, so canTrigger runs only for a live, non-jumping ship
        // that has been controllable for more than 2 delta units. Exactly 2 fails.
        return !WorldScreen.playerShip.isDestroyed() && elapsed > 2 && !WorldScreen.playerShip.settings.hidden.getValue()
                && canTrigger() && WorldScreen.cameraController.events.enabledFlag.getValue();
    }


    protected boolean isEnabledInSettings() {
        // Unboxing throws if the stored value is null, and a non-Boolean value fails the cast.
        return (Boolean) ReviewKeys.quotaReached.getValue();
    }

    /**
     * Проверка специфичных условий
     *
     * @return Может ли быть запрошено окно оценки игры.
     */
    protected abstract boolean canTrigger();

    /**
     * Проверка, должно ли быть показано окно оценки игры.
     */
    abstract boolean isReviewDue();

    abstract String getEventName();

    @Override
    public void onValue(float delta) {
        // Если корабль управляемый - увеличиваем время, иначе - сбрасываем его
        if (HudOverlay.isInputEnabled()) {
            elapsed += delta;
        } else {
            // One uncontrollable frame restarts the wait. At 0.016 per frame, about 126
            // uninterrupted frames are needed.
            elapsed = 0;
        }
    }
}

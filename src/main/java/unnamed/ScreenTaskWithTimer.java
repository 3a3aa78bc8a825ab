/*
 * Trigger base that counts seconds spent in the world screen with a live player ship and HUD input
 * enabled, and resets the count to zero whenever either condition fails or the trigger stops;
 * subclasses combine the predicates below.
 */
package unnamed;

import javax.annotation.Nonnull;

public abstract class ScreenTaskWithTimer extends QuotaTrigger<AppGame, ScreenTaskBase> {
    private float elapsedSeconds = 0f;

    public ScreenTaskWithTimer(@Nonnull ScreenTaskBase quota, TriggerType triggerType) {
        super(quota, triggerType);
    }

    @Override
    protected void stop() {
        elapsedSeconds = 0f;
    }

    @Override
    public void onValue(float delta)
    {
        super.onValue(delta);

        // Any one frame outside these conditions zeroes the count, so the time must be continuous:
        // four 0.5 s frames reach 2 s, but one paused frame restarts from 0.
        if (isInGameActive() && HudOverlay.isInputEnabled()) {
            elapsedSeconds += delta;
        } else {
            elapsedSeconds = 0f;
        }
    }

    protected final boolean isInGameScreen() {
        return getQuota().getGameScreen() instanceof WorldScreen;
    }

    protected final boolean isInGameActive() {
        return isInGameScreen() && !WorldScreen.playerShip.isDestroyed();
    }

    protected final boolean isSpecialActive() {
        return isInGameActive() && WorldScreen.playerShip.settings.hidden.getValue();
    }

    protected final boolean hasElapsed(float seconds) {
        return isInGameScreen() && HudOverlay.isInputEnabled() && elapsedSeconds >= seconds;
    }

    protected final boolean isPromptDue() {
        return isInGameScreen() && isInGameActive() && !isSpecialActive() && hasElapsed(2f);
    }
}

/*
 * Quota owned by AppGame; getGameScreen casts the game's current screen to BaseScreen and throws
 * if that screen is another type.
 */
package unnamed;

public abstract class ScreenTaskBase extends Quota<AppGame> {
    public ScreenTaskBase(AppGame owner, QuotaKind kind) {
        super(owner, kind);
    }

    protected final BaseScreen getGameScreen() {
        return (BaseScreen) owner.game.getScreen();
    }
}

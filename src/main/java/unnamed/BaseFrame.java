/*
 * Base for full-screen frames that MainStage switches between, one at a time. open() logs, asks
 * the stage to show this frame and posts a SourceRef event; close() hands the frame back so the
 * stage can fall back to its default frame. Each frame starts hidden and fully transparent, with a
 * dim overlay as its first child so it is drawn under everything the subclass adds.
 */
package unnamed;

import com.badlogic.gdx.utils.Disposable;

public class BaseFrame extends EmptyWidgetGroup implements Disposable {

    private final MainStage stage;
    private final WorldScreen game;

    protected final DimOverlay dim;
    protected TitlePanel title;

    protected BaseFrame(MainStage stage) {
        this.stage = stage;
        this.game = stage.game;

        dim = new DimOverlay();
        addActor(dim);

        setFillParent(true);
        setVisible(false);
        // Alpha starts at zero so the show transition built by MainStage fades in from nothing;
        // that transition's VisibleAction also makes the frame visible.
        getColor().a = 0f;
    }

    protected void setDimVisible(boolean visible) {
        dim.setVisible(visible);
    }

    public void close() {
        stage.onFrameClosed(this);
    }

    public void open() {
        AppContext.logger.info("Open frame [" + getName() + "].");
        stage.showFrame(this);
        AppContext.eventBus.post(new SourceRef(this));
    }

    /**
     * Closes the frame when it is the one shown, otherwise opens it.
     */
    public void toggle() {
        // Identity check against the stage's current frame, so a second toggle on the shown frame
        // closes it.
        if (stage.getCurrentFrame() == this) {
            close();
        } else {
            open();
        }
    }

    protected WorldScreen getGame() {
        return game;
    }

    @Override
    public void dispose() {}
}

package unnamed;

import com.badlogic.gdx.utils.Disposable;

/**
 * Full-screen frame that starts hidden and transparent. MainStage fades it in and out through
 * showFrame.
 */
public class BaseFrame extends BaseGroup2 implements Disposable {

    private final MainStage stage;
    private final Game2 game;

    protected final DimOverlay dim;
    protected TitlePanel title;

    protected BaseFrame(MainStage stage) {
        this.stage = stage;
        this.game = stage.game;

        dim = new DimOverlay();
        addActor(dim);

        setFillParent(true);
        setVisible(false);
        // Alpha starts at 0 so the first show transition fades in from nothing.
        getColor().a = 0f;
    }

    protected void setDimVisible(boolean visible) {
        dim.setVisible(visible);
    }

    /**
     * The stage falls back to the default frame only if this frame is the current one.
     */
    public void close() {
        stage.onFrameClosed(this);
    }

    public void open() {
        Services.logger.logInternal("Open frame [" + getName() + "].");
        stage.showFrame(this);
        Services.eventBus.post(new SourceRef(this));
    }

    protected Game2 getGame() {
        return game;
    }

    @Override
    public void dispose() {}
}

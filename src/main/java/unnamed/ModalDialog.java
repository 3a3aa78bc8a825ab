/*
 * Builds a full-screen modal layer: a clickable dimmed backdrop, then a top-aligned vertical
 * container holding an optional alert widget and a content panel. While attached to a stage it
 * holds keyboard focus, swallows touches and closes on Enter or Escape; removal hands focus back
 * to the earlier actor when it is still on that stage and leaves the event bus. Layout refresh
 * events from the bus invalidate the dialog so it is laid out again.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;

import org.greenrobot.eventbus.Subscribe;

public abstract class ModalDialog extends EmptyWidgetGroup {
    private final Actor backdrop;
    private final VerticalGroup container;
    protected final ContentPanel content;
    private Actor previousFocus;
    private CloseListener3 closeListener;
    private boolean closable;

    protected ModalDialog(MessageType type) {
        setFillParent(true);

        this.backdrop = new ModalBackdrop(this);
        this.backdrop.addListener(new CancelSoundClickListener(this));
        addActor(this.backdrop);

        this.container = new VerticalGroup();
        this.container.center();
        this.container.wrap();
        addActor(this.container);

        // MessageType.None leaves out the alert widget above the content.
        if (type != MessageType.None) {
            AlertWidget alert = new AlertWidget(type);
            this.container.addActor(alert);
        }

        this.content = new ContentPanel();
        this.container.addActor(this.content);

        addListener(new BlockTouchListener(this));
        addListener(new EscapeKeyListener(this));
        AppContext.eventBus.register(this);
    }

    @Override
    public void setStage(Stage stage) {
        if (stage != null) {
            // The previous focus is remembered before taking it, so it can be restored when the
            // dialog leaves the stage.
            this.previousFocus = stage.getKeyboardFocus();
            stage.setKeyboardFocus(this);
        } else {
            // hand keyboard focus back to the actor that had it before the dialog opened
            if (getStage() != null && this.previousFocus != null && this.previousFocus.hasParent()
                    && this.previousFocus.getStage() == getStage()) {
                getStage().setKeyboardFocus(this.previousFocus);
            }
            AppContext.eventBus.unregister(this);
        }
        // Kept last so that getStage() above still returns the stage being left.
        super.setStage(stage);
    }

    @Override
    public void layout() {
        super.layout();
        // The container height excludes a strip from the height scaler; e.g. a 1080-high dialog
        // with a scaled height of 80 gets a 1000-high container spanning y 80 to 1080.
        this.container.setSize(getWidth(), getHeight() - AppContext.heightScaler.getScaledHeight(getStage()));
        // The container's top edge sits at the dialog's top edge.
        this.container.setY(getHeight(), Align.top);
    }

    protected void close() {
        dismiss(false);
    }

    protected void dismiss(boolean keepOpen) {
        if (!keepOpen) {
            if (this.closeListener != null) {
                this.closeListener.onClose();
            }
            remove();
        }
    }

    public void setCloseListener(CloseListener3 closeListener) {
        this.closeListener = closeListener;
    }

    @Subscribe
    public void onMessageEvent(LayoutRefreshEvent event) {
        invalidate();
    }

    public boolean isClosable() {
        return closable;
    }

    public void setClosable(boolean closable) {
        this.closable = closable;
    }
}

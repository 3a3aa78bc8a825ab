/*
 * Full-screen modal layer. Content added by addContent sits over a clickable dim backdrop, and
 * listeners swallow touches and keys. close() removes the whole layer from its parent.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ModalDialog2 extends EmptyWidgetGroup {
    private final Actor backdrop;

    public ModalDialog2() {
        this.setFillParent(true);
        // The backdrop is added first, so content added later is drawn above it and is hit-tested
        // before it.
        this.backdrop = new DialogBackdrop(this);
        this.backdrop.addListener(new CancelClickListener4(this));
        this.addActor(this.backdrop);
        this.addListener(new ModalInputBlocker(this));
        this.addListener(new EscapeKeyCloseListener(this));
    }
    
    public void addContent(final Actor actor) {
        this.addActor(actor);
    }
    
    protected void close() {
        this.remove();
    }
}

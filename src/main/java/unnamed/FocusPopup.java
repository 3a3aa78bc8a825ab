/*
 * Popup group with a backdrop, hidden until show is called. A state field makes repeated show or
 * hide calls do nothing. Showing can move keyboard focus to the focus target, or to the popup
 * itself when none is set, so the Escape listener receives keys. Hiding clears keyboard focus.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class FocusPopup extends EmptyWidgetGroup
{

    private VisibilityState state = VisibilityState.HIDDEN;

    private FadeOverlay backdrop = new FadeOverlay(0, 0);
    private Actor focusTarget;

    public FocusPopup(ChatFrame onClose)
    {

        this.addListener(new EscapeCloseListener(this));
        this.setVisible(false);

        // A backdrop click calls onClose.close, not this popup's hide.
        backdrop.addListener(new CloseOnClickListener(this, onClose));
        super.addActor(backdrop);

        // The backdrop starts fully transparent.
        backdrop.getColor().a = 0.0f;

    }

    protected void setFocusTarget(Actor actor)
    {
        this.focusTarget = actor;
    }

    public void show(boolean focus)
    {

        if(this.state == VisibilityState.SHOWING) return;
        this.state = VisibilityState.SHOWING;

        if(focus) this.restoreFocus();
        this.setVisible(true);

    }

    public void hide()
    {

        if(this.state == VisibilityState.HIDDEN) return;
        this.state = VisibilityState.HIDDEN;

        // The popup must be on a stage, because getStage is dereferenced here and in restoreFocus.
        this.getStage().setKeyboardFocus(null);
        this.setVisible(false);

    }

    public void restoreFocus()
    {
        if(focusTarget == null) this.getStage().setKeyboardFocus(this);
        else this.getStage().setKeyboardFocus(focusTarget);
    }

    public VisibilityState getState()
    {
        return state;
    }

}

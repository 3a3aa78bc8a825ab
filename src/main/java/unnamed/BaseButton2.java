package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * Button made of two faces stretched over each other. The primary is drawn behind the secondary,
 * and both receive every state change.
 */
public class BaseButton2 extends EmptyWidgetGroup {

    // fields
    ButtonState state = ButtonState.RELEASED;
    private ActorWrapper primaryFace;
    private ActorWrapper secondaryFace;
    private boolean roundHit;


    // constructor
    public BaseButton2() {
        // hover, press and click handling
        this.addListener(new ButtonClickListener2(this));
    }

    void setState(ButtonState newState) {
        changeState(newState, false);
    }

    /**
     * Setting the same state again does nothing. TOGGLED and DISABLED stay until a forced change;
     * hover and press changes are ignored while in them.
     */
    private void changeState(ButtonState newState, boolean force) {

        if (state == newState) {
            return;
        }

        // if state is already toggled or disabled, ignore the next ones, unless forced
        if (state == ButtonState.TOGGLED || state == ButtonState.DISABLED) {
            if (force) {
                state = newState;
                applyState();
            }

            return;
        }

        state = newState;
        applyState();
    }

    protected void applyState() {

        if (hasPrimaryFace()) {
            getPrimaryFace().setState(state);
        }

        if (hasSecondaryFace()) {
            getSecondaryFace().setState(state);
        }
    }

    /**
     * Enabling forces RELEASED, so it also clears a toggled state.
     */
    public void setDisabled(boolean disabled) {
        ButtonState newState = ButtonState.RELEASED;
        if (disabled) {
            newState = ButtonState.DISABLED;
        }

        this.changeState(newState, true);
    }

    public boolean isDisabled() {
        return state == ButtonState.DISABLED;
    }

    public void setToggled() {
        changeState(ButtonState.TOGGLED, true);
        // The state is applied again because changeState returns early when already toggled.
        // Repeated calls therefore replay the face animations.
        this.applyState();
    }

    public boolean isToggled() {
        return state == ButtonState.TOGGLED;
    }

    public void setReleased() {
        changeState(ButtonState.RELEASED, true);
        // Same as setToggled: re-applies the state even when already released.
        this.applyState();
    }

    @Override
    public void layout() {
        super.layout();

        if (hasPrimaryFace()) {
            // Both faces always cover the full button area.
            getPrimaryFace().getActor().setSize(getWidth(), getHeight());
        }
        if (hasSecondaryFace()) {
            getSecondaryFace().getActor().setSize(getWidth(), getHeight());
        }
    }

    public void setPrimaryFace(ActorWrapper primaryFace) {

        // Replacing a face removes the old actor; the new one is added last, on top. A null face
        // fails on getActor.
        if (this.primaryFace != null) {
            this.primaryFace.getActor().remove();
        }

        this.primaryFace = primaryFace;
        addActor(primaryFace.getActor());
    }

    public ActorWrapper getPrimaryFace() {
        return primaryFace;
    }

    public boolean hasPrimaryFace() {
        return getPrimaryFace() != null;
    }

    public void setSecondaryFace(ActorWrapper secondaryFace) {

        if (this.secondaryFace != null) {
            this.secondaryFace.getActor().remove();
        }

        this.secondaryFace = secondaryFace;
        addActor(secondaryFace.getActor());
    }

    public ActorWrapper getSecondaryFace() {
        return secondaryFace;
    }

    public boolean hasSecondaryFace() {
        return getSecondaryFace() != null;
    }

    public ButtonState getState() {
        return state;
    }

    // use this setter to treat a button like a fully round button
    public void setRoundHit(boolean roundHit) {
        this.roundHit = roundHit;
    }

    // the larger of the two faces
    @Override
    public float getPrefWidth() {
        // A missing face counts as 0. For example, faces 80 and 60 wide give 80.
        return Math.max((primaryFace == null ? 0f : primaryFace.getPrefWidth()),
                (secondaryFace == null ? 0f : secondaryFace.getPrefWidth()));
    }

    // the larger of the two faces
    @Override
    public float getPrefHeight() {
        return Math.max((primaryFace == null ? 0f : primaryFace.getPrefHeight()),
                (secondaryFace == null ? 0f : secondaryFace.getPrefHeight()));
    }

    @Override
    public float getMinWidth() {
        return Math.max((primaryFace == null ? 0f : primaryFace.getMinWidth()),
                (secondaryFace == null ? 0f : secondaryFace.getMinWidth()));
    }

    // the larger of the two faces
    @Override
    public float getMinHeight() {
        return Math.max((primaryFace == null ? 0f : primaryFace.getMinHeight()),
                (secondaryFace == null ? 0f : secondaryFace.getMinHeight()));
    }


    @Override
    public Actor hit(float x, float y, boolean touchable) {

        // Without roundHit, normal rectangular hit testing applies, including children.
        if (!roundHit) {
            return super.hit(x, y, touchable);
        } else {
            // same touchable check as Actor#hit
            if (touchable && getTouchable() == Touchable.disabled) {
                return null;
            }

            // find relative coordinates of center
            float x1 = getWidth() / 2f;
            float y1 = getHeight() / 2f;

            // distance between the centre of the circle and our coordinates
            float dist = Vector2.dst(x, y, x1, y1);

            // the radius of the circle is half the width of the overall button,
            // not of the nested item or the background circle
            float radius = getWidth() / 2f;

            // respond only if the click was inside of our perceived radius
            return dist <= radius ? this : null;
        }
    }

}

/*
 * Animated hand that shows the player where to tap. Callers chain showAt, then any tap, press or
 * moveTo steps, then show: showAt empties and refills the shared sequence, each step appends to
 * it, and show ends it with a fade-out and reset before attaching it to the hand group.
 * isAnimating stays true until that sequence finishes, and hide cuts it short.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Align;

public class HandHintActor extends EmptyWidgetGroup {

    EmptyWidgetGroup handGroup;

    /**
     * Reused between hints; only show() attaches it to the hand group.
     */
    private SequenceAction sequence = new SequenceAction();
	private final float handSize = 150f;
    private final float startScale = 2f;
    private final float fadeDuration = 0.8f;
	private final float moveDuration = 1.5f;

    TextureImage handIcon;
    TextureImage touchIcon;
	private final float touchScale = 1.7066667f;

    public HandHintActor() {
		this.setTouchable(Touchable.disabled);

        handGroup = new EmptyWidgetGroup();
        this.addActor(handGroup);
        // Starts transparent at twice its size so showAt's fade and shrink have something to
        // animate.
        handGroup.getColor().a = 0f;


		handIcon = new TextureImage("icons/icon_hand.png");
		handGroup.addActor(handIcon);
        handIcon.setColor(UiStyles.turquoise);

        touchIcon = new TextureImage("icons/icon_touch.png");
		handGroup.addActor(touchIcon);
        touchIcon.setColor(UiStyles.turquoise);
        touchIcon.getColor().a = 0f;

        handGroup.setScale(startScale);
	}

    public HandHintActor showAt(float from_x, float from_y, float to_x, float to_y) {

        handGroup.setPosition(from_x, from_y);

        // Resetting the SequenceAction drops the steps left from the previous hint.
        sequence.reset();

        // Centering uses the group's size set in layout(), so layout must have run for the hand to
        // land on the target.
        sequence.addAction(Actions.parallel(
            Actions.fadeIn(fadeDuration, Interpolation.exp5Out),
            Actions.scaleTo(1f, 1f, fadeDuration, Interpolation.exp5Out),
            Actions.moveToAligned(to_x, to_y, Align.center, fadeDuration)
        ));
		return this;
    }

    public HandHintActor tap() {
        ShowTouchIconAction show = new ShowTouchIconAction(this);

        // A tap dips to 40% alpha and 0.7 scale over 0.2 s, reveals the touch icon at the low
        // point, then springs back to full size in 0.1 s.
        sequence.addAction(Actions.sequence(

            Actions.parallel(
                Actions.alpha(0.4f, 0.2f),
                Actions.scaleTo(0.7f, 0.7f, 0.2f)
            ),
            show,
            Actions.parallel(
                Actions.alpha(1f, 0.1f),
                Actions.scaleTo(1f, 1f, 0.1f)
            )
        ));

		return this;
    }

    public HandHintActor press() {
        ShowTouchIconAltAction show = new ShowTouchIconAltAction(this);

        // Like tap, but settles at 0.8 alpha and 0.9 scale so the hand looks held down.
        sequence.addAction(Actions.sequence(
            Actions.parallel(
                Actions.alpha(0.4f, 0.2f),
                Actions.scaleTo(0.7f, 0.7f, 0.2f)
            ),
            show,
            Actions.parallel(
                Actions.alpha(0.8f, 0.1f),
                Actions.scaleTo(0.9f, 0.9f, 0.1f)
            )
        ));

		return this;
    }

	public HandHintActor moveTo(float p_x, float p_y) {
		sequence.addAction(Actions.moveToAligned(p_x, p_y, Align.center, moveDuration));
		return this;
	}

    public HandHintActor show() {
        ResetHandAction reset = new ResetHandAction(this);
        // The closing fade lasts as long as a move, then ResetHandAction restores the start scale
        // and icon alphas for the next run.
        sequence.addAction(Actions.sequence(

            Actions.alpha(0f, moveDuration),
            reset
        ));
        handGroup.addAction(sequence);
		return this;
	}

	public void hide() {
        ResetHandClearAction reset = new ResetHandClearAction(this);
		// Fades this whole actor out, stops and resets the hand group, then fades this actor back
		// in; the group stays at alpha 0, so nothing shows until the next showAt.
		addAction(Actions.sequence(
			Actions.fadeOut(0.2f),
			reset,
            Actions.fadeIn(0.1f)
		));
	}

	public boolean isAnimating() {
		return handGroup.hasActions();
	}

	@Override
    public void layout() {
        super.layout();

        handGroup.setSize(handSize, handSize);
        // A centered origin makes the scale animations grow and shrink around the middle of the
        // hand.
        handGroup.setOrigin(handSize / 2f, handSize / 2f);

        touchIcon.setSize(handGroup.getWidth(), handGroup.getHeight());
        handIcon.setSize(handGroup.getWidth(), handGroup.getHeight());

        touchIcon.setPosition(8.203125f, -33.984375f);
        handIcon.setPosition(8.203125f, -33.984375f);
    }
}

/*
 * Full-screen tutorial layer holding a dim background, three message bubbles, a pointer dialog and
 * the hand hint, plus a skip bar that lives in the mobile HUD. Text is swapped by fading the
 * current bubble out and then firing an action that fills and shows the next one; layout places
 * everything inside the viewport's safe insets.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.VisibleAction;
import com.badlogic.gdx.utils.Align;

public class TutorialOverlay extends EmptyWidgetGroup {

    private WorldScreen game;
    public final DimBackground panel;
    final MessageDialog2 bubbleTop;
    final TextPopup bubbleBottom;
    private final MessageDialog bubbleMiddle;
    final TutorialDialog pointer;
    EmptyWidgetGroup current;
    boolean alignTop;
    boolean alignBottom;
    private SkipBar button;
    public HandHintActor hand;

    public TutorialOverlay(TutorialFlow p_hud, WorldScreen p_game) {
	// The overlay itself takes no touches, only its children do, so taps on empty areas reach
	// whatever lies underneath.
	this.setTouchable(Touchable.childrenOnly);
	this.setFillParent(true);

        game = p_game;

	panel = new DimBackground();
	this.addActor(this.panel);
	
	bubbleTop = new MessageDialog2(this);
	this.addActor(this.bubbleTop);

	bubbleMiddle = new MessageDialog(this);
	this.addActor(this.bubbleMiddle);
	
	bubbleBottom = new TextPopup();
	this.addActor(this.bubbleBottom);

	pointer = new TutorialDialog(p_hud, this);
	this.addActor(this.pointer);

	button = new SkipBar(this);
	// The skip bar is a child of the mobile HUD, so its position in layout is in that HUD's
	// coordinates.
	p_game.hud.tabs.mobileHud.addActor(button);

	this.addCaptureListener(new OverlayCaptureListener(this));


	// Added last, so the hand draws above every bubble.
	hand = new HandHintActor();
	this.addActor(hand);

	this.invalidateHierarchy();
    }

    public void showActor(Actor actor) {
        actor.addAction(fadeAction(false));
    }

    public void hideCurrent() {
        if (current != null) {
            current.addAction(fadeAction(false));
        }
    }

    public void hideButton() {
        if (button.isVisible() && button.isTouchable()) {
            // Touch is switched off before the 0.3 s fade, so the bar can't be tapped mid-fade and
            // a second call does nothing.
            button.addAction(Actions.sequence(Actions.touchable(Touchable.disabled), Actions.fadeOut(0.3f)));
        }
    }

    public void hideActor(Actor actor) {
        actor.addAction(fadeAction(true));
    }

    public void showText(String p_text) {
        showTextAnimated(p_text, false, false);
    }

    private void showTextAnimated(String p_text, boolean p_bottom, boolean p_top) {
        var fire = new SetTextAction(this, p_text, p_bottom, p_top);
        // A visible bubble fades out first and the new text appears only after it; otherwise the
        // action runs on the bottom bubble at its next update.
        if (current != null && current.isVisible()) {
            current.addAction(Actions.sequence(fadeAction(false), fire));
        }
        else {
            bubbleBottom.addAction(fire);
        }
    }

    public void showTextWithCallback(String p_text, String p_header, OneShotAction p_callback) {
        var fire = new DialogShowAction(this, p_header, p_text, p_callback);
        if (current != null && current.isVisible()) {
            current.addAction(Actions.sequence(fadeAction(false), fire));
        }
        else {
            bubbleTop.addAction(fire);
        }
    }

    /**
     * true sets visible and then fades to opaque over 0.2 s; false fades to transparent over 0.3 s
     * and then sets invisible.
     */
    SequenceAction fadeAction(boolean p_hidden) {
        var a = new AlphaAction();
        a.setAlpha(p_hidden ? 1f : 0f);
        a.setDuration(p_hidden ? 0.2f : 0.3f);
        var v = new VisibleAction();
        v.setVisible(p_hidden);
        return new SequenceAction(p_hidden ? v : a, p_hidden ? a : v);
    }

    public void pulse(OneShotAction p_callback1, OneShotAction p_callback2) {
	// Brightens the gradient to full over 0.8 s, runs the first callback, dims to half over 0.5 s,
	// then runs the second.
	panel.gradient.addAction(Actions.sequence(
		Actions.alpha(1f, .8f),
		p_callback1,
		Actions.alpha(.5f, 0.5f),
		p_callback2
	));
    }

    @Override
    public void layout() {
        super.layout();
        // Needs the overlay on a stage whose viewport is a ScaledViewport, or this line throws.
        var viewport = ((ScaledViewport)this.getStage().getViewport());

        // Margins are the safe insets plus fixed padding; a top inset of 30 gives 45, so on a HUD
        // 1080 high the skip bar's top sits at 1035.
        float left = viewport.getSafeInsetLeftScaled() + 20;
        float bottom = viewport.getSafeInsetBottomScaled() + 10;
        float right = viewport.getSafeInsetRightScaled() + 20;
        float top = viewport.getSafeInsetTopScaled() + 15;

        // The skip bar hangs from the top-left margin.
        button.setPosition(left, game.hud.tabs.mobileHud.getHeight() - top, Align.topLeft);

        this.bubbleBottom.setSize(550f, 350f);
        this.bubbleMiddle.setSize(550f, 260f);
        this.bubbleTop.setSize(550f, 500f);

        float padding = 40f;
        this.bubbleTop.setPosition(this.getWidth() / 2f, this.getHeight() / 2f, Align.center);
        this.bubbleMiddle.setPosition(this.getWidth() / 2f, this.getHeight() / 2f, Align.center);

        // Filling the overlay makes the hand's coordinates match the overlay's.
        hand.setSize(getWidth(), getHeight());

        // With neither flag set, the bottom bubble hangs from the top safe inset; alignTop drops
        // it a further 40.
        if (this.alignTop) {
            this.bubbleBottom.setPosition(this.getWidth() / 2f, this.getHeight() - viewport.getSafeInsetTopScaled() - padding, Align.top);
        }
        else if (this.alignBottom) {
            // -31 sets none of the edge bits, so this takes the button's vertical center
            this.bubbleBottom.setPosition(left, button.getY(-31), Align.topLeft);
        }
        else {
            this.bubbleBottom.setPosition(this.getWidth() / 2f, this.getHeight() - viewport.getSafeInsetTopScaled(), Align.top);
        }
    }
}

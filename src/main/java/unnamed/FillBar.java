/*
 * A horizontal progress bar built from a background dot and a fill dot whose width is the bar
 * width times the fraction. Every size change goes through setSize, which resizes both dots.
 * Lowering the fraction leaves a fading trace of the removed part, and the trace removes itself
 * once the fade ends.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.RemoveActorAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Align;

public class FillBar extends DebugGroup {
	float fraction;
	ColorDot background = new ColorDot();
	ColorDot fill;

	public FillBar() {
		addActor(background);
		fill = new ColorDot();
		addActor(fill);
	}

	public FillBar(Color background, Color fill) {
		this();
		setBackgroundColor(background);
		setFillColor(fill);
	}

	public void setFraction(float fraction) {
		// Clamps to the range 0 to 1; an unchanged value returns early, so no trace is spawned.
		if (fraction < 0) fraction = 0;
		if (fraction > 1) fraction = 1;
		if (fraction == this.fraction) return;
		fill.setWidth(getWidth() * fraction);
		if (this.fraction > fraction) {
			// show a fading trace of the lost part
			float traceFraction = Math.abs(this.fraction - fraction);
			ColorDot traceBar = new ColorDot(fill.getColor());
			traceBar.setSize(getWidth() * traceFraction, getHeight());
			traceBar.setPosition(fill.getX(Align.right), 0, Align.bottomLeft);
			traceBar.addAction(new SequenceAction(
					new FillBarFadeAction(this),
					new RemoveActorAction()
			));
			addActor(traceBar);
		}
		this.fraction = fraction;
	}

	@Override
	public void setBounds(float x, float y, float width, float height) {
		super.setBounds(x, y, width, height);
		// Re-runs setSize so that the child dots match the new bounds.
		setSize(getWidth(), getHeight());
	}

	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		background.setSize(getWidth(), getHeight());
		fill.setSize(getWidth() * fraction, getHeight());
	}

	@Override
	public void setWidth(float width) {
		// Routed through setSize so the children resize too.
		setSize(width, getHeight());
	}

	@Override
	public void setHeight(float height) {
		setSize(getWidth(), height);
	}

	public void setBackgroundColor(Color color) {
		background.setColor(color);
	}

	public void setFillColor(Color color) {
		fill.setColor(color);
	}
}

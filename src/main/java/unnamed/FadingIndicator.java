/*
 * Base for world indicators that show and hide either instantly or by a short fade, and that hold
 * a target actor and an angle for subclasses to draw from.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;

public class FadingIndicator extends WorldActor {

	protected float scale = 1f;
	protected WorldActor previous;
	protected WorldActor target;

	private float startAngle;
	private float endAngle;

	float offset;

	public void show() {

		if (!this.usesFade()) {
			this.setVisible(true);
			return;
		}

		// Clearing pending actions first stops a half-run hide from fighting this fade-in; hide
		// does the same the other way round.
		this.clearActions();
		this.addAction(Actions.sequence(Actions.visible(true),
				Actions.fadeIn(0.1f)));
	}

	public void hide() {
		if (!this.usesFade()) {
			this.setVisible(false);
			return;
		}
		this.clearActions();
		this.addAction(Actions.sequence(Actions.fadeOut(0.15f),
				Actions.visible(false)));
	}

	public void setStartAngle(float value) {
		this.startAngle = value;
	}

	public void setEndAngle(float value) {
		this.endAngle = value;
	}

	public void setTarget(WorldActor target) {
		this.target = target;
	}

	public void setOffset(float value) {
		this.offset = value;
	}

	void rotateTowards(Actor actor, float angle) {

		// An unloaded texture image snaps to the angle directly; every actor then gets a fresh 0.3
		// s tween that turns the shorter way round.
		if (actor instanceof TextureImage && !((TextureImage) actor).isLoaded()) {
			actor.setRotation(angle);
		}

		actor.clearActions();
		RotateToAction action = Actions.rotateTo(angle, 0.3f, Interpolation.exp5Out);
		action.setUseShortestDirection(true);
		actor.addAction(action);
	}

	/**
	 * Subclasses return true to animate show and hide.
	 */
	boolean usesFade() {
		return false;
	}

	public WorldActor getTarget() {
		return this.target;
	}

	public float getAngle() {
		return this.endAngle;
	}
}

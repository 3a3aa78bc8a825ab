/*
 * Indicator that stretches a half-transparent red strip from the player ship to the current target
 * each frame, and hides the strip when there is no target.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

public class PointerArrow extends FadingIndicator {

    TextureImage dot;

    Vector2 dotPosition = new Vector2();
    float lastAngle = Float.MAX_VALUE;
	final float width = 4 * MapStage.scale;
	final float length = 3000 * MapStage.scale;
	final boolean pulsing = false;

    public PointerArrow() {
		this.setVisible(false);
		this.setTouchable(Touchable.disabled);

        dot = new TextureImage("icons/dot.png");
		this.addActor(dot);
        dot.setColor(Color.RED);
        dot.getColor().a = 0.5f;

		this.setOrigin(Align.center);
	}

    public void act(float delta) {
        super.act(delta);

        if (!this.isVisible()) {
            return;
        }

        if (this.lastAngle != getAngle()) {
            this.lastAngle = getAngle();
        }

        if (this.getTarget() != null) {
            dot.setVisible(true);

            // Uses stage positions, not world positions; the strip's length is the distance, and
            // its angle the direction, from ship to target.
            dotPosition.set(this.getTarget().getX(), this.getTarget().getY());
			setLength(dotPosition.dst(WorldScreen.playerShip.getX(), WorldScreen.playerShip.getY()));
			dotPosition.sub(WorldScreen.playerShip.getX(), WorldScreen.playerShip.getY());
			float angleDeg = dotPosition.angleDeg();
            // The strip's length runs along its local y axis, hence minus 90: a target straight
            // above (angle 90) leaves it unrotated.
            dot.setRotation(angleDeg - 90f);
        }
        else {
            dot.setVisible(false);
        }

		this.previous = this.getTarget();
    }

	public void setLength(float p_length) {
        dot.setSize(width, p_length);
        dot.setOrigin(Align.bottom);
	}

	/**
	 * Rotation of the arrow itself is ignored; only the strip turns.
	 */
	@Override
	public void setRotation(float degrees) {
	}

	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);

        dot.setPosition(0f, 0f, Align.bottom);
	}

	/**
	 * Shows and hides instantly until the strip's texture has loaded.
	 */
	@Override
	boolean usesFade() {
		return dot.isLoaded();
	}
}

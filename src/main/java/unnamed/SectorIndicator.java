/*
 * Sector-shaped indicator that turns each frame toward the held angle, is sized from
 * MapStage.scale, and is red while it has a target and turquoise otherwise. It starts hidden and
 * transparent and always fades in and out.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

public class SectorIndicator extends FadingIndicator {

	Image sector;

	public SectorIndicator() {
		this.setTouchable(Touchable.disabled);
		this.getColor().a = 0f;

		setVisible(false);

		sector = new Image(GameAssets.getTexture("hud/sector.png"));
		this.addActor(sector);
		sector.setFillParent(true);
		sector.setColor(UiStyles.turquoise);
		sector.setOrigin(Align.bottom);
		sector.setPosition(this.getWidth() / 2f, this.getHeight() / 2f,
				Align.bottom);
	}

	@Override
	public void act(float delta) {
		super.act(delta);

		if (!this.isVisible()) {
			return;
		}

		// Resizes only when MapStage.scale differs from the cached value. At scale 1 the size would
		// be about 886.5 × 1145.6.
		if (this.scale != MapStage.scale) {
			this.scale = MapStage.scale;
			setSize(219f * MapStage.scale * 2.2f * 1.84f, 283f * MapStage.scale * 2.2f * 1.84f);
		}

		// The color changes only on a switch between no target and some target; swapping one
		// target for another keeps the color.
		if (this.previous != getTarget()) {
			if (this.previous == null && getTarget() != null)
				this.updateColor(true);
			else if (this.previous != null && getTarget() == null)
				this.updateColor(false);
		}

		// The angle is read as radians and turned into degrees before the offset, so pi/2 gives
		// rotation 0. Restarting the 0.3 s tween each frame makes the sector chase a moving angle.
		rotateTowards(sector, 57.29577951308232f * getAngle() - 90f);
		sector.getColor().a = 1f;

		this.previous = this.getTarget();
	}

	void updateColor(boolean p_highlight) {
		sector.setColor(p_highlight ? UiStyles.red : UiStyles.turquoise);
	}

	@Override
	public void setRotation(float degrees) {
		sector.clearActions();
		sector.setRotation(degrees);
	}

	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);

		sector.setSize(this.getWidth(), this.getHeight());
		sector.setOrigin(Align.bottom);
		sector.setPosition(this.getWidth() / 2f, this.getHeight() / 2f,
				Align.bottom);
	}

	@Override
	boolean usesFade() {
		return true;
	}
}

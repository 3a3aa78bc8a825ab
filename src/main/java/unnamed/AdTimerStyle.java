package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * Fixed color scheme for the watch-ad button. Primary and hover colors are the same, so hovering
 * shows no color change.
 */
class AdTimerStyle implements ButtonColorScheme {
	final AdTimerPanel panel;

	AdTimerStyle(AdTimerPanel panel) {
		this.panel = panel;
	}

	@Override
	public float getScale() {
		return 1.0f;
	}

	@Override
	public Color getPrimaryColor() {
		return Color.valueOf("E35B18");
	}

	@Override
	public Color getSecondaryColor() {
		return Color.valueOf("88561D");
	}

	@Override
	public float getPressedAlpha() {
		return 0.3f;
	}

	@Override
	public float getDisabledAlpha() {
		return 0.8f;
	}

	@Override
	public float getShadowOffset() {
		return .5f;
	}

	@Override
	public Color getHoverColor() {
		return Color.valueOf("E35B18");
	}

	@Override
	public float getLineWidth() {
		return 1;
	}
}

package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * Fixed color scheme for the watch-ad button. Idle and active colors are the same, so pressing
 * shows no color change.
 */
class AdTimerStyle implements ButtonColorScheme {
	final AdTimerPanel panel;

	AdTimerStyle(AdTimerPanel panel) {
		this.panel = panel;
	}

	@Override
	public float idleAlpha() {
		return 1.0f;
	}

	@Override
	public Color idleColor() {
		return Color.valueOf("E35B18");
	}

	@Override
	public Color disabledColor() {
		return Color.valueOf("88561D");
	}

	@Override
	public float pressedAlpha() {
		return 0.3f;
	}

	@Override
	public float disabledAlpha() {
		return 0.8f;
	}

	@Override
	public float hoverAlpha() {
		return .5f;
	}

	@Override
	public Color activeColor() {
		return Color.valueOf("E35B18");
	}

	@Override
	public float toggledAlpha() {
		return 1;
	}
}

/*
 * Countdown that shows a "free in" label, a clock icon and the remaining time. The small form has
 * a half-transparent black backdrop and a 14-point style, and the large form has no backdrop and a
 * 16-point style. It updates at most once a second. Unlike CountdownWidget it never stops and has
 * no callback: after the end time it keeps showing "-".
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

class FreeInTimerWidget extends WidgetGroup {
	private static final Padding2 PADDING = new Padding2(5, 5);
	private final HorizontalGroup row = new HorizontalGroup();
	private final Label label;
	private long lastTick;
	/**
	 * Absolute time in milliseconds, compared with Clock.now().
	 */
	private long endTime;

	FreeInTimerWidget(long endTime) {
		this(endTime, false);
	}

	FreeInTimerWidget(long endTime, boolean large) {
		this.endTime = endTime;

		// Only the small form draws the backdrop.
		if(!large) {
			Color backgroundColor = Color.BLACK.cpy();
			backgroundColor.a = 0.5f;
			ColorDot background = new ColorDot(backgroundColor);
			background.setFillParent(true);
			addActor(background);
		}

		row.setFillParent(true);
		row.center();
		row.space(5);
		addActor(row);

		SizedIcon icon = new SizedIcon(this, "icons/clock.png", large);
		NotifyingLabel topLabel = new FixedWidthLabel(this, S.SHOP.FREE_IN, large ? UiStyles.labelStyleOsans16 : UiStyles.labelStyleRoboto14);
		topLabel.setAlignment(Align.center);
		topLabel.setWrap(true);
		// Row order is the "free in" text, then the clock, then the time.
		row.addActor(topLabel);
		row.addActor(icon);

		label = new Label("", large ? UiStyles.labelStyleOsans16 : UiStyles.labelStyleRoboto14);
		row.addActor(label);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// lastTick throttles the text update to once per 1000 ms.
		if(!Clock.hasElapsed(1000, lastTick)) return;
		lastTick = Clock.now();
		long remainingSeconds = (endTime - Clock.now()) / 1000;
		// For example, 65000 ms left gives 65 seconds, which is formatted. With 500 ms left the
		// division gives 0, so "-" is shown.
		label.setText(remainingSeconds > 0 ? TimeUtils2.formatDurationShort(remainingSeconds) : "-");
	}

	@Override
	public float getPrefWidth() {
		return row.getPrefWidth() + PADDING.getHorizontalTotal();
	}

	@Override
	public float getPrefHeight() {
		return row.getPrefHeight() + PADDING.getVerticalTotal();
	}

	/**
	 * Takes an absolute time, unlike AdCountdownTimer.setEndTime, which adds the argument to now.
	 */
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
}

/*
 * Shows a clock icon and remaining time over a half-transparent black background. act updates the
 * text at most once per second. When endTime passes, act sets "-" and runs the callback once, then
 * stays idle until endTime is set again. Subclasses can replace createLabel, which the constructor
 * calls.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

public class CountdownWidget extends WidgetGroup {
	private final Padding2 padding = new Padding2(5, 5);
	protected final HorizontalGroup row = new HorizontalGroup();
	protected Label label;
	/**
	 * Absolute time in milliseconds, compared with Clock.now(); a value of 0 or less means the
	 * timer is idle.
	 */
	protected long endTime;
	private long lastTick;
	private Runnable callback;

	public CountdownWidget(long endTime) {
		// The default callback does nothing.
		this(endTime, () -> {
		});
	}

	public CountdownWidget(long endTime, Runnable callback) {
		this.endTime = endTime;
		this.callback = callback;
		// Copied so that setting the alpha does not change the shared Color.BLACK constant.
		Color backgroundColor = Color.BLACK.cpy();
		backgroundColor.a = 0.5f;
		ColorDot background = new ColorDot(backgroundColor);
		background.setFillParent(true);
		addActor(background);
		row.setFillParent(true);
		row.center();
		row.space(5);
		addActor(row);
		ClockIcon icon = new ClockIcon(this, "icons/clock.png");
		row.addActor(icon);

		// Runs from the constructor, so an override runs before the subclass's own field
		// initializers.
		createLabel();
	}

	protected void createLabel() {
		this.label = new Label("", UiStyles.labelStyleRoboto14);
		row.addActor(label);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// Idle while endTime is 0 or less, either from construction or after finishing.
		if(endTime <= 0) return;
		// lastTick throttles updates to once per 1000 ms.
		if(!Clock.hasElapsed(1000, lastTick)) return;
		lastTick = Clock.now();
		// Integer division truncates. For example, 1999 ms left shows 1 second, while 999 ms gives
		// 0 and finishes the countdown.
		long remainingSeconds = (endTime - Clock.now()) / 1000;
		if(remainingSeconds > 0) {
			label.setText(TimeUtils2.formatDurationShort(remainingSeconds));
		} else {
			// Cleared before onFinished so the callback fires only once per end time.
			endTime = 0;
			onFinished();
		}
	}

	protected void onFinished() {
		label.setText("-");
		this.callback.run();
	}

	public void setPadding(int horizontal, int vertical) {
		this.padding.setPadding(horizontal, vertical);
	}

	@Override
	public float getPrefWidth() {
		// The preferred size is the row's size plus the padding totals.
		return row.getPrefWidth() + padding.getHorizontalTotal();
	}

	@Override
	public float getPrefHeight() {
		return row.getPrefHeight() + padding.getVerticalTotal();
	}

	public long getEndTime() {
		return this.endTime;
	}

	public void setCallback(Runnable callback) {
		this.callback = callback;
	}
}

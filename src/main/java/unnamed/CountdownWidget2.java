/*
 * Shows a quest title next to a ticking countdown in three labels. start fades the widget in,
 * stores the quest id as the phase and computes the remaining time; act then subtracts the real
 * elapsed time about once a second and redraws. Below 90 seconds the time label tweens towards a
 * warning colour over the time still left. At zero, expire fades everything out and then runs the
 * registered callbacks through RunCallbacksAction.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.quests.QuestParsedCondition;
import com.telnetia.commons.quests.QuestProgressUpdate.Progress;

import java.util.ArrayList;

class CountdownWidget2 extends Group {

	 final TruncatedLabel titleLabel;
	 final NotifyingLabel separatorLabel;
	 final TruncatedLabel timeLabel;
	 /**
	  * Holds the quest id while counting; act only ticks while it is positive, and expire sets it
	  * to -1 so the count stops.
	  */
	 int phase;
	 private final String separator = "  -  ";
	 final ArrayList<Callback> callbacks = new ArrayList<>();
	 /**
	  * Makes the warning tint start only once; start does not reset it.
	  */
	 private boolean warned;
	 private long remainingMillis;
	 private long lastTickMillis;


	CountdownWidget2() {
		titleLabel = new TruncatedLabel("", UiStyles.labelStyleRoboto14);
		titleLabel.setAlignment(Align.left);
		timeLabel = new TruncatedLabel("", UiStyles.labelStyleRoboto14);
		timeLabel.setAlignment(Align.left);
		timeLabel.setColor(Color.ORANGE);
		separatorLabel = new NotifyingLabel("", UiStyles.labelStyleRoboto14Cyan);
		separatorLabel.setAlignment(Align.center);


		addActor(timeLabel);
		addActor(separatorLabel);
		addActor(titleLabel);
	}

	void start(QuestInfo quest, Progress progress, QuestParsedCondition condition) {
		addAction(fadeIn());
		phase = quest.getId();

		// args[0] is minutes and the optional args[1] adds seconds, so args {"2","30"} give 150 s.
		int seconds = Integer.parseInt(condition.args[0]) * 60;

		if (condition.args.length > 1)
			seconds += Integer.parseInt(condition.args[1]);

		remainingMillis = seconds * 1000L;
		lastTickMillis = Clock.now();
		
		// A numeric first progress argument is the number of seconds already elapsed, so 150 s
		// with "40" leaves 110 s; a non-number such as "D" keeps the full time.
		try {
			int elapsedSeconds = Integer.parseInt(progress.getArgs().get(0));
			remainingMillis = (seconds - elapsedSeconds) * 1000L;
		} catch (NumberFormatException ignored) {
		}

		timeLabel.setColor(Color.ORANGE);
		separatorLabel.setText(separator);
		titleLabel.setText(quest.getTitle());
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		timeLabel.act(delta);
		separatorLabel.act(delta);
		titleLabel.act(delta);

		if (phase > 0 && Clock.hasElapsed(1000, lastTickMillis)) {
			// The measured elapsed time is subtracted rather than a fixed second, so late frames
			// do not slow the count, and the value is clamped at zero.
			remainingMillis -= Clock.elapsedSince(lastTickMillis);
			lastTickMillis = Clock.now();
			if (remainingMillis < 0)
				remainingMillis = 0;
			updateDisplay(remainingMillis);
		}
	}

	@Override
	public void setColor(Color color) {
		super.setColor(color);
		timeLabel.setColor(color);
		separatorLabel.setColor(color);
		titleLabel.setColor(color);
	}

	void expire() {
		phase = -1;
		addAction(Actions.sequence(fadeOut(), createCallbackAction()));
	}

	void addCallback(Callback callback) {
		callbacks.add(callback);
	}

	private Action createCallbackAction() {
		return new RunCallbacksAction(this);
	}

	private void updateDisplay(long remaining) {
		timeLabel.setText(TimeUtils2.formatDuration(remaining / 1000));

		// The tween lasts as many seconds as remain, so it finishes as the count reaches zero; at
		// 89000 ms it runs for 89 s.
		if (remaining < 90000 && !warned) {
			warned = true;
			timeLabel.addAction(Actions.color(new Color(0xEA4A3DFF), remaining / 1000f ));
		}
		// expire sets phase to -1, which stops act from calling this again, so expire runs once
		// per countdown.
		if (remaining <= 0)
			expire();
	}

	private Action fadeIn() {
		return fadeAction(1, 0.05f);
	}

	private Action fadeOut() {
		return fadeAction(0, 0.7f);
	}

	/**
	 * The parallel delay keeps the action running for the full duration even though FadeAction
	 * finishes at once, so in expire the callbacks wait until the fade-out time has passed.
	 */
	private Action fadeAction(float alpha, float duration) {
		return Actions.parallel(
			new FadeAction(this, alpha, duration),
			Actions.delay(duration));
	}
}

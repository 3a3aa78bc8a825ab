package unnamed;

import com.telnetia.commons.quests.QuestParsedCondition;
import com.telnetia.commons.quests.QuestProgressUpdate;
import com.telnetia.wu.appwu.i18n.S;

public class TimerCondition extends LeafConditionWidget {

    private final int totalSeconds;
    private long remainingMillis;
    private long lastTickMillis;

    public TimerCondition(QuestParsedCondition condition, boolean isTitle) {
        super(condition, isTitle);

        int minutes = Integer.parseInt(condition.args[0]);
        int seconds = 0;

        // optional second arg adds seconds
        if (condition.args.length > 1) {
            seconds = Integer.parseInt(condition.args[1]);
        }

        // e.g. args "2" and "30" give 150 seconds, or 150000 ms.
        totalSeconds = minutes * 60 + seconds;

        remainingMillis = totalSeconds * 1000;
        // Countdown start. act subtracts real elapsed time measured from this point.
        lastTickMillis = Clock.now();

        // with the flag set the full time is shown once, otherwise the remaining time counts down
        if (isTitle) {
            setTitle(S.QUESTS.CONDITION_TIMER_TIME);
        } else {
            setTitle(S.QUESTS.CONDITION_TIMER_TIME_LEFT);
        }

        // With isTitle the full duration is shown once in the long format. Otherwise
        // updateTimerLabel shows the remaining time.
        if (isTitle) {
            setValue(TimeUtils2.formatDurationFull(remainingMillis / 1000));
        } else {
            updateTimerLabel();
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // a highlighted item doesn't get values from act
        if (highlighted) {
            return;
        }

        // updating the time if a second has passed
        if (Clock.hasElapsed(1000L, lastTickMillis)) {
            // Subtracting the measured time rather than a fixed 1000 keeps the countdown right
            // when frames run late.
            remainingMillis -= Clock.elapsedSince(lastTickMillis);
            lastTickMillis = Clock.now();

            // clamp at zero
            if (remainingMillis < 0) {
                remainingMillis = 0;
            }

            // now the labels
            updateTimerLabel();
        }
    }

    @Override
    public void updateProgress(QuestProgressUpdate.Progress progress) {
        // { timer elapsed seconds }
        lastTickMillis = Clock.now();
        int elapsedSeconds = Integer.parseInt((String) progress.getArgs().get(0));
        // Server seconds reset the countdown. A value below zero is clamped only on the next act
        // tick.
        remainingMillis = (totalSeconds - elapsedSeconds) * 1000;
    }

    private void updateTimerLabel() {
        setValue(TimeUtils2.formatDuration(remainingMillis / 1000) + "");
    }
}

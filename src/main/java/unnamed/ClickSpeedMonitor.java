/*
 * Flags suspiciously fast clicking. When the label gets a parent, it installs a capture listener
 * on that parent, which calls registerClick on each touch-down. Click times go into a five-slot
 * ring buffer. Once the buffer has filled once, each click averages the gaps going back from the
 * newest sample and logs a report when the average falls under 80 ms.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class ClickSpeedMonitor extends Label {
	int index;
	boolean wrapped;
	private ClickSample[] samples = new ClickSample[5];
	Vector2 lastMousePosition = new Vector2();

	public ClickSpeedMonitor(CharSequence text, LabelStyle style) {
		super("", style);
		for (int s = 0; s < samples.length; s++) {
			samples[s] = new ClickSample();
		}
	}

	@Override
	protected void setParent(Group parent) {
		super.setParent(parent);
		if (parent != null) {
			parent.setTouchable(Touchable.childrenOnly);
			parent.addCaptureListener(new ClickSpeedListener(this));
		}
	}

	final void registerClick() {
		samples[index].timestamp = Clock.now();
		if (this.wrapped) {
			int averageTime = 0;
			long lastTimestamp = 0;
			int count = 0;
			// backwards
			for (int i = 0; i < samples.length; i++) {
				// Walks from newest to oldest with wraparound: with index 1 and 5 slots the order
				// is 1, 0, 4, 3, 2.
				int backIndex = index - i;
				if (backIndex < 0)
					backIndex += samples.length;
				count++;
				// Gap between this sample and the newer one visited before it; on the first pass
				// lastTimestamp is 0, which is why that pass is skipped.
				long nextDelta = lastTimestamp - samples[backIndex].timestamp;
				lastTimestamp = samples[backIndex].timestamp;
				if (count == 1) {
					// first cannot be counted
					continue;
				} else {
					// add the time to the total
					averageTime += nextDelta;
				}

				if (nextDelta > 1000) {
					// too long ago, stop
					break;
				}

				// make sure at least 3 intervals were measured
				if (count > 3) {
					// remove the first item (not part of the average)
					int average = averageTime / (count - 1);
					// Example: gaps of 70, 60 and 75 ms give 205 / 3 = 68, under 80, so a report
					// is made; the check repeats for each further gap, so one click can report
					// more than once.
					if (average < 80) { // 12.5 cps
						reportCheater(average, count - 1);
					}
				}
			}
		}

		index++;
		if (index >= samples.length) {
			// From now on every click has four earlier samples to compare with.
			wrapped = true;
			index = 0;
		}
	}

	private void reportCheater(int avg, int count) {
		AppContext.logInternal("Cheater suspected. Avg click time: "+avg+" / clicks: "+count);
	}
}

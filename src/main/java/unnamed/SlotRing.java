/*
 * Inner ring that places reload badges on a circle of radius 80, 25 degrees apart and centered on
 * baseAngle. Only visible badges get a place. Layout reruns when the base angle changes and when
 * any badge's visibility changes.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

class SlotRing extends DebugGroup {

	float radius = 80f;
	float baseAngle = 0f;
	float spacing = 25f;
	private Vector2 offset = new Vector2();

	Array<SlotWidget> slots = new Array<>();

	public void setBaseAngle(float baseAngle) {
		this.baseAngle = baseAngle;
		layout();
	}

	public void addSlot(SlotWidget widget) {
		addActor(widget);
		widget.visibilityListener = (visible) -> {
			layout();
		};
		slots.add(widget);
	}

	private void layout() {
		int count = 0;
		for (SlotWidget widget : slots) {
			if (widget.isVisible()) count++;
		}

		// visible widgets are spread evenly around the base angle
		float offsetAngle = baseAngle;
		offset.set(radius, 0);
		// E.g. three visible badges with base 150 start at 125, then take 150 and 175.
		offset.rotate(offsetAngle - spacing * (count - 1) / 2);
		for (SlotWidget widget : slots) {
			if (widget.isVisible()) {
				widget.setPositionTo(offset);
				offset.rotate(spacing);
			}
		}
	}
}

/*
 * Turns drags on a RadialWheel into slot selection: a press expands the wheel, a release collapses
 * it, and each drag point picks a slot from its angle around the centre.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

class DialDragListener extends DragListener {

   RadialWheel dial;
    private Vector2 touchVector = new Vector2();

	DialDragListener(RadialWheel dial) {
		this.dial = dial;
	}
	
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		super.touchDown(event, x, y, pointer, button);
		
		// Only button 0 is accepted, so other buttons neither expand the wheel nor start a drag.
		if(button > 0)
			return false;
		
		dial.expand();
		return true;
	}
	
	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		super.touchUp(event, x, y, pointer, button);
		dial.collapse();
	}

	@Override
	public void drag(InputEvent event, float x, float y, int pointer) {
		touchVector.set(x, y);
		touchVector.add(-dial.getWidth() / 2, -dial.getHeight() / 2);

		// A touch within 50 units of the centre selects slot 0, meaning no slot.
		if (touchVector.len() < 50) {
			dial.selectSlot(0);
			return;
		}

		// Vector2.angle counts counterclockwise, so 360 minus it counts clockwise; with angle 30,
		// slotSpacing 20 and a touch at 75, (75-30)/20 = 2 selects slot 3.
		float touchAngle = 360 - touchVector.angle();
		float startAngle = dial.angle;
		float endAngle = dial.angle + dial.arcSize;

		touchAngle += 360;
		if (touchAngle > startAngle + 360 && touchAngle < endAngle + 360) {
			int slotIndex = (int) ((touchAngle - 360 - dial.angle) / dial.slotSpacing);
			dial.selectSlot(slotIndex + 1);
		} else {
			dial.selectSlot(0);
		}
	}
}

/*
 * Listener on the trade panel that returns true from every touch-down, marking the press as
 * handled so it counts as consumed by the panel.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ConsumeTouchListener extends ClickListener {
	
	ConsumeTouchListener(TradePanel outerClass) {
		panel=outerClass;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer,
			int button) {
		return true;
	}
	
	final TradePanel panel;

}

/*
 * Click listener for the trading panel's close button that passes each click to
 * TradePanel2.close() without running ClickListener's base click handling.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CloseClickListener3 extends ClickListener {

	CloseClickListener3(TradePanel outerClass, TradePanel2 closeAction) {
		panel=outerClass;
		this.closeAction=closeAction;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		closeAction.close();
	}
	
	final TradePanel panel;
	final TradePanel2 closeAction;

}

/*
 * A select dialog preset with the trading title and the sell confirmation text. The caller
 * supplies the message and the list of choices.
 */
package unnamed;

import com.badlogic.gdx.utils.Array;
import com.telnetia.wu.appwu.i18n.S;

public class SellModal extends SelectDialog {

	SellModal(String message, Array<Integer> items) {
		super(S.G.TRADING, message, S.G.SELL, items);
	}

}

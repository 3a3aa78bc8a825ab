/*
 * Frame around the trade view. Opening and closing it also show and hide the view, layout centers
 * the view, and a click outside the view closes the frame.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

public class TradePanel2 extends BaseFrame {
    final TradePanel tradeView;

    protected TradePanel2(MainStage stage) {
        super(stage);
        setName("Trade panel");
        tradeView = new TradePanel(this);
        addActor(tradeView);
        addListener(new TradePanelClickListener(this));
    }

    @Override
    public void open() {
        // The frame opens first, then the trade view is shown.
        super.open();
        tradeView.show();
    }

    @Override
    public void close() {
        super.close();
        tradeView.hide();
    }

    @Override
    public void layout() {
        super.layout();
        tradeView.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
    }
}

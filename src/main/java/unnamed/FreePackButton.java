/*
 * Store button with a state tint face and a FreeTabPage face. On construction it asks the server
 * for the free pack state, and FreePackButtonStateCallback adds a countdown to the tab page if the
 * pack is still on a timer.
 */
package unnamed;

import com.telnetia.commons.api.ApiEmptyRequest;
import com.telnetia.commons.api.WuApi;

public class FreePackButton extends BaseButton2 {

    static final Padding2 padding = new Padding2(10, 15, 5, 15);

    public FreePackButton(StoreItem pack) {
        setPrimaryFace(new ButtonStateOverlay());
        setSecondaryFace(new FreeTabPage(pack));

        AppContext.network.sendApiRequest(WuApi.IAP_STORE_FREE_PACK_STATE, new ApiEmptyRequest(),
                new FreePackButtonStateCallback(this));
    }

    @Override
    public float getPrefWidth() {
        // 200 plus the padding's horizontal total (15 + 15 if that is left plus right), and max
        // width matches so the button never stretches.
        return 200 + padding.getHorizontalTotal();
    }

    @Override
    public float getMaxWidth() {
        return getPrefWidth();
    }
}

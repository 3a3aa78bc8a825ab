/*
 * A Stack that lays a hangars title frame under a wrapping row of HangarItem cards. setHangars
 * rebuilds the row from the packets and adds a purchase card when shopId is non-negative. Width
 * comes from outside, since getPrefWidth returns the current width. Height follows the wrapped
 * row, so layout keeps both the stack and the row at the row's preferred height.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.telnetia.commons.packets.HangarInPacket;
import com.telnetia.wu.appwu.i18n.S;

class HangarGrid extends Stack {
    TitledPanel2 titleLabel;
    HorizontalGroup hangarsGroup;

    CPanel host;

    HangarGrid(CPanel host) {
        this.host = host;
        titleLabel = new TitledPanel2(S.G.HANGARS);
        add(titleLabel);

        hangarsGroup = new HorizontalGroup();
        // A top padding of 40, against 12 on the other sides, keeps the cards below the top of the
        // title frame they overlay. Wrapped rows are 10 units apart.
        hangarsGroup.top()
                .pad(40, 12, 12, 12)
                .wrap()
                .wrapSpace(10)
                .rowLeft()
                .space(10);
        add(hangarsGroup);
    }

    public void setHangars(HangarInPacket[] hangars, int shopId) {
        hangarsGroup.clear();
        for(HangarInPacket hangarPacket : hangars) {
            HangarItem item = new HangarItem(host, hangarPacket);
            hangarsGroup.addActor(item);
        }
        // A shopId of 0 still adds the purchase card; only negative values leave it out.
        if(shopId >= 0) {
            HangarItem shopItem = new HangarItem(host, shopId);
            hangarsGroup.addActor(shopItem);
        }

        // invalidateHierarchy makes parents ask again for getPrefHeight, which depends on how many
        // rows the new cards wrap into.
        hangarsGroup.invalidateHierarchy();
    }

    @Override public float getPrefWidth() {
        return getWidth();
    }

    @Override public float getPrefHeight() {
        return hangarsGroup.getPrefHeight();
    }

    @Override public void layout() {
        super.layout();
        // Sizing the row to the current width makes its wrapping produce the row count that
        // getPrefHeight then reports.
        hangarsGroup.setSize(getWidth(), hangarsGroup.getPrefHeight());
        setSize(getWidth(), hangarsGroup.getPrefHeight());
    }
}

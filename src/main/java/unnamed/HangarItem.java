/*
 * Info card for one hangar slot, built either from a hangar packet or as a purchase card. The
 * packet form looks up the ship spec to choose its header image and attaches a
 * SwitchHangarListener unless the hangar is active. The purchase form shows a plus icon and
 * attaches a PurchaseHangarListener. Both forms report a fixed 146 by 160 preferred size.
 */
package unnamed;

import com.telnetia.commons.packets.HangarInPacket;
import com.telnetia.wu.appwu.i18n.S;

class HangarItem extends InfoCard {
    public int prefWidth = 146;
    public int prefHeight = 160;

    HangarItem(CPanel host, HangarInPacket hangarPacket) {
        ShipSpec spec = ShipSpecRegistry.findSpec(hangarPacket.ship.id);

        // A locked spec shows the ship preview. Otherwise an animated image is used when
        // attachedPath is set, and failing that spec.label, with the shuttle icon when the label
        // is null.
        if(spec.locked)
            setHeaderIconPath(GameAssets.resourcesA.shipPreviewPath(spec.shipId));
        else if(spec.attachedPath!=null)
            setHeaderImage(new HangarItemLabel(this, spec.attachedPath));
        else
            setHeaderIconPath(spec.label==null?"ships/shuttle.png":spec.label);
        setSubtitle(S.K.getKindShortTitle(DroneTypes.getShipClass(hangarPacket.ship.id)));

        // Active hangars are disabled, titled "active" and get no listener, so only inactive
        // hangars can be switched to.
        if(hangarPacket.activated) {
            setTitle(S.G.ACTIVE.toLowerCase());
            setDisabled(true);
        } else {
            setTitle(S.G.SWITCH);
            getTitleLabel().setColor(UiStyles.cyan);
            getHeaderBackground().setVisible(false);
            addListener(new SwitchHangarListener(this, host, hangarPacket));
        }
    }

    HangarItem(CPanel host, int shipId) {
        style.paddingX = 25;
        setHeaderIconPath("icons/plus.png");
        getHeaderImage().setColor(UiStyles.cyan);
        setSubtitle(S.G.HANGAR);
        setTitle(S.G.PURCHASE_VERB);
        getTitleLabel().setColor(UiStyles.cyan);
        getHeaderBackground().setVisible(false);
        addListener(new PurchaseHangarListener(this, shipId, host));
    }

    @Override public float getPrefWidth() {
        return prefWidth;
    }

    @Override public float getPrefHeight() {
        return prefHeight;
    }

}

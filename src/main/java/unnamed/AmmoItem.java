/*
 * Displays one ammunition kind as a disabled info card whose title is the stock count read from
 * the shared session data. The constructor styles the header by the ammo's type code: type 1 gets
 * the laser icon tinted by subtype rank, type 2 a rocket icon and type 3 an energy icon. act calls
 * refreshQuantity at most once every five seconds. refreshQuantity copies the matching session
 * counter into the Ammo object and rewrites the title.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.telnetia.commons.packets.equip.Ammo;
import com.telnetia.wu.appwu.i18n.S;

class AmmoItem extends InfoCard {
    Ammo ammo;
    public int prefWidth = 90;
    public int prefHeight = 120;

    AmmoItem(Ammo ammo) {
        this.ammo = ammo;
        setDisabled(true);
        setSubtitle(S.K.getKindShortTitle(DroneTypes.getEventClass(ammo.type, ammo.subtype)).toUpperCase());

        if(ammo.type==1) {
            // Subtype 5 keeps the default header background, while the other laser subtypes get
            // their rank colour. Every laser subtype, 5 included, gets its rank tint on the icon.
            if (ammo.subtype != 5)
                getHeaderBackground().setColor(UiStyles.colorForRank(ammo.subtype));
            setHeaderIconPath("icons/laser.png");
            getHeaderImage().setColor(UiStyles.colorForRank(ammo.subtype));
        }
        if(ammo.type==3) {
            setHeaderIconPath(GameAssets.getEnergyIconPath(ammo.subtype));
        }
        if(ammo.type==2) {
            setHeaderIconPath(GameAssets.getRocketIconPath(ammo.subtype));
        }

        // Laser subtype 4 also gets a dark-grey title, set after the header tinting.
        if(ammo.type==1 && ammo.subtype==4) {
            getTitleLabel().setColor(Color.DARK_GRAY);
        }
    }

    /**
     * Clock.now() value stamped by refreshQuantity, which act compares against to space out
     * refreshes.
     */
    private long lastRefresh;

    @Override
    public void act(float delta) {
        super.act(delta);
        // The interval is 5*1000, so quantities are re-read every five seconds instead of every
        // frame.
        if(Clock.hasElapsed(5*1000, lastRefresh)) {
            refreshQuantity();
        }
    }

    public void refreshQuantity() {
        // The stamp is taken first, so a direct call from outside also restarts the five-second
        // window.
        lastRefresh = Clock.now();
        // A subtype with no matching session field, such as laser 7 or energy 5, leaves
        // ammo.quantity as it was, and the title keeps showing the old value.
        if(ammo.type==1) {
            int s = ammo.subtype;
            if(s==1) ammo.quantity = WorldScreen.sessionData.laserAmmo1;
            if(s==2) ammo.quantity = WorldScreen.sessionData.laserAmmo2;
            if(s==3) ammo.quantity = WorldScreen.sessionData.laserAmmo3;
            if(s==4) ammo.quantity = WorldScreen.sessionData.laserAmmo4;
            if(s==5) ammo.quantity = WorldScreen.sessionData.laserAmmo5;
            if(s==6) ammo.quantity = WorldScreen.sessionData.laserAmmo6;
        }
        if(ammo.type==3) {
            int s = ammo.subtype;
            if(s==1) ammo.quantity = WorldScreen.sessionData.energyAmmo1;
            if(s==3) ammo.quantity = WorldScreen.sessionData.energyAmmo3;
            if(s==4) ammo.quantity = WorldScreen.sessionData.energyAmmo4;
            if(s==2) ammo.quantity = WorldScreen.sessionData.energyAmmo2;
        }
        if(ammo.type==2) {
            int s = ammo.subtype;
            if(s==1) ammo.quantity = WorldScreen.sessionData.rocketAmmo1;
            if(s==2) ammo.quantity = WorldScreen.sessionData.rocketAmmo2;
            if(s==3) ammo.quantity = WorldScreen.sessionData.rocketAmmo3;
        }
        setTitle(AppContext.localization.formatNumber(ammo.quantity));
        // invalidate lets the card re-measure after the title text width changes.
        invalidate();
    }

    @Override public float getPrefWidth() {
        return prefWidth;
    }

    @Override public float getPrefHeight() {
        return prefHeight;
    }

}

/*
 * Puts a HeaderBar above a DroneInfoPanel and turns game values into their display: drone lists
 * into a coloured subtitle, ranks and types into icons, ship classes into colours, and the hull,
 * shield and cargo values of context.ship.settings into bar fractions and text. setSize keeps the
 * header's bottom at the widget's top and the panel's top at its bottom, so the widget's height is
 * the space between them.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.packets.equip.Drone;

public class DroneWidget2 extends DebugGroup {

    private HeaderBar header;
    private DroneInfoPanel infoPanel;

    private final Indicator context;

    public DroneWidget2(Indicator context) {
        this.context = context;

        header = new HeaderBar();
        addActor(header);

        infoPanel = new DroneInfoPanel();
        addActor(infoPanel);
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        header.setPosition(getWidth()/2, getHeight(), Align.bottom);
        infoPanel.setPosition(getWidth()/2, 0, Align.top);
    }

    public void setDrones(Drone drones[]) {
        if (drones != null) {
            // Each drone adds one letter, A for type 1 and N for type 2, wrapped in a colour tag
            // for cover subtypes 1 to 3; e.g. a type-1 drone with subtype 1 followed by an
            // uncovered type-2 drone gives "[#FF0000]A[]N". A tenth drone stops the loop and
            // appends "+", so nine or fewer never show it.
            String subtitle = "";
            int index = 0;
            for (Drone drone: drones) {
                if (index == 9) {
                    subtitle += "+";
                    break;
                }

                if (drone.cover != null) {
                    if (drone.cover.subtype == 1)
                        subtitle += "[#FF0000]";
                    else if (drone.cover.subtype == 2)
                        subtitle += "[#35c4ff]";
                    else if (drone.cover.subtype == 3)
                        subtitle += "[#FFEA00]";
                }

                if (drone.type == 2)
                    subtitle += "N";
                else if (drone.type == 1)
                    subtitle += "A";

                if (drone.cover != null)
                    subtitle += "[]";

                index ++;
            }
            infoPanel.setSubtitle(subtitle);
        }
        else
            infoPanel.setSubtitle("");
    }

    @Override
    public void setName(String name) {
        infoPanel.setName(name);
    }

    /**
     * The doubled bracket escapes markup, so "12" shows as [12]; an empty string makes the panel
     * drop its count label.
     */
    public void setCountText(String countText) {
        String text;
        if (countText.length() == 0)
            text = "";
        else
            text = "[["+countText+"]";

        infoPanel.setCount(text);
    }

    /**
     * Types other than 1, 2 or 3 leave the current cover image in place.
     */
    public void setTypeIcon(int type) {
        if (type == 1)
            infoPanel.setCover(GameAssets.getTexture("icons/vega_sm.png"));
        else if (type == 2)
            infoPanel.setCover(GameAssets.getTexture("icons/solar_sm.png"));
        else if (type == 3)
            infoPanel.setCover(GameAssets.getTexture("icons/orion_sm.png"));
    }

    /**
     * A missing region leaves the previous icon shown.
     */
    public void setSmallIcon(int rank) {
        TextureRegion r = GameAssets.getRankRegion(rank);
        if (r!= null)
            infoPanel.setIcon(r);
    }

    public void setLargeIcon(int rank) {
        TextureRegion r = GameAssets.getWeaponRankRegion(rank);
        if (r!= null)
            infoPanel.setLargeIcon(r);
    }

    /**
     * No textures for the rank removes the segment strip instead of building it.
     */
    public void setSegments(int segmentRank) {
        Texture textures[] = GameAssets.getRegaliaTextures(segmentRank);
        if (textures==null || textures.length == 0)
            infoPanel.clearSegments();
        else
            infoPanel.setSegments(textures);
    }

    /**
     * Class 3 and unknown classes fall back to white; setCountColor has no case for class 0, so
     * that count stays white.
     */
    public void setNameColor(int shipClass) {
        if (shipClass == 1)
            infoPanel.setNameColor(Color.RED);
        else if (shipClass == 0)
            infoPanel.setNameColor(Color.valueOf("3eb9e2"));
        else if (shipClass == 2)
            infoPanel.setNameColor(UiStyles.forestGreen);
        else if (shipClass == 4)
            infoPanel.setNameColor(Color.ORANGE);
        else
            infoPanel.setNameColor(Color.WHITE);
    }

    public void setCountColor(int shipClass) {
        if (shipClass == 1)
            infoPanel.setCountColor(Color.RED);
        else if (shipClass == 2)
            infoPanel.setCountColor(UiStyles.forestGreen);
        else if (shipClass == 4)
            infoPanel.setCountColor(Color.ORANGE);
        else
            infoPanel.setCountColor(Color.WHITE);
    }

    /**
     * The id shows only in debug builds. Otherwise the status label keeps its text.
     */
    public void setStatusText(int id) {
        if (AppContext.isDebug())
            infoPanel.setStatusText("#"+id);
    }

    public void setHeaderIcon(int icon) {
        header.setState(icon);
    }

    /**
     * The label text updates only while the ship's hullNumbersShown flag (text info) is on. A max
     * of 0 or less hides the bar. Over 100% shows as gold, e.g. 150/100 gives 1.5.
     */
    public void updatePrimaryBar() {
        int value = context.ship.settings.hull.getValue();
        int max = context.ship.settings.maxHull.getValue();

        if (context.ship.settings.hullNumbersShown.getValue())
            infoPanel.setTopText(value + " / " + max);

        if (max > 0)
            header.panel.setCharge((float)value / max);
        else
            header.panel.setCharge(-1);
    }

    /**
     * Same pattern as the hull bar, for shields: text only while numbers are shown, and -1 when
     * max is 0 or less.
     */
    public void updateSecondaryBar() {
        int value = context.ship.settings.shieldPoints.getValue();
        int max = context.ship.settings.maxShieldPoints.getValue();

        if (context.ship.settings.hullNumbersShown.getValue())
            infoPanel.setBottomText(value + " / " + max);

        if (max > 0)
            header.panel.setCool((float)value / max);
        else
            header.panel.setCool(-1);
    }

    /**
     * Unlike the other bars, a max of 0 sends 0 rather than -1; e.g. 30 of 120 cargo gives 0.25.
     */
    public void updateTertiaryBar() {
        int value = context.ship.settings.cargo.getValue();
        int max = context.ship.settings.cargoCapacity.getValue();

        float fraction = 0;
        if (max != 0)
            fraction = (float)value / max;

        header.panel.setPower(fraction);
    }

    public void setLabelsVisible(boolean value) {
        infoPanel.setLabelsVisible(value);
    }

    public void clearHeader() {
        header.layoutIcons();
    }
}

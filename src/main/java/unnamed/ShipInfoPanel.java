/*
 * Draws the player's ship summary: a shuttle image centred in a circle, with name, id, faction,
 * rank and value-caption pairs arranged on an arc around it. The constructor creates the labels
 * from WorldScreen state. update re-reads that state, sizes each label to its text and calls
 * layoutElements, which setSize also calls. Positions are computed from the shuttle centre using
 * degree angles and a fixed orbit radius. Each Align-based placement therefore depends on the
 * label's current size.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

import org.apache.commons.lang3.StringUtils;

class ShipInfoPanel extends DebugGroup {
    /**
     * Initial size, applied by the setSize call at the end of the constructor.
     */
    int width = 500;
    int height = 250;
    float labelOffset = 5;
    /**
     * Distance from the shuttle centre used by positionPair and by the kind and rank labels.
     */
    float orbitRadius = 120;

    Label nameLabel;
    Label idLabel;
    Label bitcoinValue;
    Label platinumValue;
    Label experienceValue;
    Label honorValue;
    Label kindLabel;
    Label rankLabel;
    Label levelValue;
    Label keysValue;
    Label userLabel;
    Label bitcoinTitle;
    Label platinumTitle;
    Label experienceTitle;
    Label honorTitle;
    Label levelTitle;
    Label keysTitle;

    /**
     * Created during field initialisation, before the constructor body sizes it to 130 by 130.
     */
    Image shuttleImage = new Image(GameAssets.getTexture("icons/shuttle.png"));
    Image circleImage;

    ShipInfoPanel() {
        shuttleImage.setSize(130, 130);
        circleImage = new Image(GameAssets.getTexture("icons/circle.png"));
        circleImage.setSize(200,200);

        Label.LabelStyle valueStyle = UiStyles.labelStyleOsans16;
        Label.LabelStyle captionStyle = UiStyles.labelStyleRoboto14Cyan;

        nameLabel = new NotifyingLabel(WorldScreen.playerShip.settings.name.getValue(), valueStyle);
        idLabel = new NotifyingLabel(WorldScreen.playerShip.getId() + "", captionStyle);
        kindLabel = new NotifyingLabel(WorldScreen.playerShip.getId() + "", captionStyle);
        rankLabel = new NotifyingLabel(WorldScreen.playerShip.getId() + "", captionStyle);
        bitcoinValue = new NotifyingLabel(WorldScreen.sessionData.bitcoin + "", valueStyle);
        platinumValue = new NotifyingLabel(WorldScreen.sessionData.platinum + "", valueStyle);
        experienceValue = new NotifyingLabel(WorldScreen.sessionData.experience + "", valueStyle);
        honorValue = new NotifyingLabel(WorldScreen.sessionData.honor + "", valueStyle);
        levelValue = new NotifyingLabel(WorldScreen.sessionData.level.getValue() + "", valueStyle);
        keysValue = new NotifyingLabel(WorldScreen.sessionData.keys.getValue() + "", valueStyle);
        userLabel = new NotifyingLabel("USER", captionStyle);
        bitcoinTitle = new NotifyingLabel(S.K.getKindTitle(Bitcoin.class).toUpperCase(), captionStyle);
        platinumTitle = new NotifyingLabel(S.K.getKindTitle(Platinum.class).toUpperCase(), captionStyle);
        experienceTitle = new NotifyingLabel(S.G.EXPERIENCE.toUpperCase(), captionStyle);
        honorTitle = new NotifyingLabel(S.G.HONOR.toUpperCase(), captionStyle);
        levelTitle = new NotifyingLabel(S.G.LEVEL.toUpperCase() + "", captionStyle);
        keysTitle = new NotifyingLabel(S.G.KEYS.toUpperCase() + "", captionStyle);

        addActor(shuttleImage);
        addActor(circleImage);
        addActor(nameLabel);
        addActor(idLabel);
        addActor(kindLabel);
        addActor(rankLabel);
        addActor(bitcoinValue);
        addActor(platinumValue);
        addActor(experienceValue);
        addActor(honorValue);
        addActor(bitcoinTitle);
        addActor(platinumTitle);
        addActor(experienceTitle);
        addActor(honorTitle);
        addActor(levelTitle);
        addActor(levelValue);
        addActor(keysTitle);
        addActor(keysValue);

        // setSize is overridden to run layoutElements, which uses every label. This call must
        // therefore come after all of them are created.
        setSize(width, height);
    }

    /**
     * Pulls current values from WorldScreen. Each label is resized to its preferred size after
     * setText, because the Align-based setPosition calls in layoutElements use the actor's current
     * width and height.
     */
    public void update() {
        // Faction codes 1, 2 and 3 each select a short title; any other code leaves the kind label
        // empty.
        String kindText = "";
        if(WorldScreen.playerShip.getFaction() == 1) kindText = S.K.getKindShortTitle(Vega.class);
        else if(WorldScreen.playerShip.getFaction() == 2) kindText = S.K.getKindShortTitle(Solar.class);
        else if(WorldScreen.playerShip.getFaction() == 3) kindText = S.K.getKindShortTitle(Orion.class);

        nameLabel.setText(WorldScreen.playerShip.settings.name.getValue());
        nameLabel.setSize(nameLabel.getPrefWidth(), nameLabel.getPrefHeight());
        // leftPad pads to six digits, so id 42 becomes "ID 000042". Ids longer than six digits are
        // left as they are, not cut.
        idLabel.setText("ID " + StringUtils.leftPad(WorldScreen.playerShip.getId() + "", 6, '0'));
        idLabel.setSize(idLabel.getPrefWidth(), idLabel.getPrefHeight());
        kindLabel.setText(kindText);
        kindLabel.setSize(kindLabel.getPrefWidth(), kindLabel.getPrefHeight());
        rankLabel.setText(S.K.getRank(WorldScreen.sessionData.rank));
        rankLabel.setSize(rankLabel.getPrefWidth(), rankLabel.getPrefHeight());

        // Currency and experience values are formatted for the locale, while level and keys use
        // plain string conversion.
        bitcoinValue.setText(AppContext.localization.formatNumber(WorldScreen.sessionData.bitcoin.getValue()));
        platinumValue.setText(AppContext.localization.formatNumber(WorldScreen.sessionData.platinum.getValue()));
        experienceValue.setText(AppContext.localization.formatNumber(WorldScreen.sessionData.experience.getValue()));
        honorValue.setText(AppContext.localization.formatNumber(WorldScreen.sessionData.honor.getValue()));
        levelValue.setText(WorldScreen.sessionData.level.getValue() + "");

        bitcoinValue.setSize(bitcoinValue.getPrefWidth(), bitcoinValue.getPrefHeight());
        platinumValue.setSize(platinumValue.getPrefWidth(), platinumValue.getPrefHeight());
        experienceValue.setSize(experienceValue.getPrefWidth(), experienceValue.getPrefHeight());
        honorValue.setSize(honorValue.getPrefWidth(), honorValue.getPrefHeight());
        levelValue.setSize(levelValue.getPrefWidth(), levelValue.getPrefHeight());
        keysValue.setText(WorldScreen.sessionData.keys.getValue() + "");
        keysValue.setSize(keysValue.getPrefWidth(), keysValue.getPrefHeight());
        // The keys pair is shown only once the account holds keys.
        keysValue.setVisible(WorldScreen.sessionData.isKeysUnlocked());
        keysTitle.setVisible(WorldScreen.sessionData.isKeysUnlocked());

        // Layout runs last, so the positions use the sizes set just above.
        layoutElements();
    }

    @Override
    public void setSize(float newWidth, float newHeight) {
        super.setSize(newWidth, newHeight);
        layoutElements();
    }

    private void layoutElements() {
        // Everything is placed relative to the shuttle centre, which is the panel centre; at the
        // default 500 by 250 size that is (250, 125).
        shuttleImage.setPosition(getWidth()/2, getHeight()/2, Align.center);
        circleImage.setPosition(shuttleImage.getX(Align.center), shuttleImage.getY(Align.center), Align.center);

        // The centre is cached here for the first placement pass, while positionPair reads it
        // again from shuttleImage.
        float cx = shuttleImage.getX(Align.center);
        float cy = shuttleImage.getY(Align.center);
        float radius = 120;
		float vmargin = 10;
        float leftAngle = 45, upperAngle = 45, lowerAngle = -45;
        float leftAngle1 = 5, upperAngle1 = 15, lowerAngle1 = -15;

        // Arc points use x = cx - cos(a)*r and y = cy + sin(a)*r. With a = 5 and r = 120, the
        // name's right edge lands about 119.5 left of and 10.5 above the centre.
        nameLabel.setPosition(cx - cosDeg(leftAngle1)*radius, cy + sinDeg(leftAngle1)*radius, Align.right );
        // vmargin is subtracted from the angle, so this caption is placed at -5 degrees, about
        // 10.5 below the centre.
        userLabel.setPosition(cx - cosDeg(leftAngle1-vmargin)*radius, cy + sinDeg(leftAngle1-vmargin)*radius, Align.right );
        idLabel.setPosition(cx - (float)Math.cos(leftAngle1)*radius, cy + (float)Math.sin(leftAngle1)*radius, Align.right );

        // Each caption's y is taken from its value's bottom with topLeft alignment, so the caption
        // hangs directly under the value.
        bitcoinValue.setPosition(cx + cosDeg(upperAngle)*radius, cy + sinDeg(upperAngle)*radius, Align.left );
        bitcoinTitle.setPosition(cx + cosDeg(upperAngle-vmargin)*radius, bitcoinValue.getY(Align.bottom), Align.topLeft );
        platinumValue.setPosition(cx + cosDeg(upperAngle1)*radius, cy + sinDeg(upperAngle1)*radius, Align.left );
        platinumTitle.setPosition(cx + cosDeg(upperAngle1-vmargin)*radius, platinumValue.getY(Align.bottom), Align.topLeft );
        experienceValue.setPosition(cx + cosDeg(lowerAngle1)*radius, cy + sinDeg(lowerAngle1)*radius, Align.left );
        experienceTitle.setPosition(cx + cosDeg(lowerAngle1-vmargin)*radius, experienceValue.getY(Align.bottom), Align.topLeft );

        // The id's final spot is centred 70 units below the shuttle centre, which replaces the arc
        // position set above.
        idLabel.setPosition(cx, cy - 70, Align.top);

        // The positionPair calls below set the final placement of name, user and every
        // value-caption pair. Angle 0 with alignRight puts the name's right-middle point 120 units
        // left of the centre, with the user caption beneath it.
        positionPair(nameLabel, userLabel, 0, true);

        // Kind and rank sit on the left side at -4 and +4 degrees, right-aligned. With r = 120
        // that is about 119.7 left of the centre, with kind about 8.4 below and rank about 8.4
        // above.
        kindLabel.setPosition(shuttleImage.getX(Align.center)-cosDeg(-4)*orbitRadius, shuttleImage.getY(Align.center)+sinDeg(-4)*orbitRadius, Align.right );
        rankLabel.setPosition(shuttleImage.getX(Align.center)-cosDeg(4)*orbitRadius, shuttleImage.getY(Align.center)+sinDeg(4)*orbitRadius, Align.right );

        // Right-side pairs sit at 45, 15, -15 and -45 degrees, left-aligned. At 45 degrees the
        // value's left-middle point lands about 84.9 right of and 84.9 above the centre.
        positionPair(bitcoinValue, bitcoinTitle, upperAngle, false);
        positionPair(platinumValue, platinumTitle, upperAngle1, false);
        positionPair(experienceValue, experienceTitle, lowerAngle1, false);
        positionPair(honorValue, honorTitle, lowerAngle, false);

        // Level and keys use the 45 and -45 degree angles, mirrored to the left side and
        // right-aligned.
        positionPair(levelValue, levelTitle, upperAngle, true);
        positionPair(keysValue, keysTitle, lowerAngle, true);
    }

    /**
     * These helpers convert degrees to radians before calling Math; for example cosDeg(60) gives
     * 0.5.
     */
    private float cosDeg(float degrees) {
        return (float)Math.cos(degrees*Math.PI/180);
    }
    private float sinDeg(float degrees) {
        return (float)Math.sin(degrees*Math.PI/180);
    }

    /**
     * Places the value on the arc at the given angle, mirrored to the left when alignRight is set.
     * The title then goes 7 units under the value's bottom, aligned to the same edge.
     * getX(alignValue) and getY(Align.bottom) depend on the value's size, so labels must be sized
     * before this runs.
     */
    private void positionPair(Actor valueLabel, Actor titleLabel, float angle, boolean alignRight) {
        int alignValue = alignRight ? Align.right : Align.left;

        // With alignRight the x offset is negated, so angle 45 puts the value's right-middle point
        // about 84.9 left of and 84.9 above the centre.
        valueLabel.setPosition(shuttleImage.getX(Align.center)+cosDeg(angle)*orbitRadius*(alignRight ? -1 : 1), shuttleImage.getY(Align.center)+sinDeg(angle)*orbitRadius, alignValue );
        titleLabel.setPosition(valueLabel.getX(alignValue), valueLabel.getY(Align.bottom)-7, alignValue );
    }

}

package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * The inner view of a ship: the aim crosshair, the effects drawn below the body, the body itself,
 * the effects drawn above it and the display with name, bars and icons. ShipActor keeps it the
 * ship's size and centred on the ship; the crosshair, the effect layers and the body are centred in
 * it, and the display spans it, its header above and its info panel below.
 */
public class Indicator extends DebugGroup {
    /**
     * The ship this view shows.
     */
    public final ShipActor ship;
    public final AimIndicator radar;
    public final EffectManager2 effects;
    public final ShipActor2 body;
    public final DroneWidget2 display;
    /**
     * When the last heavy volley was fired (Clock.now()), stamped by ShipActor.fireAll.
     */
    public long heavyFireTime;

    public Indicator(ShipActor ship) {
        this.ship = ship;
        // Disabled on the group also keeps every child from taking touches.
        setTouchable(Touchable.disabled);

        // Children go in bottom to top: crosshair, effects below, body, effects above, display.
        // Changing this order changes what covers what.
        radar = new AimIndicator();
        addActor(radar);

        effects = new EffectManager2(ship);
        addActor(effects.getEffectsBelow());

        body = new ShipActor2(this);
        addActor(body);

        addActor(effects.getEffectsAbove());

        display = new DroneWidget2(this);
        addActor(display);
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        // The centred children are placed at the middle, so they stay centred whatever size
        // ShipActor sets.
        radar.setPosition(width / 2, height / 2);
        effects.getEffectsBelow().setPosition(width / 2, height / 2);
        effects.getEffectsAbove().setPosition(width / 2, height / 2);
        display.setSize(width, height);
        display.setPosition(width / 2, height / 2);
    }

    /**
     * Loads a ship spec into the body and sizes the crosshair for it.
     */
    public void setSpec(ShipSpec spec) {
        body.setSpec(spec);
        radar.fitToSpec(spec);
        // Placed again after fitting, at the middle of the current size.
        radar.setPosition(getWidth() / 2, getHeight() / 2);
    }

    /**
     * Turns the body to the angle in degrees (0 points right, 90 up), the short way round.
     */
    public void setAimAngle(float angle) {
        body.rotateTo(angle);
    }

    /**
     * Shows the ship's current drones on the display.
     */
    public void refresh() {
        display.setDrones(ship.settings.droneLoadout.getValue());
    }
}

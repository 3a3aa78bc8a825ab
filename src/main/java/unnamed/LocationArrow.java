/*
 * Touch-disabled arrow that holds either an anchor actor or a copied target point. Its image sits
 * in a group that fills the arrow, so layout stretches the image to the arrow's size. While
 * pulsing, act re-adds an alpha cycle whenever the last one ends: down to 0.25 over 1.5 seconds,
 * then back to 1 over 2.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class LocationArrow extends EmptyWidgetGroup {

    protected TextureImage arrowImage;
    Vector2 target = new Vector2();
    WorldActor anchor;
    boolean pulsing = true;
    protected EmptyWidgetGroup pulseGroup;

    protected LocationArrow(WorldActor anchor, Vector2 target) {
        setTouchable(Touchable.disabled);
        this.anchor = anchor;
        if (target != null) {
            this.target.set(target);
        }

        arrowImage = new TextureImage("hud/location_arrow_pointer.png");

        pulseGroup = new EmptyWidgetGroup();
        pulseGroup.setFillParent(true);
        addActor(pulseGroup);

        pulseGroup.addActor(arrowImage);
    }

    /**
     * Returns itself for chaining; turning pulsing off lets a running cycle finish but adds no new
     * one.
     */
    public LocationArrow setPulsing(boolean pulsing) {
        this.pulsing = pulsing;
        return this;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (pulsing) {
            if (!pulseGroup.hasActions()) {
                pulseGroup.addAction(Actions.sequence(Actions.alpha(0.25f, 1.5f), Actions.alpha(1, 2)));
            }
        }
    }

    @Override
    public void layout() {
        super.layout();
        arrowImage.setSize(getWidth(), getHeight());
        arrowImage.setPosition(0, 0);
    }
}

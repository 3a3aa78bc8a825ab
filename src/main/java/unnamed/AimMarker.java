/*
 * A HUD marker that follows a world target and holds two turquoise copies of one texture, each
 * hidden at first and sized to fill the marker. Any fade-in reveals the outer copy. Retargeting
 * runs switchTo, which fades the inner copy out and the outer copy in. Each frame the inner copy
 * is placed at the offset the base class computes toward the previous target.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class AimMarker extends TargetFollower {
    private final Image outerImage;
    private final Image innerImage;

    public AimMarker(WorldScreen world) {
        super(world);
        // Starts fully transparent; only a fade-in raises alpha to the active level.
        getColor().a = 0.0f;
        setTouchable(Touchable.disabled);

        outerImage = new Image(GameAssets.getTexture("hud/aim_collectable.png"));
        outerImage.setColor(UiStyles.turquoise);
        outerImage.setVisible(false);
        outerImage.setFillParent(true);
        addActor(outerImage);

        innerImage = new Image(GameAssets.getTexture("hud/aim_collectable.png"));
        innerImage.setColor(UiStyles.turquoise);
        innerImage.setVisible(false);
        innerImage.setFillParent(true);
        addActor(innerImage);

        setSize(134, 146);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Runs after super.act so it uses this frame's offset, keeping the inner image on the
        // previous target while the marker follows the new one.
        innerImage.setPosition(anchorOffset.x, anchorOffset.y);
    }

    @Override
    void fadeIn(Actor ship) {
        super.fadeIn(ship);
        // Whichever actor is faded in, the outer image is also made visible, so showFor(this)
        // reveals it too.
        outerImage.setVisible(true);
    }

    @Override
    public void retarget(WorldActor newTarget) {
        super.retarget(newTarget);
        switchTo(innerImage, outerImage);
        innerImage.setPosition(anchorOffset.x, anchorOffset.y);
    }

    public void switchTo(Actor actor, Actor hideActor) {
        // Zeroing alpha first makes the fade start from invisible.
        hideActor.getColor().a = 0.0f;
        fadeIn(hideActor);
        fadeOut(actor, true);
        // The fade-out only hides the inner image at the end of its sequence, so it is visible
        // while it fades.
        innerImage.setVisible(true);
    }
}

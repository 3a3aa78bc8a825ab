package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

/**
 * Marks where an EMP went off: a cyan ring that widens from the point and fades out over one
 * second, then removes itself.
 */
public class MapMarker extends WorldActor {

    public MapMarker(int x, int y) {
        setTouchable(Touchable.disabled);
        setWorldPosition(x, y);

        Image ring = new Image(GameAssets.getTexture("icons/circle.png"));
        ring.setColor(Color.CYAN);
        ring.setSize(100, 100);
        ring.setOrigin(Align.center);
        ring.setPosition(0, 0, Align.center);
        // The ring starts 20 px across (100 × 0.2) and grows to 600 px (100 × 6).
        ring.setScale(0.2f);
        addActor(ring);

        // The one-second delay matches the ring's animation, so the marker is removed once the
        // ring has faded.
        addAction(Actions.sequence(Actions.delay(1f), Actions.removeActor()));
        ring.addAction(Actions.parallel(Actions.scaleTo(6f, 6f, 1f), Actions.fadeOut(1f)));

        AppContext.soundManager.playAt(SoundEffect.EMP, getPosition());
    }
}

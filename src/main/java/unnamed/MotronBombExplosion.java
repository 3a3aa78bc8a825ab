/*
 * Orange image at 0.6 alpha sized to 300x300 that grows and fades over about two seconds and then
 * removes itself; a sound plays at its world position on creation.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

public class MotronBombExplosion extends WorldActor
{
    TextureImage bomb;
    float elapsed;

    public MotronBombExplosion(int x, int y)
    {
        setTouchable(Touchable.disabled);

        bomb = new TextureImage("motronbomb.png");
        addActor(bomb);
        bomb.setColor(Color.ORANGE);
        bomb.getColor().a = 0.6f;

        setSize(300f, 300f);
        bomb.setFitSize(getWidth(), getHeight());
        bomb.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);

        setWorldPosition(x, y);

        AppContext.soundManager.playAt(SoundEffect.MOTRON_EXPLOSION, getPosition());
    }

    @Override
    public void act(float delta)
    {
        super.act(delta);
        // Timing starts only once the texture has loaded, so a slow load does not shorten the
        // visible animation.
        if (bomb.isLoaded())
        {
            bomb.setScale(bomb.getScaleX() + delta * 3);
            // Scale grows by 3 per second; after 1 s alpha falls by 0.6 per second, from 0.6 to
            // about 0 at 2 s.
            if (elapsed > 1) bomb.getColor().a -= delta * 0.6f;
            elapsed += delta;
            if (elapsed > 2) remove();
        }
    }
}

/*
 * Draws every registered trail in one pass: it pauses the sprite batch, binds a shared gradient
 * texture with alpha blending, feeds each trail's triangle strips through the shared
 * immediate-mode renderer using the stage camera, and then resumes the batch. addTrail creates and
 * returns a trail for an actor, and clear drops them all.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ImmediateModeRenderer20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

public class TrailDrawer extends DebugActor
{
    private static Texture texture;

    private ImmediateModeRenderer20 renderer;
    private Array<TrailRenderer> trails;

    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        super.draw(batch, parentAlpha);
        // Skip all GL work when there are no trails or traces are switched off in settings.
        if (trails == null || trails.size == 0) return;

        if (!Settings.shipTracesOn.getValue()) return;

        // The batch must end before raw GL drawing and begin again after it, or the batch and the
        // renderer would interleave GL state.
        batch.end();

        renderer = AppContext.renderSettings.getRenderer();
        // Loaded on first draw and shared by all drawers, since the field is static.
        if (texture == null) texture = GameAssets.getTexture("gradient.png");
        texture.bind();
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        renderer.begin(getStage().getCamera().combined, GL20.GL_TRIANGLE_STRIP);

        for (TrailRenderer t : trails)
            t.draw(renderer, getStage().getCamera(), getColor().a);

        renderer.end();

        batch.begin();
    }

    public TrailRenderer addTrail(Actor actor)
    {
        if (trails == null) trails = new Array<>();

        TrailRenderer tr = new TrailRenderer(actor);
        trails.add(tr);
        return tr;
    }

    @Override
    public void clear()
    {
        if (trails != null) trails.clear();
    }
}

/*
 * Builds and draws a fading ribbon behind an actor. Every STEP seconds onValue samples the actor's
 * centre in stage coordinates into a newest-first history, capped at capacity points and trimmed
 * so the path stays within maxLength. rebuild then turns that history into two runs of vertices,
 * one on each side of the path, with an alpha per vertex. draw replays them into a renderer that
 * TrailDrawer has already begun, starting a new strip between the runs. While the actor stands
 * still, each sample drops the oldest point until the trail is gone.
 */
package unnamed;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ImmediateModeRenderer20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class TrailRenderer implements Updatable
{
    /**
     * Sampling interval in seconds, about 66 samples per second.
     */
    private static final float STEP = 0.015f;

    private Actor target;

    private float width;
    private float taper;
    private final Color color;
    private float timer;
    private final int capacity;
    /**
     * Upper bound on the summed segment length; points past it are cut off.
     */
    private final int maxLength;
    /**
     * Number of valid points at the front of history; fewer than 3 draws nothing.
     */
    private int count;
    /**
     * Vertex count of the first run, the index at which draw starts the second strip.
     */
    private int segmentIndex;
    private float[][] history;
    /**
     * lengths[i] is the distance from history[i-1] to history[i] and shifts along with the points;
     * index 0 is never read.
     */
    private float[] lengths;
    private Vector2 lastTarget;
    private Vector2 currentPos;
    private Vector2 tmp;
    /**
     * Sized with headroom: two runs of 2·count − 2 entries each give 56 for 15 points, within 64
     * alphas and 66 vertices.
     */
    private float[] alphas;
    private int alphaCount;
    private float[][] vertices;
    private int vertexCount;

    TrailRenderer(Actor actor)
    {
        maxLength = 50;
        width = 20f;
        taper = -1f;
        color = new Color(Color.WHITE);
        lastTarget = new Vector2();
        currentPos = new Vector2();
        tmp = new Vector2();
        this.target = actor;

        // Desktop keeps 15 points and other platforms 10; capacity fixes every array size below.
        if (Gdx.app.getType() == Application.ApplicationType.Desktop) capacity = 15;
        else capacity = 10;
        history = new float[capacity][2];
        lengths = new float[capacity];
        alphas = new float[(history.length * 2 + 2) * 2];
        vertices = new float[(history.length * 2 + 3) * 2][2];
    }

    @Override
    public void onValue(float delta)
    {
        // Resets the point count, so the trail starts empty when traces are turned back on.
        if (!Settings.shipTracesOn.getValue())
        {
            count = 0;
            return;
        }

        timer += delta;
        if (timer < STEP) return;
        // The remainder carries over so samples average one per STEP, e.g. a timer of 0.02 leaves
        // 0.005; after a gap of over 1 s the backlog is dropped.
        if (timer > 1.0f) timer = 0.0f;
        else timer -= STEP;

        // Centre of the actor in its own coordinates, converted in place to stage coordinates.
        currentPos.set(target.getWidth() / 2, target.getHeight() / 2);
        target.localToStageCoordinates(currentPos);

        // A new position is pushed; an unchanged one drops the oldest point, and once none are
        // left nothing is rebuilt.
        if (!lastTarget.equals(currentPos))
        {
            lastTarget.set(currentPos);
            pushPoint(currentPos);
        }
        else
        {
            if (count > 0)
            {
                count--;
            }
            else
            {
                return;
            }
        }

        rebuild();
    }

    void draw(ImmediateModeRenderer20 renderer, Camera camera, float parentAlpha)
    {
        // Vertices are sent in build order, and each alpha is used both for the colour alpha and
        // as the gradient's u coordinate.
        for (int l = 0; l < vertexCount; l++)
        {
            // At the start of the second run, end the current strip and begin a new triangle strip
            // (GL primitive 5) so no triangle bridges the two sides.
            if (l == segmentIndex)
            {
                renderer.end();
                renderer.begin(camera.combined, 5);
            }

            float alpha = alphas[l];
            renderer.color(color.r, color.g, color.b, alpha * color.a * parentAlpha);
            renderer.texCoord(alpha, 0.0f);
            renderer.vertex(vertices[l][0], vertices[l][1], 0.0f);
        }

        // Closes this trail's second strip and opens a fresh one for the next trail; TrailDrawer
        // ends the last one.
        renderer.end();
        renderer.begin(camera.combined, 5);
    }

    private void rebuild()
    {
        vertexCount = 0;
        alphaCount = 0;

        // With fewer than three points the loop in buildStrip would add no side vertices, so
        // nothing is drawn.
        if (count < 3) return;

        // The first run is offset to one side of the path and the second to the other; the first
        // run's length marks where draw splits them.
        segmentIndex = buildStrip(1);
        buildStrip(-1);
    }

    private int buildStrip(int sign)
    {
        int start = vertexCount;

        float x = history[0][0];
        float y = history[0][1];

        // Head vertex: the newest point pushed forward along the latest motion by at most 5 units.
        tmp.set(x, y).sub(history[1][0], history[1][1]).limit(5.0f);
        addVertex(x + tmp.x, y + tmp.y);
        addAlpha(0.8f);

        float max = 1.0f;

        for (int i = 1; i < count - 1; i++)
        {
            x = history[i][0];
            y = history[i][1];

            // Unit direction from the next-older point to this one, then turned 90°
            // counter-clockwise so it points across the path.
            tmp.set(x, y).sub(history[i + 1][0], history[i + 1][1]).nor();

            tmp.set(-tmp.y, tmp.x);

            // The width narrows with the square root of age: width 20, count 10 and i=1 give
            // 20·(1−√0.1) ≈ 13.7, an offset of about 6.8; i=9 gives about 1.0.
            float a = width * (1 - (float) Math.sqrt((float) i / count));
            tmp.scl(a / 2.0f);
            tmp.scl(sign);

            // An edge vertex at alpha 0 alternates with a centreline vertex whose alpha falls
            // linearly with age, e.g. i=5 of 10 gives 0.5, so the band fades outward and toward
            // the tail.
            addVertex(x + tmp.x, y + tmp.y);
            addAlpha(0.0f);

            addVertex(x, y);
            addAlpha(1.0f - max * i / count);
        }

        // With taper ≤ 0 (the constructor sets -1) the tail vertex is the oldest point itself; a
        // positive value would push it past that point by taper times the last segment.
        if (taper <= 0.0f)
        {
            addVertex(history[count - 1][0], history[count - 1][1]);
        }
        else
        {
            x = history[count - 1][0];
            y = history[count - 1][1];
            tmp.set(x, y).sub(history[count - 2][0], history[count - 2][1]).scl(taper);
            addVertex(x + tmp.x, y + tmp.y);
        }

        addAlpha(0.0f);

        // Vertices added by this run: 1 + 2·(count − 2) + 1 = 2·count − 2, e.g. 8 for 5 points.
        return vertexCount - start;
    }

    private void addAlpha(float alpha)
    {
        this.alphas[alphaCount++] = alpha;
    }

    private void addVertex(float x, float y)
    {
        vertices[vertexCount][0] = x;
        vertices[vertexCount][1] = y;
        vertexCount++;
    }

    private void pushPoint(Vector2 point)
    {
        // Grows up to capacity; once it is full, the shift below overwrites the oldest point.
        if (count < capacity) count++;

        for (int i = count - 1; i > 0; i--)
        {
            this.history[i][0] = this.history[i - 1][0];
            this.history[i][1] = this.history[i - 1][1];
        }

        System.arraycopy(lengths, 0, lengths, 1, lengths.length - 1);

        history[0][0] = point.x;
        history[0][1] = point.y;

        // A single point has no segment to measure.
        if (count <= 1) return;

        lengths[1] = point.dst(history[1][0], history[1][1]);
        float length = 0;

        // Walks from newest to oldest, and once the running sum passes maxLength keeps only the
        // points before it; segments 20, 20, 20 with maxLength 50 reach 60 at i=3, so count
        // becomes 3.
        for (int i = 1; i < count; i++)
        {
            length += lengths[i];
            if (length > maxLength)
            {
                count = i;
                return;
            }
        }
    }

    /**
     * Copies the components into the owned Color, so later changes to the argument do not recolour
     * the trail.
     */
    public void setColor(Color color)
    {
        this.color.set(color);
    }

    /**
     * Returns the owned instance itself, so changing it recolours the trail directly.
     */
    public Color getColor()
    {
        return color;
    }
}

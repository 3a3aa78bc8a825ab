/*
 * Draws the map grid texture over the radar, clipped to a circle by a shader. Each draw it maps
 * the world rectangle's corners, relative to the player, into view coordinates. It measures the
 * radar radius in screen pixels around the view centre. It then draws the texture over the whole
 * rectangle with the shader zeroing fragments outside the circle. Drawing is skipped until the
 * shader has compiled and the grid texture is loaded; the texture is fetched once on first use.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

public class RadarMaskActor extends Actor {
    /**
     * Matches the vertex stage of libGDX's default SpriteBatch shader, including the 255/254
     * rescale of its packed colour alpha.
     */
    String vertexShader =
            "attribute vec4 a_position;\n" +
                    "attribute vec4 a_color;\n" +
                    "attribute vec2 a_texCoord0;\n" +
                    "uniform mat4 u_projTrans;\n" +
                    "varying vec4 v_color;\n" +
                    "varying vec2 v_texCoords;\n" +
                    "\n" +
                    "void main()\n" +
                    "{\n" +
                    "   v_color = a_color;\n" +
                    "   v_color.a = v_color.a * (255.0/254.0);\n" +
                    "   v_texCoords = a_texCoord0;\n" +
                    "   gl_Position =  u_projTrans * a_position;\n" +
                    "}\n";

    /**
     * gl_FragCoord is in window pixels with a bottom-left origin, so point and radius must be
     * given in back-buffer pixels. Fragments farther than radius from point become fully
     * transparent.
     */
    String fragmentShader =
            "#ifdef GL_ES\n" +
                    "#define LOWP lowp\n" +
                    "precision mediump float;\n" +
                    "#else\n" +
                    "#define LOWP \n" +
                    "#endif\n" +
                    "varying LOWP vec4 v_color;\n" +
                    "varying vec2 v_texCoords;\n" +
                    "uniform sampler2D u_texture;\n" +
                    "uniform vec2 point;\n" +
                    "uniform float radius;\n" +
                    "void main()\n" +
                    "{\n" +
                    "  vec4 curr_color = vec4(1,1,1,1);\n" +
                    "  vec2 coord = gl_FragCoord.xy;\n" +
                    "  if(sqrt((coord.x - point.x) * (coord.x - point.x) + \n" +
                    "  (coord.y - point.y) * (coord.y - point.y)) > radius) {\n" +
                    "     curr_color = vec4(0.0, 0.0, 0.0, 0.0);\n" +
                    "  }\n" +
                    "  gl_FragColor = curr_color * texture2D(u_texture, v_texCoords);\n" +
                    "}";
    ShaderProgram maskShader;
    Texture gridTexture;
    private Vector2 centerScreen = new Vector2();
    RadarView mapView;
    private Vector2 mapCenter = new Vector2();
    private Vector2 bottomLeft = new Vector2();
    private Vector2 topLeft = new Vector2();
    private Vector2 bottomRight = new Vector2();
    private Vector2 topRight = new Vector2();

    private Vector2 screenBottomLeft = new Vector2();
    private Vector2 screenTopLeft = new Vector2();
    private Vector2 screenBottomRight = new Vector2();
    private Vector2 spare = new Vector2();
    public RadarMaskActor(RadarView mapView) {
        this.mapView = mapView;
        maskShader = new ShaderProgram(vertexShader, fragmentShader);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        if (!maskShader.isCompiled() || !GameAssets.isLoaded("maps/grid.png")) return;
        // Fetched lazily because the asset may not be loaded when the actor is built.
        if (gridTexture == null)  gridTexture = GameAssets.getTexture("maps/grid.png");
        mapCenter.set(mapView.getPlayerShip().getPosition());
        // World corners are made relative to the player, scaled by MapStage.scale, and mapped into
        // view coordinates.
        bottomLeft.set(0, 0);
        topLeft.set(0, mapView.getModel().getWorldHeight());
        bottomRight.set(mapView.getModel().getWorldWidth(), 0);
        topRight.set(mapView.getModel().getWorldWidth(), mapView.getModel().getWorldHeight());

        // For a world of 8000x4500, a player at (4000, 2250) and scale 0.05, bottom-left becomes
        // (-200, -112.5) before toScreen.
        screenBottomLeft.set(mapView.toScreen(screenBottomLeft.set(bottomLeft).sub(mapCenter).scl(MapStage.scale)));
        screenTopLeft.set(mapView.toScreen(screenTopLeft.set(topLeft).sub(mapCenter).scl(MapStage.scale)));
        screenBottomRight.set(mapView.toScreen(screenBottomRight.set(bottomRight).sub(mapCenter).scl(MapStage.scale)));
        centerScreen.set(mapView.toScreen(centerScreen.setZero()));

        // mapCenter is reused as scratch for the point radius * scale to the right of the centre.
        // Both points go to screen coordinates, so r is the radar radius in screen pixels,
        // whatever the parent transforms.
        mapCenter.set(mapView.toScreen(mapCenter.set(mapView.getRadius() * MapStage.scale, 0)));
        mapView.localToScreenCoordinates(centerScreen);
        mapView.localToScreenCoordinates(mapCenter);
        float r = centerScreen.dst(mapCenter);

        mapCenter.set(mapView.getX(Align.center), mapView.getY(Align.center));
        centerScreen.set(mapView.localToScreenCoordinates(mapCenter));
        // localToScreenCoordinates returns y-down coordinates, while gl_FragCoord is y-up, so y is
        // flipped with the screen height.
        centerScreen.y = Gdx.graphics.getHeight() - centerScreen.y;

        // Sprites already in the batch are drawn with its own shader before the mask is bound.
        batch.flush();
        // The program is bound before setUniformf, since libGDX sets uniforms on the bound
        // program.
        maskShader.bind();
        gridTexture.bind();
        // getBackBufferScale converts logical to back-buffer pixels; at scale 2 a radius of 80
        // becomes 160.
        maskShader.setUniformf("point", centerScreen.x * Gdx.graphics.getBackBufferScale(), centerScreen.y * Gdx.graphics.getBackBufferScale());
        maskShader.setUniformf("radius", r * Gdx.graphics.getBackBufferScale());
        ShaderProgram prev = batch.getShader();
        batch.setShader(maskShader);
        // Size comes from distances between the mapped corners, so the texture covers the whole
        // scaled world rectangle.
        batch.draw(gridTexture, screenBottomLeft.x, screenBottomLeft.y, screenBottomLeft.dst(screenBottomRight), screenBottomLeft.dst(screenTopLeft));
        // setShader flushes pending sprites, so the masked grid is submitted before the previous
        // shader comes back.
        batch.setShader(prev);

    }

}

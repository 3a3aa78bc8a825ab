/*
 * A 200x200 HUD radar that stacks a darkened background, a tinted radar ring, the RadarView and
 * three labels. The map title sits below, with the sector code and rounded player coordinates near
 * the top. Each frame, act refreshes the labels from MapUtil.mapName and the player ship, setting
 * and refitting a label only when its text changed. hit accepts input only inside a circle centred
 * on the widget, so clicks in the square's corners fall through. sectorOf maps a world position
 * onto an 8x5 lettered grid.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

public class RadarWidget extends  DebugGroup {
    private final WorldScreen context;
    private final BaseFrame player;
    private final TextureImage radarImage;
    private final TextureImage backgroundImage;
    RadarView mapView;
    private final TruncatedLabel titleLabel;
    private final TruncatedLabel sectorLabel;
    private final TruncatedLabel coordLabel;
    private String sector;
    /**
     * Default world size, used by sectorOf until setWorldSize replaces it.
     */
    private float worldWidth = 8000;
    private float worldHeight = 4500;
    Circle bounds = new Circle();

    public RadarWidget(BaseFrame player, WorldScreen context) {
        this.player = player;
        this.context = context;
        backgroundImage = new TextureImage("hud/radar_2_bg.png");
        backgroundImage.setColor(Color.BLACK);
        backgroundImage.getColor().a = 0.85f;
        addActor(backgroundImage);
        radarImage = new TextureImage("hud/radar_2.png");
        radarImage.setColor(UiStyles.turquoise);
        radarImage.getColor().a = 0.65f;
        addActor(radarImage);
        titleLabel =  new TruncatedLabel("", UiStyles.labelStyleOsans16);
        addActor(titleLabel);
        sectorLabel = new TruncatedLabel("", UiStyles.labelStyleRoboto14Cyan);
        addActor(sectorLabel);
        coordLabel = new TruncatedLabel("", UiStyles.labelStyleRoboto14Cyan);
        addActor(coordLabel);
        mapView = new RadarView(this, context.actors);
        addActor(mapView);
        // Called only after mapView, the images and the labels exist, since the overridden setSize
        // sizes and places all of them.
        setSize(200, 200);
        // Fixed from the 200x200 size: centre (100, 100), radius 200 / 2.5 = 80. A later setSize
        // does not update it.
        bounds.setPosition(getWidth() / 2f, getHeight() / 2f);
        bounds.setRadius(getHeight() / 2.5f);

       addListener(new RadarClickListener(this, context));
    }

    @Override
    public Actor hit (float x, float y, boolean touchable) {
        // Local points outside the circle return null, so the widget and its children get no input
        // there.
        if (!bounds.contains(x, y)) return null;
        return super.hit(x, y, touchable);
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        mapView.setSize(getWidth(), getHeight());
        radarImage.setSize(getWidth(), getHeight());
        backgroundImage.setSize(getWidth(), getHeight());
        titleLabel.setAlignment(Align.center);
        // Title sits centred 10 px below the bottom edge. At 200x200 the sector label is at x 25
        // and coordinates at x about 151, both at y about 170.
        titleLabel.setPosition(getWidth() / 2, -10, Align.bottom);
        sectorLabel.setAlignment(Align.center);
        sectorLabel.setPosition(getWidth() / 8, getHeight() / 1.175f, Align.bottom);
        coordLabel.setAlignment(Align.left);
        coordLabel.setPosition(getWidth() / 1.325f, getHeight() / 1.175f, Align.left);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Keeps the sector label's visibility in step with the minimapGrid setting.
        if (Settings.minimapGrid.getValue() != sectorLabel.isVisible())
            sectorLabel.setVisible(Settings.minimapGrid.getValue());
        if (!titleLabel.getText().toString().equals(MapUtil.mapName)) {
            setName(MapUtil.mapName);
        }
        String s = sectorOf(WorldScreen.playerShip.getPosition());
        if (!sectorLabel.getText().toString().equals(s)) {
            sectorLabel.setText(s);
            UiStyles.fitLabelToContent(sectorLabel);
        }
        // Coordinates are shown in hundreds of world units. y is truncated to int before rounding,
        // so y 4499 shows 44 while x 4499 shows 45.
        String p = Math.round(WorldScreen.playerShip.getWorldX() / 100f) + " / " + Math.round((int) (WorldScreen.playerShip.getWorldY() / 100f));
        if (!coordLabel.getText().toString().equals(p)) {
            coordLabel.setText(p);
            UiStyles.fitLabelToContent(coordLabel);
        }
    }

    @Override
    public void setName(String name) {
        super.setName(name);
        titleLabel.setText(name);
        UiStyles.fitLabelToContent(titleLabel);
    }

    public void setWorldSize(float width, float height) {
        this.worldWidth = width;
        this.worldHeight = height;
    }

    public float getWorldWidth() {
        return worldWidth;
    }

    public float getWorldHeight() {
        return worldHeight;
    }


    String sectorOf(Vector2 pos) {
        String row, col;
        float mapW = getWorldWidth();              // 8 columns
        float mapH = getWorldHeight();             // 5 rows
        float colSize = mapW / 8f;
        float rowSize = mapH / 5f;

        // Rows count up from y 0: with rowSize 900, y below 900 gives "F" and 3600 to 4499 gives
        // "A". Negative y or y of 4500 and above gives "#".
        int r = (int) Math.floor(pos.y / rowSize);
        switch (r) {
            case 0: row = "F"; break;
            case 1: row = "D"; break;
            case 2: row = "C"; break;
            case 3: row = "B"; break;
            case 4: row = "A"; break;
            default: row = "#";
        }

        // Example: pos (4100, 1000) in 8000x4500 gives colSize 1000 and rowSize 900, so c 4
        // becomes "5" and r 1 becomes "D", for "D5".
        int c = (int) Math.floor(pos.x / colSize);

        col = c >= 0 && c <= 7
                ? String.valueOf(c + 1)
                : "#";

        // The last computed code is also kept in the sector field.
        sector = row + col;
        return sector;
    }



    MapStage getUnitScale() {
        // Returns the stage held by the world screen.
        return context.stage;
    }
}

/*
 * A fixed HUD minimap panel made of a turquoise nine-patch frame, a MinimapView, and labels for
 * the map name and the player's coordinates. setMaxSize sets the view's unscaled size from the
 * world's aspect ratio but does not rescale it. setSize then fits the view inside the requested
 * box and shrinks the panel to the scaled map, so setSize must run after setMaxSize to use the new
 * ratio. act changes the coordinate text only after the player moves and the name only when the
 * global map name changes.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

public class MinimapPanel2 extends EmptyWidgetGroup implements MinimapSizing {
    private float baseWidth = 240;
    private float baseHeight = 120;

    private float maxWidth = 8000;
    private float maxHeight = 4500;

    private MinimapView map;
    private final MapStage state;
    private ShipActor player;
    private Label nameLabel;
    private Label coordsLabel;
    private Vector2 lastPos = new Vector2();
    private final Image frame;

    public MinimapPanel2(MapStage state, ShipActor player, ArrayList<ShipActor> ships, AiBehavior aiBehavior) {
        this.state = state;
        this.player = player;
        // The group itself takes no touches, but its children still can.
        setTouchable(Touchable.childrenOnly);

        // The 58-pixel borders keep their size while the middle stretches.
        NinePatch ninePatch = new NinePatch(GameAssets.getTexture("hud/map_container.png"), 58, 58, 58, 58);
        frame = new Image(ninePatch);
        addActor(frame);
        frame.setColor(UiStyles.turquoise);

        map = new MinimapView(this, ships, aiBehavior);
        // This position is only a first value; setSize centres the view again once the panel has a
        // real size.
        map.setPosition(getWidth() / 2, getHeight() / 2);
        map.setOverlay(state.hudTop.getMinimapOverlay());
        addActor(map);

        nameLabel = new Label("", UiStyles.labelStyleOsans16);
        addActor(nameLabel);

        coordsLabel = new Label("", UiStyles.labelStyleRoboto14Cyan);
        addActor(coordsLabel);
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (!lastPos.equals(player.getWorldPosition())) {
            lastPos.set(player.getWorldPosition());

            // Same scheme as the gadget minimap: hundreds of world units, with X rounded and Y cut
            // down by the int cast before rounding.
            String coords = Math.round(player.getWorldX() / 100) + " / " + Math.round((int) (player.getWorldY() / 100));
            coordsLabel.setText(coords);
            UiStyles.fitLabelToContent(coordsLabel);

        }

        if (!nameLabel.getText().equals(MapUtil.mapName)) {
            setName(MapUtil.mapName);
        }
    }

    public void setMaxSize(float maxWidth, float maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;

        // For example, an 8000 by 4500 world gives a base height of 240 * 4500 / 8000 = 135.
        baseHeight = baseWidth * getMapHeight() / getMapWidth();
        map.setSize(baseWidth, baseHeight);
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        map.setOrigin(Align.center);

        // If the box is narrower in proportion than the map, width sets the scale. For example, a
        // 300 by 300 box and a 240 by 135 map give 1 < 1.78, so the scale is 1.25 and the panel
        // becomes 300 by 168.75.
        if (getWidth() / getHeight() < map.getWidth() / map.getHeight()) {
            map.setScale(getWidth() / map.getWidth());
            setWidth(getScaledWidth());
            setHeight(getScaledHeight());
        } else {
            // Otherwise height sets the scale. For example, a 600 by 135 box gives a scale of 1,
            // and the panel shrinks to 240 by 135.
            map.setScale(getHeight() / map.getHeight());
            setWidth(getScaledWidth());
            setHeight(getScaledHeight());
        }


        // The view is centred only after the panel has shrunk to the scaled map.
        map.setPosition(getWidth() / 2, getHeight() / 2, Align.center);

        // The name starts 100 pixels in and the coordinates are centred; both sit 7 pixels above
        // the top.
        nameLabel.setPosition(100, getHeight() + 7, Align.bottomLeft);
        coordsLabel.setPosition(getWidth() / 2, getHeight() + 7, Align.bottom);



        // The frame is 10 pixels larger than the scaled map on each side.
        frame.setSize(getScaledWidth() + 20, getScaledHeight() + 20);
        frame.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
    }

    @Override
    public void setName(String name) {
        super.setName(name);
        nameLabel.setText(name);
        UiStyles.fitLabelToContent(nameLabel);
    }

    @Override
    public float getMapWidth() {
        return maxWidth;
    }

    @Override
    public float getMapHeight() {
        return maxHeight;
    }

    /**
     * This is the on-screen map size: the 240 base width times the view's current scale.
     */
    public float getScaledWidth() {
        return baseWidth * map.getScaleX();
    }

    public float getScaledHeight() {
        return baseHeight * map.getScaleY();
    }

    @Override
    public MapStage getState() {
        return state;
    }
}

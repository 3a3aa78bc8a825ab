/*
 * A minimap gadget whose size follows a slider. It holds a MinimapView with the map's world
 * proportions, and above the panel it shows labels for the map name and the player's coordinates.
 * When the slider value changes, updateSize works out the height from the map's aspect ratio and
 * scales the view; setSize then places both labels again. act changes the coordinate text only
 * when the player has moved and the name only when the global map name has changed. The gadget
 * hides itself while eagle mode is on.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

import java.util.ArrayList;

public class Minimap extends SliderGadget implements MinimapSizing {
    private float baseWidth = 240;
    private float baseHeight = 120;

    private float maxWidth = 8000;
    private float maxHeight = 4500;

    private MinimapView map;
    private final MapStage state;
    private final ShipActor player;
    private Label nameLabel;
    private Label coordsLabel;
    private Vector2 lastPos = new Vector2();

    public Minimap(MapStage state, ShipActor player, ArrayList<ShipActor> otherShips, AiBehavior aiBehavior) {
        super(S.G.MINIMAP.toUpperCase(), "minimap");
        this.state = state;
        this.player = player;
        map = new MinimapView(this, otherShips, aiBehavior);
        map.setPosition(getWidth() / 2, getHeight() / 2);
        map.setOverlay(state.hudTop.getMinimap());
        addActor(map);
        nameLabel = new Label("", UiStyles.labelStyleOsans16);
        addActor(nameLabel);

        coordsLabel = new Label("", UiStyles.labelStyleRoboto14Cyan);
        addActor(coordsLabel);

        // This is an early size without the slider value; onValueChanged below replaces it.
        setSize(baseWidth + getHeaderWidth(), baseHeight);
        // The gadget starts 120 pixels to the left of the screen's right edge, at y 80.
        setPosition(Gdx.graphics.getWidth() - baseWidth / 2, 80);
        sliderGroup.toFront();

        // Applies the current slider value at once. With the default 8000 by 4500 world, the base
        // height becomes 240 * 4500 / 8000 = 135.
        onValueChanged();

        Settings.eagleMode.addListener((oldValue, newValue) -> {
            setVisible(!newValue);
        });
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // Comparing with the last position means the label is not rebuilt on frames when the
        // player has not moved.
        if (!lastPos.equals(player.getWorldPosition())) {
            lastPos.set(player.getWorldPosition());

            // The coordinates are shown in hundreds of world units. X is rounded to the nearest
            // value, but Y is cut down by the int cast before rounding: 12399 gives 124 for X and
            // 123 for Y.
            String coords = Math.round(player.getWorldX() / 100) + " / " + Math.round((int) (player.getWorldY() / 100));
            coordsLabel.setText(coords);
            UiStyles.fitLabelToContent(coordsLabel);
            // The right edge is 3 pixels past the body width, and the bottom is 12 pixels above
            // the panel's top.
            this.coordsLabel.setPosition(getBodyWidth() + 3, getHeight() + 12, Align.bottomRight);

        }

        // setName changes both the actor name and the label, so this check fires only once for
        // each new map name.
        if (!nameLabel.getText().equals(MapUtil.mapName)) {
            setName(MapUtil.mapName);
        }
    }

    /**
     * Besides resizing, this stops background animations and, unless the panel is maximized,
     * collapses it at once.
     */
    public void setMaxSize(float maxWidth, float maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        // The new world size changes the aspect ratio; for example, 10000 by 10000 makes the base
        // height 240.
        updateSize();
        background.clearActions();
        if (!isOpen()) {
            animateCollapse(true);
        }
    }

    @Override
    protected void onValueChanged() {
        updateSize();
    }

    private void updateSize() {
        // The base width stays 240, and the height follows the world's aspect ratio.
        baseHeight = baseWidth * getMapHeight() / getMapWidth();
        // Only the map part is scaled by the slider value; the header width is added unscaled.
        setSize(baseWidth * getValue() + getHeaderWidth(), baseHeight * getValue());
        // The view keeps its unscaled size. The centre origin lets the scale below grow it around
        // the middle of the body.
        map.setSize(baseWidth, baseHeight);
        map.setOrigin(Align.center);
        map.setPosition(getBodyWidth() / 2, getBodyHeight() / 2, Align.center);

        map.setScale(getValue());
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);


        // Both labels sit above the top edge, so they must be placed again every time the height
        // changes.
        this.nameLabel.setPosition(5, getHeight() + 3, Align.bottomLeft);
        this.coordsLabel.setPosition(getBodyWidth() + 3, getHeight() + 12, Align.bottomRight);
    }

    @Override
    public void setName(String name) {
        super.setName(name);
        nameLabel.setText(name);
        UiStyles.fitLabelToContent(nameLabel);
    }

    /**
     * These are the world sizes set by setMaxSize, 8000 by 4500 until it is first called.
     */
    @Override
    public float getMapWidth() {
        return maxWidth;
    }

    @Override
    public float getMapHeight() {
        return maxHeight;
    }

    @Override
    public MapStage getState() {
        return state;
    }
}

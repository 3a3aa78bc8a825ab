/*
 * Draws a colored dot on the minimap for each ship in the shared list that is neither destroyed
 * nor the local player. The focused player ship is drawn last in white, so it sits on top. Ships
 * outside the minimap appear as a rotated arrow pinned to the nearest border point instead of a
 * dot. All positions go through MinimapView.toMinimap, and the tint and position fields are reused
 * for every ship.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

class ShipMarkers extends Actor {
    private Image shipDot = new Image(GameAssets.getTexture("ship_dot.png"));
    private Image cursorImage = new Image(GameAssets.getTexture("map_cursor.png"));
    private Color tint = new Color();
    private Vector2 screenPos = new Vector2();
    private final Vector2 tmp = new Vector2();
    private final MinimapView minimap;
    private final ArrayList<ShipActor> ships;
    private Color redColor = Color.RED;
    private Color blueColor = Color.valueOf("0096ff");
    private Color greenColor = Color.valueOf("67de67");


    ShipMarkers(MinimapView map, ArrayList<ShipActor> ships) {
        minimap = map;
        this.ships = ships;
        float size = 6;
        cursorImage.setSize(size, size);
        cursorImage.setOrigin(Align.center);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        for (ShipActor s : ships) {
            if (s.isDestroyed() || s.isLocalPlayer()) {
                continue;
            }

                // toMinimap returns its shared vector, so the result is copied into screenPos.
                tmp.set(s.getX(Align.center), s.getY(Align.center));
                screenPos.set(minimap.toMinimap(tmp));
                // Clan relation decides first, and only clan relation 0 falls back to the ship's
                // own relation. Relation 1 gives red, 0 blue, 4 orange and anything else green.
                // Clan relation 1 gives red, 4 orange and anything else green.
                if (s.getClanRelation() == 0) {
                    if (s.getRelation() == 1) {
                        tint.set(redColor);
                    }
                    else if (s.getRelation() == 0) {
                        tint.set(blueColor);
                    } else if (s.getRelation() == 4) {
                        tint.set(Color.ORANGE);
                    } else {
                        tint.set(greenColor);
                    }

                } else if (s.getClanRelation() == 1) {
                    tint.set(redColor);
                } else if (s.getClanRelation() == 4) {
                    tint.set(Color.ORANGE);
                }else {
                    tint.set(greenColor);
                }
            drawMarker(batch, parentAlpha, screenPos, tint);
            }

        tmp.set(minimap.getFocus().getX(Align.center),minimap.getFocus().getY(Align.center));
        screenPos.set(minimap.toMinimap(tmp));
        drawMarker(batch, parentAlpha, screenPos, Color.WHITE);

    }

    private void drawMarker(Batch batch, float parentAlpha, Vector2 screenPos, Color tint) {
        // Inside means x in [0, width) and y in [0, height). Any other position takes the
        // edge-arrow path.
        if (screenPos.x >= 0 && screenPos.x < minimap.getWidth() && screenPos.y >= 0 && screenPos.y < minimap.getHeight()) {
            shipDot.setColor(tint);
            shipDot.setPosition(screenPos.x, screenPos.y, Align.center);
            shipDot.draw(batch, parentAlpha);
        } else {
            // Clamping gives the closest point on the minimap border. Comparing the raw position
            // with that point shows which side or corner the ship lies beyond.
            final float ox = MathUtils.clamp(screenPos.x, 0, minimap.getWidth());
            final float oy = MathUtils.clamp(screenPos.y, 0, minimap.getHeight());
            // Rotation goes in 45-degree steps clockwise: past the top-right corner -45, right
            // edge -90, bottom-right -135, bottom -180, bottom-left -225, left -270, top-left
            // -315, and a ship past the top edge keeps 0. Example: at (-10, 50) on a 100x100
            // minimap, ox=0 and oy=50, so x<ox with y==oy gives -270.
            if (screenPos.x > ox && screenPos.y > oy) {
                cursorImage.setRotation(-45);
            } else {
                if (screenPos.x > ox && screenPos.y == oy) {
                    cursorImage.setRotation(-90);
                } else {
                    if (screenPos.x > ox && screenPos.y < oy) {
                        cursorImage.setRotation(-135);
                    } else {
                        if (screenPos.x == ox && screenPos.y < oy) {
                            cursorImage.setRotation(-180);
                        } else {
                            if (screenPos.x < ox && screenPos.y < oy) {
                                cursorImage.setRotation(-225);
                            } else {
                                if (screenPos.x < ox && screenPos.y == oy) {
                                    cursorImage.setRotation(-270);
                                } else {
                                    if (screenPos.x < ox && screenPos.y > oy) {
                                        cursorImage.setRotation(-315);
                                    } else {
                                        cursorImage.setRotation(0);
                                    }
                                }

                            }
                        }
                    }
                }
            }
            cursorImage.setColor(tint);
            cursorImage.setPosition(ox, oy, Align.center);
            cursorImage.draw(batch, parentAlpha);
        }
    }
}

/*
 * Places direction arrows around a source ship, one for each linked actor, ship or fixed point,
 * each sitting lineLength units from the ship toward what it marks. The link methods create and
 * size an arrow, then add it both as a child and to links. act recomputes each arrow's position
 * and angle every frame, but only while the source is the player ship.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

public class LinkGroup extends WorldActor{

    private ArrayList<LocationArrow> links = new ArrayList<>();

    private ShipActor source;
    private WorldScreen stage;
    private Vector2 direction = new Vector2();
    private Vector2 tempPosition = new Vector2();

    private float lineLength;


    public LinkGroup(ShipActor source, WorldScreen stage){
        this.source = source;
        this.stage = stage;
        lineLength = 130 ;
    }

    public LinkGroup(ShipActor source, WorldScreen stage, float lineLength) {
        this.source = source;
        this.stage = stage;
        this.lineLength = lineLength;
    }

    public LocationArrow linkToActor(WorldActor actor){
        StyledLocationArrow arrow = new StyledLocationArrow(actor);
        arrow.setSize(100,30);
        arrow.setOrigin(Align.bottom);
        addActor(arrow);
        links.add(arrow);

        return arrow;
    }

    public StyledLocationArrow linkToPoint(Vector2 point){
        StyledLocationArrow arrow = new StyledLocationArrow(point);
        arrow.setSize(100,30);
        arrow.setOrigin(Align.bottom);
        addActor(arrow);
        links.add(arrow);

        return arrow;
    }

    public RedLocationArrow linkToShip(ShipActor ship){
        RedLocationArrow arrow = new RedLocationArrow(ship);
        arrow.setSize(65,30);
        arrow.setOrigin(Align.bottom);
        addActor(arrow);
        links.add(arrow);

        return arrow;
    }


    public void unlinkActor(WorldActor actor){
        for (int i = 0; i < links.size(); i++) {
            if(links.get(i).anchor == actor){
                removeLink(links.get(i));
            }
        }
    }

    /**
     * The arrow leaves links at once, so act stops moving it; its running actions are cleared, and
     * it fades for half a second before removing itself.
     */
    public void removeLink(LocationArrow arrow){
        links.remove(arrow);
        arrow.clearActions();
        arrow.addAction(Actions.sequence(Actions.fadeOut(0.5f), Actions.removeActor()));
    }




    @Override
    public void act(float delta) {
        super.act(delta);

        if(WorldScreen.playerShip != source) return;


        for (LocationArrow arrow : links) {

            direction.set(1, 0);

            if(arrow.anchor != null){
                direction.set(arrow.anchor.getX(), arrow.anchor.getY()).sub(source.getX(), source.getY());
            }else{
                direction.set(arrow.target).sub(source.getX(), source.getY());
            }


            // Scaling keeps only the direction: an anchor 300 right and 400 up (length 500) with
            // lineLength 130 gives (78, 104).
            direction.setLength(lineLength);


            arrow.setPosition(direction.x, direction.y + 20, Align.center);
            // The 90 degree offset turns the arrow's upward axis, which runs from its bottom
            // origin, toward the target; for (78, 104), angleDeg is about 53.13, so the rotation
            // is about -36.87.
            arrow.setRotation(direction.angleDeg() - 90);

        }
    }

}

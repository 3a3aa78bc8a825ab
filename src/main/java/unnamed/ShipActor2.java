/*
 * Ship view that stacks hull parts, a spec-chosen body and a turret in a 100 by 100 group. The
 * group bobs around the center of its Indicator and is drawn through an invisibility shader.
 * setSpec swaps the body and reattaches engines and weapons. setRotation stores the angle,
 * forwards it to the body and reattaches hull parts and turret. Spinning ships turn every frame in
 * act; otherwise rotateTo turns by the shortest arc unless the ship is parked.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Align;

public class ShipActor2 extends DebugGroup {
    private final Indicator game;
    public ShipSpec spec;
    public RayShader cloak;
    private final Oscillator bobber = new Oscillator();
    HullParts hullParts;
    public Turret turret;
    private BodyActor body;
    private float rotation;
    public ShipActor2(Indicator game) {
        this.spec=new ShipSpec();
        this.game = game;
        // The size is set first so every child can be centered at (50, 50).
        this.setSize(100,100);
        hullParts=new HullParts(this.game.ship);
        addActor(hullParts.lowerLayer);
        addActor(hullParts.upperLayer);
        hullParts.lowerLayer.setPosition(getWidth()/2f,getHeight()/2f,Align.center);
        hullParts.upperLayer.setPosition(getWidth()/2f,getHeight()/2f,Align.center);
        turret=new Turret();
        addActor(turret);
        turret.setPosition(getWidth()/2f,getHeight()/2f,Align.center);
        cloak=(RayShader)AppContext.shaderLookup.load("invisibility");
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // hover resets the group's position every frame, so positions set from outside are
        // overwritten.
        hover(delta);
        if (this.spec.spinning) {
            // The maxSpeed term is added once per frame, not scaled by delta.
            this.body.rotateBy(this.spec.spinSpeed * delta+ game.ship.settings.maxSpeed.getValue()/30);
        }

        cloak.advanceTime(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The shader is set and reset before the children draw, and cleared afterwards so later
        // actors use the batch's default shader.
        batch.setShader(cloak.getShader());
        cloak.reset();
        super.draw(batch, parentAlpha);
        batch.setShader(null);
    }

    public void rotateTo(float angle) {
        if (!this.spec.spinning && !this.spec.parked) {
            // Pending actions are cleared so a new heading replaces an unfinished turn instead of
            // adding to it.
            clearActions();
            // Example: current 350 and target 10 give delta 340, so amount is 20, a 20° turn
            // through 360. Current 10 and target 350 give amount -20. Current 30 and target 90
            // give amount 60.
            float current = getRotation() % 360.0F;
            float delta = current - angle;

            float amount;
            if (Math.abs(delta) <= 180.0F) {
                amount = -delta;
            } else {
                amount = 360.0F - Math.abs(delta);
                if (current < angle)
                    amount = -amount;
            }

            SequenceAction sequence = new SequenceAction();
            RotateByAction rotate = new RotateByAction();
            rotate.setAmount(amount);
            // With fastTurn the turn takes 0.1 s instead of 0.2 s.
            if (spec.fastTurn) {
                rotate.setDuration(0.1f);
            } else {
                rotate.setDuration(0.2f);
            }
            sequence.addAction(rotate);
            addAction(sequence);
        }
    }

    @Override
    public void rotateBy(float amount) {
        // The RotateByAction reaches this override, so each step goes through setRotation and
        // reattaches the parts.
        if (amount != 0.0F)
            setRotation(getRotation() + amount);
    }

    @Override
    public void setRotation(float rotation) {
        // super.setRotation is never called, so the group itself is not rotated; the angle shows
        // only through the body, the reattached parts and the cloak.
        this.rotation = rotation;
        if (body != null) {
            this.body.setRotation(rotation);
            int dx = 0;
            int dy = 0;
            if (body instanceof ShipBodyBase) {
                ShipBodyBase shipBody = (ShipBodyBase) body;
                hullParts.attachBody(shipBody);
                turret.attachTo(shipBody, dx, dy, 16, 270);
            }
        }
        // The cloak angle is rotation + 90 brought into range. For example, -120 gives -30, and
        // adding 360 gives 330; 300 gives 390 % 360 = 30.
        float wrap = rotation + 90 < 0 ? 360 : 0;
        this.cloak.setObjAngle(((rotation + 90) % 360) + wrap);
    }

    @Override
    public float getRotation() {
        return this.rotation;
    }

    public void setSpec(ShipSpec spec) {
        this.spec = spec;
        // The old body is detached before a new one is built, so only one body is ever a child.
        if (body != null)
            body.remove();
        body = null;
        // attachedPath takes precedence over simplePath; the standard body is used when neither is
        // set.
        if (spec.attachedPath != null) {
            createAttachedBody();
        } else if (spec.simplePath != null) {
            createSimpleBody();
        } else {
            createStandardBody();
        }
        this.hullParts.setEngines(spec.engines);
        this.turret.setWeapons(spec.weapons);
        // The body is centered horizontally and shifted vertically by offsetY.
        body.setPosition(getWidth()/2f, getHeight() / 2.0F + spec.offsetY, Align.center);
        // The new body is the last child, so after these calls the back-to-front order is upper
        // layer, body, lower layer, turret.
        hullParts.lowerLayer.toFront();
        turret.toFront();
        // Parked ships drop any running turn and snap to rotation 0.
        if (spec.parked) {
            clearActions();
            setRotation(0.0F);
        }
    }

    private void createStandardBody() {
        body = new StandardBody(spec);
        addActor(body);
    }

    private void createAttachedBody() {
        // The hull stays hidden until ShipBodyActor.updateBody shows it again.
        hullParts.setHullVisible(false);
        body = new ShipBodyActor(this, spec);
        addActor(body);
    }

    private void createSimpleBody() {
        body = new SimpleBody(spec);
        addActor(body);
    }

    public int[] sampleCells(ShotSpec shape) {
        if (this.body != null && this.body instanceof ShipBodyBase) {
            // Uses the body's current row, which getRow wraps when out of range. With no body, or
            // a body that is not a ShipBodyBase, the result is a zero array of length 2.
            return shape.getRow(((ShipBodyBase) this.body).row);
        }
        return new int[2];
    }

    private void hover(float delta) {
        bobber.onValue(delta);
        // Centers the ship on the Indicator's center, shifted vertically by the bobber's current
        // offset.
        setPosition(game.getWidth() / 2.0F, game.getHeight() / 2.0F + bobber.getOffset(), Align.center);
    }

    public BodyActor getBody() {
        return body;
    }
}

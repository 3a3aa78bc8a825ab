/*
 * Scene actor for one ship. It holds a ShipState of observable values, an Indicator with the ship
 * body and display, two LinkGroup rings, and a ShipController that moves it. Each frame, act runs
 * the controller, aims at the target while controlled, auto-fires on cooldown and spins the body.
 * fire and fireAll turn the body's weapon list into one MissileData popup per weapon, or into a
 * single shot when the list is empty or effects quality is low.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.packets.equip.Drone;

public class ShipActor extends WorldActor implements Comparable {
	private final WorldScreen game;
	public final ShipState settings;
	public final Indicator indicator;
	private DragHandler dragHandler = new DragHandler(this);

	public final LinkGroup innerRing;
	public final LinkGroup outerRing;

	/**
	 * Wall-clock milliseconds of the last shot; starting at construction time makes the first
	 * auto-shot wait a full cooldown.
	 */
	long lastFireTime = System.currentTimeMillis(); // for fire cooldown

	public final ShipController controller;
	/**
	 * Reused every frame for the aim vector instead of allocating a new one.
	 */
	private Vector2 offset = new Vector2();

	public ShipActor(WorldScreen game) {
		this.game = game;

		innerRing = new LinkGroup(this, game);
		addActor(innerRing);

		outerRing = new LinkGroup(this, game, 100);
		addActor(outerRing);

		settings = new ShipState(this);
		indicator = new Indicator(this);
		addActor(indicator);

		// Must run after indicator exists, because the listeners bind to ship.indicator.display
		// and ship.indicator.radar.
		settings.initListeners();

		controller = new ShipController(this);

		// Sizing goes through the override below, which needs indicator and both rings to exist
		// already.
		setSize(140, 140);
	}

	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		indicator.setSize(width, height);
		// The indicator and rings are re-centered on every resize so they stay on the ship's
		// center.
		indicator.setPosition(this.getWidth() / 2, this.getHeight() / 2, Align.center);
		innerRing.setPosition(this.getWidth() / 2, this.getHeight() / 2, Align.center);
		outerRing.setPosition(this.getWidth() / 2, this.getHeight() / 2, Align.center);
	}

	public int getId() {
		return settings.id.getValue();
	}

	public int getLaserType() {
		return settings.laserType.getValue();
	}

	public int getRank() {
		return settings.rank.getValue();
	}

	public int getRelation() {
		return settings.relation.getValue();
	}

	public int getClanRelation() {
		return settings.clanRelation.getValue();
	}

	/**
	 * Flying speed in world units per second.
	 */
	public float getMoveSpeed() {
		return settings.maxSpeed.getValue();
	}

	public void setDrones(Drone[] droneLoadout) {
		settings.droneLoadout.setValue(droneLoadout);
		// Refreshes the indicator so the weapon visuals follow the new loadout.
		refreshWeapons();
	}

	public void refreshWeapons() {
		indicator.refresh();
	}

	public void enableBoost() {
		settings.controlled.setValue(true);
	}

	public void disableBoost() {
		settings.controlled.setValue(false);
		// Leaving control snaps the aim back to the movement heading when auto-aim is on.
		if (isAutoAim()) {
			indicator.setAimAngle(controller.direction.angle());
		}
	}

	public ShipActor getTarget() {
		return settings.target.getValue();
	}

	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		if (isAutoAim()) {

		}
	}

	public void steerToInstant(float targetX, float targetY) {
		controller.moveTo(targetX, targetY, true);
	}

	public void steerTo(float tx, float ty, boolean force) {
		controller.moveTo(tx, ty, force);
	}

	/**
	 * A destroyed ship skips the controller and super.act, so its child actions also pause.
	 */
	@Override
	public void act(float delta) {
		if (isDestroyed()) {
			return;
		}
		controller.update(delta);
		// While controlled, the aim follows the target every frame. Boost fires once more than
		// fireCooldown ms (default 1000) have passed since the last shot. Laser type 5 never
		// auto-fires.
		if (isControlled() && getTarget() != null) {
			offset.set(getTarget().getWorldPosition());
			// The aim vector runs from this ship to the target in world coordinates; its angle in
			// degrees feeds the indicator.
			offset.sub(this.getWorldX(),this.getWorldY());
			indicator.setAimAngle(offset.angle());
			if (settings.boost.getValue() && getLaserType() != 5) {
				// If cooldown has passed
				if (lastFireTime + settings.fireCooldown.getValue() < System.currentTimeMillis()) {
					if(settings.boost.getValue()) {
						fire();
					}
				}
			}
		}

		if (indicator.body.spec.spinning) {
			// The maxSpeed/30 term is added once per frame and is not scaled by delta; at the
			// default 360 it adds 12 degrees a frame.
			indicator.body.setRotation(indicator.body.getRotation() + indicator.body.spec.spinSpeed * delta + settings.maxSpeed.getValue() / 30);
		}
		super.act(delta);
	}

	/**
	 * No target or laser type 6 means no shot. Every path ends by restarting the cooldown.
	 */
	public void fire() {
		if (getTarget() == null) {
			return;
		}
		if (getLaserType() == 6) {
			return;
		}

		if (hasWeapons()) {
			int lastDelay = -1;
			int count = indicator.body.spec.weapons.length;
			for (int i = 0; i < count; i++) {
				ShotSpec targetShot = indicator.body.spec.weapons[i];
				MissileData data = new MissileData(this, getTarget());
				// Only the first shot has armed set and only the last has detonated set; with one
				// weapon, both are true.
				data.armed = i == 0;
				data.detonated = i == count - 1;
				data.targetObject = targetShot;
				data.scale = indicator.body.spec.scale;
				data.type = getLaserType();
				// Each shot's delay is taken from its spec's damage value.
				data.delay = targetShot.damage;
				data.slot = i;
				// homing is true for the first shot and whenever damage differs from the previous
				// shot, so damages 50, 50, 80 give true, false, true.
				data.homing = lastDelay != targetShot.damage;
				lastDelay = targetShot.damage;
				game.stage.interactions.addPopup(data);
			}
		} else {
			MissileData data = new MissileData(this, getTarget());
			data.armed = true;
			// A single shot is offset a quarter of the ship height upward, and slot -1 marks it as
			// not tied to a weapon.
			data.offset = new Vector2(0, getHeight() / 4);
			data.scale = indicator.body.spec.scale;
			data.slot = -1;
			// A weaponType of 0 falls back to the laser type. Any other value fixes speed at 2300.
			int type = indicator.body.spec.tier;
			if (type == 0) {
				type = getLaserType();
			} else {
				data.speed = 2300;
			}
			data.type = type;
			game.stage.interactions.addPopup(data);
		}
		lastFireTime = Clock.now();
	}

	/**
	 * Fires every weapon at once as laser type 6, whatever the ship's laser type, with delays of
	 * 0, 50, 100 and so on by slot. It stamps heavyFireTime on the indicator and restarts the
	 * cooldown.
	 */
	public void fireAll() {
		if (getTarget() == null) {
			return;
		}
		if (hasWeapons()) {
			for (int i = 0; i < indicator.body.spec.weapons.length; i++) {
				MissileData data = new MissileData(this, getTarget());
				data.armed = i == 0;
				data.targetObject = indicator.body.spec.weapons[i];
				data.scale = indicator.body.spec.scale;
				data.type = 6;
				data.delay = i * 50;
				data.slot = i;
				game.stage.interactions.addPopup(data);
			}
		} else {
			MissileData data = new MissileData(this, getTarget());
			data.armed = true;
			data.offset = new Vector2(0, getHeight() / 4);
			data.scale = indicator.body.spec.scale;
			data.type = 6;
			data.slot = -1;
			game.stage.interactions.addPopup(data);
		}
		indicator.heavyFireTime = Clock.now();
		lastFireTime = Clock.now();
	}

	/**
	 * Multi-shot needs NORMAL graphics quality or higher and a non-empty shot list.
	 */
	private boolean hasWeapons() {
		// Low effects quality sends both fire and fireAll down the single-shot path.
		if (!AppContext.renderSettings.getGates().fxGate.meetsThreshold()) {
			return false;
		}
		return indicator.body.spec.weapons != null && indicator.body.spec.weapons.length > 0;
	}

	public boolean isDestroyed() {
		return settings.destroyed.getValue();
	}

	public boolean isControlled() {
		// Control needs both the flag and a target, so clearing the target also ends control.
		return settings.controlled.getValue() && settings.target.getValue() != null;
	}

	/**
	 * Auto-aim is read from the visible flag, which startFiring sets and stopFiring clears.
	 */
	public boolean isAutoAim() {
		return settings.visible.getValue();
	}

	public boolean isStealthed() {
		return settings.stealthed.getValue();
	}

	public void setHullNumbersShown(boolean shown) {
		settings.hullNumbersShown.setValue(shown);
	}

	public void clearDestroyed() {
		settings.destroyed.setValue(false);
	}

	public int getFaction() {
		return settings.faction.getValue();
	}

	public void setTarget(ShipActor ship) {
		// Clearing the target first disables boost, which may turn the aim back to the heading.
		if (ship == null) {
			disableBoost();
		}
		settings.target.setValue(ship);
	}

	public void clearTarget() {
		setTarget((ShipActor) null);
	}

	public void setPassiveMode() {
		settings.mode.setValue(1);
	}

	/**
	 * Modes are 0 idle, 1 passive and 2 combat; passing false falls back to passive.
	 */
	public void setCombatMode(boolean engaged) {
		if (engaged) {
			settings.mode.setValue(2);
		} else {
			settings.mode.setValue(1);
		}
	}

	public void setIdleMode() {
		settings.mode.setValue(0);
	}

	public void stopFiring() {
		settings.visible.setValue(false);
		// A selected collectible is sent through ActionSender, collected locally and then cleared.
		if (settings.targetSelection.getValue() != null) {
			ActionSender.sendCollect(settings.targetSelection.getValue().getValue());
			settings.targetSelection.getValue().collect();
			settings.targetSelection.setValue(null);
		}
	}

	public void startFiring(boolean instant) {
		settings.visible.setValue(true);
		// An instant start drops any collectible selection without collecting it.
		if (instant) {
			settings.targetSelection.setValue(null);
		}
		if (!isControlled()) {
			indicator.setAimAngle(controller.direction.angle());
		}
	}

	public void equip(int id) {
		// The spec is reloaded only when the id changes, so equipping the same id keeps the
		// current spec and effects.
		if (indicator.body.spec == null || indicator.body.spec.shipId != id) {
			ShipSpec spec = ShipSpecRegistry.cloneSpec(id);
			indicator.setSpec(spec);
			setDebug(spec.fastTurn);
			if(spec.hidden) {
				// Hidden specs move the ship behind its siblings in draw order.
				toBack();
			}
			if (id == 320) {
				indicator.effects.play(EffectManager2.VORTEX);
			}
		}
	}

	public int getHull() {
		return settings.hull.getValue();
	}

	public void setWeapons(int[] weapons) {
		spawnDamageNumbers(weapons, FloatingTextActor.textColor, true);
	}

	public void setWeaponsAlt(int[] weapons) {
		spawnDamageNumbers(weapons, FloatingTextActor.altColor, false);
	}

	private void spawnDamageNumbers(int[] weapons, Color color, boolean reverse) {
		int i = 0;
		for (int w : weapons) {
			// Each later number shifts 2 right and 5 down from the center; the third, for example,
			// sits at +4, -10.
			float x = getWidth() / 2 + i * 2;
			float y = getHeight() / 2 - i * 5;
			FloatingTextActor about = new FloatingTextActor(w, x, y, color, reverse);
			addActor(about);
			i++;
		}
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		// When touchability is checked, a disabled ship never takes a hit.
		if (touchable && getTouchable() == Touchable.disabled)
			return null;
		// The hit area is a circle whose radius is half the width around the center, so the
		// corners of the square bounds miss; at size 140 the radius is 70.
		return Vector2.dst(x, y, getWidth() / 2, getHeight() / 2) <= getWidth() / 2 ? this : null;
	}

	public void addInputListeners(AiBehavior handler) {
		this.addListener(new HandCursorListener());
		this.addListener(new ShipTouchListener(this, handler));
		this.addListener(new ShipDragListener(this, handler));
	}

	public boolean isLocalPlayer() {
		return WorldScreen.playerShip == this;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}

	public MapStage getMapScene() {
		return game.stage;
	}

	public int compareScore(ShipActor other) {
		// Orders ships by score ascending, so sorting puts the lowest score first.
		return settings.score.getValue().compareTo(other.settings.score.getValue());
	}

	@Override
	public int compareTo(Object o) {	
		// An argument that is not a ShipActor fails the cast with a ClassCastException.
		return compareScore((ShipActor)o);
	}

}

package unnamed;

import com.telnetia.commons.packets.equip.Drone;

public class ShipState {

	public final IntValue health = new IntValue();
	public final IntValue shield = new IntValue();
	public final IntValue energy = new IntValue();
	public final IntValue armor = new IntValue();

	/**
	 * Range, level, tier and targetId start at -1. RespawnDelay is the fire cooldown in ms that
	 * ShipActor uses.
	 */
	public final IntValue range = new IntValue(-1);
	public final IntValue speed = new IntValue();
	public final IntValue maxSpeed = new IntValue(360);

	public final IntValue damage = new IntValue();
	public final IntValue accuracy = new IntValue();
	public final IntValue reloadTime = new IntValue();
	public final IntValue cooldown = new IntValue();
	public final IntValue ammo = new IntValue();
	public final IntValue maxAmmo = new IntValue();
	public final IntValue heat = new IntValue();
	public final IntValue cooling = new IntValue();
	public final IntValue level = new IntValue(-1);
	public final IntValue tier = new IntValue(-1);
	public final IntValue respawnDelay = new IntValue(1000);

	/**
	 * ShipActor sets mode to 0 for idle, 1 for passive and 2 for combat.
	 */
	public final IntValue mode = new IntValue(0);
	public final IntValue score = new IntValue();
	public final IntValue targetId = new IntValue(-1);

	public final BooleanValue autoFire = new BooleanValue();
	public final BooleanValue boost = new BooleanValue();
	public final BooleanValue disabled = new BooleanValue();
	public final BooleanValue locked = new BooleanValue();
	public final BooleanValue controlled = new BooleanValue();
	public final BooleanValue visible = new BooleanValue();
	public final BooleanValue hidden = new BooleanValue();
	public final BooleanValue shielded = new BooleanValue();
	public final BooleanValue stealthed = new BooleanValue();

	public final BooleanValue overheated = new BooleanValue();

	public final Signal turnSignal = new Signal();
	public final Signal aimSignal = new Signal();

	public final FloatValue weapons = new FloatValue();
	public final ObservableValue<ShipActor> target = new ObservableValue<>();
	public final ObservableValue<Drone[]> droneLoadout = new ObservableValue<>();
	public final ObservableValue<CollectibleActor> targetSelection = new ObservableValue<>();

	private final ShipActor ship;

	public ShipState(ShipActor ship) {
		this.ship = ship;
	}

	/**
	 * Link listeners to group of IntValues declared in this class
	 */
	void initListeners() {
		// Must run after the indicator and its display and radar exist. ShipActor calls it right
		// after creating the indicator.
		health.setChangeListener(new RotationListener(ship.indicator.display));

		turnSignal.addChangeListener(new ThrustListener(ship.indicator.display));
		aimSignal.addChangeListener(new TurnListener(ship.indicator.display));
		// Updates the display only on an actual change. The comparison uses equals on the boxed
		// values.
		targetId.setChangeListener((oldVale, newValue) -> {
			if (!oldVale.equals(newValue)) {
				ship.indicator.display.setTargetId(newValue.intValue());
			}
		});

		shield.setChangeListener(new WeaponListener(ship.indicator.display));
		energy.setChangeListener(new ShieldListener(ship.indicator.display));
		armor.setChangeListener(new DroneListener(ship.indicator.display));
		range.setChangeListener(new FireListener(ship.indicator.display));
		speed.setChangeListener(new BoostListener(ship.indicator.display));
		accuracy.setChangeListener(new AmmoListener2(ship.indicator.display));

		// reloadTime and cooldown each get their own TargetListener instance. The same holds for
		// ammo and maxAmmo with StatusListener.
		reloadTime.setChangeListener(new TargetListener(ship.indicator.display));
		cooldown.setChangeListener(new TargetListener(ship.indicator.display));
		ammo.setChangeListener(new StatusListener(ship.indicator.display));
		maxAmmo.setChangeListener(new StatusListener(ship.indicator.display));

		mode.setChangeListener(new RadarListener(ship.indicator.radar));
	}

}

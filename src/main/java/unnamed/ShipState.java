package unnamed;

import com.telnetia.commons.packets.equip.Drone;

/**
 * What the values hold, as initListeners, ShipActor and GameStateHandler use them: relation and
 * clanRelation are the relation of the ship and of its clan to the player, and maxSpeed the flying
 * speed in world units per second.
 */
public class ShipState {

	public final IntValue id = new IntValue();
	public final IntValue faction = new IntValue();
	public final IntValue rank = new IntValue();
	public final IntValue weaponRank = new IntValue();

	/**
	 * Relation, laserType, tier and activeConfiguration start at -1. fireCooldown is in ms.
	 */
	public final IntValue relation = new IntValue(-1);
	public final IntValue clanRelation = new IntValue();
	public final IntValue maxSpeed = new IntValue(360);

	public final IntValue damage = new IntValue();
	public final IntValue clanTopRank = new IntValue();
	public final IntValue hull = new IntValue();
	public final IntValue maxHull = new IntValue();
	public final IntValue shieldPoints = new IntValue();
	public final IntValue maxShieldPoints = new IntValue();
	public final IntValue cargo = new IntValue();
	public final IntValue cargoCapacity = new IntValue();
	public final IntValue laserType = new IntValue(-1);
	public final IntValue tier = new IntValue(-1);
	public final IntValue fireCooldown = new IntValue(1000);

	/**
	 * Ship type and variant (game state ids 15 and 16) and engine level (id 34), as the server
	 * sends them. shieldLevel (user parameter 35, the selected rocket) stays -1 until the first
	 * value of at least 1.
	 */
	public final IntValue typeId = new IntValue();
	public final IntValue variant = new IntValue();
	public final IntValue engineLevel = new IntValue();
	public final IntValue shieldLevel = new IntValue(-1);

	/**
	 * Distance in world units within which a tutorial ChasingShip fires at its target; it starts
	 * at the lock range of MissileTargetLocker, 1150.
	 */
	public final IntValue attackRange = new IntValue(1150);

	/**
	 * Distance in world units within which the player's ship, driven by AutoAttackAi in the
	 * tutorial, fires at its target. The tutorial sets it before the first target appears.
	 */
	public final IntValue viewRange = new IntValue();

	/**
	 * ShipActor sets mode to 0 for idle, 1 for passive and 2 for combat.
	 */
	public final IntValue mode = new IntValue(0);
	public final IntValue score = new IntValue();
	public final IntValue activeConfiguration = new IntValue(-1);

	public final BooleanValue autoFire = new BooleanValue();
	public final BooleanValue boost = new BooleanValue();
	public final BooleanValue destroyed = new BooleanValue();
	public final BooleanValue locked = new BooleanValue();
	public final BooleanValue controlled = new BooleanValue();
	public final BooleanValue visible = new BooleanValue();
	public final BooleanValue hidden = new BooleanValue();
	public final BooleanValue inSafeZone = new BooleanValue();
	public final BooleanValue stealthed = new BooleanValue();

	public final BooleanValue hullNumbersShown = new BooleanValue();

	/**
	 * Set on the player's own ship, the one driven from this client.
	 */
	public final BooleanValue local = new BooleanValue();

	/**
	 * Combat mode of another ship (game state id 39); the player ship's goes to mode instead.
	 */
	public final BooleanValue combatMode = new BooleanValue();
	public final BooleanValue interactive = new BooleanValue();

	public final Signal name = new Signal();
	public final Signal clanTag = new Signal();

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
		id.setChangeListener(new RotationListener(ship.indicator.display));

		name.addChangeListener(new ThrustListener(ship.indicator.display));
		clanTag.addChangeListener(new TurnListener(ship.indicator.display));
		// Updates the display only on an actual change. The comparison uses equals on the boxed
		// values.
		activeConfiguration.setChangeListener((oldVale, newValue) -> {
			if (!oldVale.equals(newValue)) {
				ship.indicator.display.setHeaderIcon(newValue.intValue());
			}
		});

		faction.setChangeListener(new WeaponListener(ship.indicator.display));
		rank.setChangeListener(new ShieldListener(ship.indicator.display));
		weaponRank.setChangeListener(new DroneListener(ship.indicator.display));
		relation.setChangeListener(new FireListener(ship.indicator.display));
		clanRelation.setChangeListener(new BoostListener(ship.indicator.display));
		clanTopRank.setChangeListener(new AmmoListener2(ship.indicator.display));

		// hull and maxHull each get their own TargetListener instance. The same holds for
		// shieldPoints and maxShieldPoints with StatusListener.
		hull.setChangeListener(new TargetListener(ship.indicator.display));
		maxHull.setChangeListener(new TargetListener(ship.indicator.display));
		shieldPoints.setChangeListener(new StatusListener(ship.indicator.display));
		maxShieldPoints.setChangeListener(new StatusListener(ship.indicator.display));

		mode.setChangeListener(new RadarListener(ship.indicator.radar));
	}

}

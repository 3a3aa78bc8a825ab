package unnamed;

/**
 * Implementation of visibility rule based on count limit
 * and graphics quality.
 */
public class VisibilityRule {

	/**
	 * Current graphics quality reference.
	 * This field will provide most fresh setting
	 * on select quality option.
	 */
	private final ObservableValue<Quality> level;

	/**
	 * Count of ships, checked against the count threshold.
	 */
	private int shipCount;

	/**
	 * Below NORMAL only the player ship is visible. Below HIGHEST, ships are visible while the
	 * count is under 512. HIGHEST shows all. The count is not clamped.
	 */
	public boolean canSee(ShipActor ship) {
		if (level.getValue().ordinal() < Quality.NORMAL.ordinal()) {
			return ship == WorldScreen.playerShip;
		} else if (level.getValue().ordinal() < Quality.HIGHEST.ordinal()) {
			return shipCount < 512;
		}
		return true;
	}

	public void decrementCount() {
		--shipCount;
	}

	public void incrementCount() {
		++shipCount;
	}

	public VisibilityRule(ObservableValue<Quality> level) {
		this.level = level;
	}
}

package unnamed;

/**
 * Posted when the player has chosen a faction.
 */
public class FactionSelectedEvent {
}

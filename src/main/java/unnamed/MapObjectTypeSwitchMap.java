package unnamed;

/**
 * Declares no fields or methods and carries no state of its own.
 */
class MapObjectTypeSwitchMap {
}

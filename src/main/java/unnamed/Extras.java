package unnamed;

/**
 * Platform extras that AppContext creates; the desktop has none.
 */
public class Extras {
}

/*
 * Separates debug builds from release builds; AppContext.isDebug checks for DEBUG.
 */
package unnamed;

public enum BuildType {
    DEBUG,
    RELEASE
}

package unnamed;

/**
 * Posted by LoadingScreen once fonts, resources, the skin and the styles are ready.
 */
public class AssetsLoadedEvent {
}

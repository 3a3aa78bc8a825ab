/*
 * Store entry for the CalipsoType ship, with a level-based preview tooltip.
 */
package unnamed;

public class CalipsoImageLoader extends ImageLoaderBase<CalipsoType> {
    CalipsoImageLoader() {
        super(CalipsoType.class);
    }
}

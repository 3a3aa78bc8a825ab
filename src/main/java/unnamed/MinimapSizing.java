/*
 * Gives a minimap view the world size it maps onto and the stage it belongs to.
 */
package unnamed;

public interface MinimapSizing {
    float getMapWidth();
    float getMapHeight();

    MapStage getState();
}

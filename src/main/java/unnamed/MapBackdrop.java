/*
 * Minimap picture stretched to fill its bounds at half opacity.
 */
package unnamed;

import com.badlogic.gdx.utils.Scaling;

class MapBackdrop extends TextureImage {
    final MinimapView owner;

    MapBackdrop(MinimapView owner, String file) {
        super(file);
        this.owner = owner;
        this.setScaling(Scaling.stretch);
        getColor().a = 0.5f;
    }

}

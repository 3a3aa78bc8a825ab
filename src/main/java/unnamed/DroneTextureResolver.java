/*
 * Resolves a drone kind to objects/drones/drone<level>.png and returns that path only if the
 * internal file exists, null otherwise.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class DroneTextureResolver<T extends Drone2> extends AssetLoaderBaseGeneric<T> {

    protected DroneTextureResolver(Class<T> cls) {
        super(cls);
    }

    @Override
    public String getTooltip() {
        T drone = (T) getKind();
        String imagePath = "objects/drones/drone" + drone.getLevel() + ".png";

        // The file is checked again on every call; nothing is cached between calls.
        FileHandle imgFile = Gdx.files.internal(imagePath);
        if (imgFile.exists()) {
            return imagePath;
        } else {
            return null;
        }
    }

}

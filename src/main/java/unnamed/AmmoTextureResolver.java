/*
 * Builds a laser-ammo image path from the kind's level and returns it only when that internal
 * asset exists, otherwise null.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public abstract class AmmoTextureResolver<T extends ItemKindI> extends AmmoResolverBase<T> {

    protected AmmoTextureResolver(Class<T> cls) {
        super(cls);
    }

    @Override
    public String getTooltip() {
        T k = (T) getKind();
        // A level of 3 gives objects/ammo/lammo3.png; the caller receives the path string, not a
        // loaded texture.
        String imagePath = "objects/ammo/lammo" + k.getLevel() + ".png";

        FileHandle imgFile = Gdx.files.internal(imagePath);
        if (imgFile.exists()) {
            return imagePath;
        } else {
            return null;
        }
    }
}

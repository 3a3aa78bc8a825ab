/*
 * Builds objects/ammo/rammo<level>.png from the kind's level and returns it only when that
 * internal asset exists, otherwise null.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public abstract class RammoTextureResolver<T extends ItemKindJ> extends AmmoResolverBase<T> {

    protected RammoTextureResolver(Class<T> cls) {
        super(cls);
    }

    @Override
    public String getTooltip() {
        T k = (T) getKind();
        // Level 2 gives objects/ammo/rammo2.png; the existence check repeats on every call.
        String imagePath = "objects/ammo/rammo" + k.getLevel() + ".png";

        FileHandle imgFile = Gdx.files.internal(imagePath);
        if (imgFile.exists()) {
            return imagePath;
        } else {
            return null;
        }
    }
}

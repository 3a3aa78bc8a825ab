/*
 * Turns a laser gun's level into an equipment image path and returns it only when the internal
 * asset exists, otherwise null.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public abstract class GunTextureResolver<T extends LaserGun> extends ResourceResolverBase<T> {

    protected GunTextureResolver(Class<T> cls) {
        super(cls);
    }



    @Override
    public String getTooltip() {
        T gun = (T) getKind();
        // Level 5 gives objects/equipment/gun5.png, the same string as gunImagePath(5).
        String imagePath = "objects/equipment/gun" + gun.getLevel() + ".png";

        FileHandle imgFile = Gdx.files.internal(imagePath);
        if (imgFile.exists()) {
            return imagePath;
        } else {
            return null;
        }
    }
}

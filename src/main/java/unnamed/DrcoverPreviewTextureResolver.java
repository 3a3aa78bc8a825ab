/*
 * Returns the drone-cover preview image path for the kind's level when that internal asset exists,
 * and null when it does not.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public abstract class DrcoverPreviewTextureResolver<T extends DroneCover2> extends ResourceResolverBase<T> {

    protected DrcoverPreviewTextureResolver(Class<T> cls) {
        super(cls);
    }

    @Override
    public String getTooltip() {
        T drcover = (T) getKind();
        // Level 2 yields objects/equipment/drcover2_preview.png, the same string that
        // drcoverPreviewPath(2) builds.
        String imagePath = "objects/equipment/drcover" + drcover.getLevel() + "_preview.png";

        FileHandle imgFile = Gdx.files.internal(imagePath);
        if (imgFile.exists()) {
            return imagePath;
        } else {
            return null;
        }
    }
}

/*
 * Maps an extension kind to objects/equipment/<key>.png using its key rather than a level, and
 * returns null when no such internal file exists.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public abstract class EquipmentTextureResolver<T extends ExtensionKind> extends ResourceResolverBase<T> {

    protected EquipmentTextureResolver(Class<T> cls) {
        super(cls);
    }



    @Override
    public String getTooltip()
    {
        T j = (T) getKind();
        // A key k gives objects/equipment/k.png; the key is inserted exactly as returned, without
        // changing its case.
        String imagePath = "objects/equipment/" + j.getKey() + ".png";

        FileHandle imgFile = Gdx.files.internal(imagePath);
        if (imgFile.exists())
            return imagePath;
        else
            return null;
    }
}

/*
 * Store entry for a key item whose tooltip is an image path built from the key's level.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

public class KeyTextureLoaderBase<T extends KeyIap> extends AssetLoaderBaseGeneric<T> {

    protected KeyTextureLoaderBase(Class<T> type) {
        super(type);
    }

    @Override
    public String getTooltip() {
        // Level 3 gives objects/key/key3.png; a missing file yields null.
        String fileName = "objects/key/key" + ((KeyIap) getKind()).getLevel() + ".png";
        if(Gdx.files.internal(fileName).exists()) {
            return fileName;
        }
        return null;
    }
}

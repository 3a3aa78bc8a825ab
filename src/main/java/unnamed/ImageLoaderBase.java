/*
 * Store entry for a ship type whose tooltip is the preview image path for the ship's level,
 * returned only when that internal file exists, otherwise null.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import javax.annotation.Nullable;

public abstract class ImageLoaderBase<T extends ShipType> extends StoreEntry<T> implements TooltipProvider {
    protected ImageLoaderBase(Class<T> type) {
        super(type);
    }

    @Override
    @Nullable public String getTooltip() {
        String imagePath = GameAssets.resourcesA.shipPreviewPath(getKind().getLevel());
        return Gdx.files.internal(imagePath).exists() ? imagePath : null;
    }
}

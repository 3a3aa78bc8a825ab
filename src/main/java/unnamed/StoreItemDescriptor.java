/*
 * A store entry for purchase kinds that builds asset paths under ui/store from the kind's full
 * key, checking that the internal file exists before returning a path.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public abstract class StoreItemDescriptor<T extends Iap> extends StoreEntry<T> {
    protected StoreItemDescriptor(Class<T> kind) {
        super(kind);
    }

    /**
     * Returns null when no preview exists, so callers must handle a missing preview.
     */
    public String getPreviewPath() {
        String internal = "ui/store/" + getStoreKey() + "/preview.jpg";
        FileHandle fileHandle = Gdx.files.internal(internal);
        if (fileHandle.exists()) {
            return internal;
        }

        return null;
    }

    /**
     * Unlike the preview, a missing image falls back to a shared default path.
     */
    public String getImagePath() {
        String internal = "ui/store/" + getStoreKey() + "/image.jpg";
        FileHandle fileHandle = Gdx.files.internal(internal);
        if (fileHandle.exists()) {
            return internal;
        }

        return "ui/store/store_item_image.jpg";
    }

    /**
     * For example, iap_ship_1030 loses its prefix to become ship_1030, which then maps to
     * ship_103.
     */
    private String getStoreKey() {
        String id = getKind().getFullKey();
        if (id.startsWith("iap_")) {
            id = id.replaceFirst("iap_", "");
        }

        if (id.equals("ship_1030")) {
            return "ship_103";
        }

        return id;
    }
}

package unnamed;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;

/**
 * Queues assets of one type on the manager, each under a name with its loader parameters.
 * Subclasses name them in registerFonts; load only queues, the manager's updates do the loading.
 */
public abstract class AssetLoaderBase<T, P extends AssetLoaderParameters<T>> {
    protected final AssetManager manager;
    protected final Class<T> type;

    protected AssetLoaderBase(AssetManager manager, Class<T> type) {
        this.manager = manager;
        this.type = type;
    }

    /**
     * Every asset of this loader's type is queued here through register.
     */
    abstract void registerFonts();

    /**
     * The name is the key the getters look the asset up by.
     */
    protected void register(String name, P parameters) {
        // The manager does the loading later; the asset cannot be read before it has finished.
        manager.load(name, type, parameters);
    }

    public void load() {
        // Only queues; the manager must update until done before the assets can be read.
        registerFonts();
    }
}

/*
 * Animation whose frames are all regions of one named texture atlas, filled in once GameAssets
 * holds that atlas. The constructor starts with no frames and either queues the atlas or, if it is
 * already loaded, copies the regions at once. Callers then poll tryLoad until isLoaded turns true.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Array;

public class AtlasAnimation extends Animation<AtlasRegion> implements Named {

    private String regionName;
    private boolean loaded;

    public AtlasAnimation(float frameDuration, String regionName, PlayMode playMode) {
        // Starts empty because the atlas may not be loaded yet; duration and play mode are applied
        // afterwards.
        super(0f, new AtlasRegion[0]);
        this.regionName = regionName;
        setFrameDuration(frameDuration);
        setPlayMode(playMode);

        if (!GameAssets.isLoaded(regionName)) {
            GameAssets.loadAtlas(regionName);
        } else {
            loadRegions();
        }
    }

    public AtlasAnimation(float frameDuration, String regionName) {
        this(frameDuration, regionName, PlayMode.NORMAL);
    }

    public void tryLoad() {
        if (!isLoaded()) {
            if (GameAssets.isLoaded(this.regionName)) {
                loadRegions();
            }
        }
    }

    public void loadRegions() {
        this.loaded = true;
        // Regions keep the order the atlas returns; the Array is copied into a plain array for
        // setKeyFrames.
        Array<AtlasRegion> frames = GameAssets.getAtlas(this.regionName).getRegions();
        AtlasRegion[] framesArray = new AtlasRegion[frames.size];
        int len = frames.size;
        for (int i = 0; i < len; i++) {
            framesArray[i] = frames.get(i);
        }
        setKeyFrames(framesArray);
    }

    public boolean isLoaded() {
        return loaded;
    }
}

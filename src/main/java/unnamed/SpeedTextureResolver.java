package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public abstract class SpeedTextureResolver<T extends SpeedGen> extends ResourceResolverBase<T> {

    protected SpeedTextureResolver(Class<T> cls) {
        super(cls);
    }

    @Override
    public String getTooltip() {
        T speedGen = (T) getKind();
        // Number 1 gives objects/equipment/speed1.png; a missing internal file yields null rather
        // than a path.
        String imagePath = "objects/equipment/speed" + speedGen.getLevel() + ".png";

        FileHandle imgFile = Gdx.files.internal(imagePath);
        if (imgFile.exists()) {
            return imagePath;
        } else {
            return null;
        }
    }
}

package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public abstract class ShieldTextureResolver<T extends ShieldGen> extends ResourceResolverBase<T> {

    protected ShieldTextureResolver(Class<T> cls) {
        super(cls);
    }



    @Override
    public String getTooltip() {
        T shieldGen = (T) getKind();
        // Number 2 gives objects/equipment/shield2.png; a missing internal file yields null rather
        // than a path.
        String imagePath = "objects/equipment/shield" + shieldGen.getLevel() + ".png";

        FileHandle imgFile = Gdx.files.internal(imagePath);
        if (imgFile.exists()) {
            return imagePath;
        } else {
            return null;
        }
    }
}

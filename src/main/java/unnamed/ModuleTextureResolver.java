package unnamed;

import com.badlogic.gdx.Gdx;

/**
 * Image lookup for energy ammunition, which has no picture under objects/ammo: its icon stands for
 * it.
 */
public abstract class ModuleTextureResolver<T extends AmmoKind> extends AmmoResolverBase<T> {

    protected ModuleTextureResolver(Class<T> cls) {
        super(cls);
    }

    /**
     * Level 1 gives icons/el_energy.png; null is returned when that internal file does not exist.
     */
    @Override
    public String getTooltip() {
        // The path depends only on the kind's level, so two kinds at one level share an icon.
        String imagePath = GameAssets.getEnergyIconPath(getKind().getLevel());
        return Gdx.files.internal(imagePath).exists() ? imagePath : null;
    }
}

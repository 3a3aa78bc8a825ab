/*
 * Flame color variants, each naming the animation atlas that EngineFlameActor loads.
 */
package unnamed;

public enum  EngineFlameStyle {
    DEFAULT("anims/engflames.atlas"),
    ORANGE("anims/engflames_orange.atlas");
    private final String atlasPath;

    public String getAtlasPath() {
        return atlasPath;
    }

    EngineFlameStyle(String atlasPath) {

        this.atlasPath=atlasPath;
    }
}

/*
 * Smoke color variants, each naming the animation atlas file to load for engine smoke.
 */
package unnamed;

public enum EngineSmokeStyle {
    DEFAULT("anims/engsmokes.atlas"),
    ORANGE("anims/engsmokes_orange.atlas");
    private final String atlasPath;

    public String getAtlasPath() {
        return atlasPath;
    }

    EngineSmokeStyle(String atlasPath) {

        this.atlasPath = atlasPath;
    }
}

/*
 * Engine description made of a HitShape cell grid, a mirror flag, and flame and smoke styles. The
 * four-argument constructor sets all four. The no-argument constructor leaves the cells empty,
 * mirrored false and both styles DEFAULT.
 */
package unnamed;

public class EngineSpec extends HitShape {

    private EngineFlameStyle flameStyle = EngineFlameStyle.DEFAULT;
    private EngineSmokeStyle smokeStyle = EngineSmokeStyle.DEFAULT;

    public EngineSpec(int[][] cells, boolean mirrored,EngineFlameStyle flameStyle,EngineSmokeStyle smokeStyle) {
        this.setCells(cells);
        this.mirrored=mirrored;
        this.flameStyle=flameStyle;
        this.smokeStyle=smokeStyle;
    }
    public EngineFlameStyle getFlameStyle(){
        return flameStyle;
    }

    public EngineSmokeStyle getSmokeStyle() {
        return smokeStyle;
    }

    public EngineSpec() {
        this.mirrored = false;
    }
    public boolean mirrored;
}

/*
 * Four gates: fx, shader and texture pass from NORMAL up, lowGate from LOW up.
 */
package unnamed;

public class QualityGates {
    public final QualityGate fxGate = new QualityGate(Quality.NORMAL);
    public final QualityGate lowGate = new QualityGate(Quality.LOW);
    public final QualityGate shaderGate = new QualityGate(Quality.NORMAL);
    public final QualityGate textureGate = new QualityGate(Quality.NORMAL);
}

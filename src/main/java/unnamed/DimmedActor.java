/*
 * A ScalableDot tinted slate blue at half opacity.
 */
package unnamed;

class DimmedActor extends ScalableDot {
    protected DimmedActor() {
        setColor(UiStyles.slateBlue);
        getColor().a = 0.5f;
    }
}

/*
 * ImageLoaderBase bound to HyperionLambdaType; only package code can construct it.
 */
package unnamed;

public class ItemResolver6 extends ImageLoaderBase<HyperionLambdaType> {
    ItemResolver6() {
        super(HyperionLambdaType.class);
    }
}

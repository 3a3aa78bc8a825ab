/*
 * ImageLoaderBase bound to HyperionLambdaMk2Type; only package code can construct it.
 */
package unnamed;

public class ItemResolver7 extends ImageLoaderBase<HyperionLambdaMk2Type> {
    ItemResolver7() {
        super(HyperionLambdaMk2Type.class);
    }
}

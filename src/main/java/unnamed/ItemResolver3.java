/*
 * ImageLoaderBase bound to HyperionJType; only package code can construct it.
 */
package unnamed;

public class ItemResolver3 extends ImageLoaderBase<HyperionJType> {
    ItemResolver3() {
        super(HyperionJType.class);
    }
}

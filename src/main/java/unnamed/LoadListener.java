/*
 * Callback that TextureImage.load invokes once the drawable and layout are in place.
 */
package unnamed;

public interface LoadListener {
    void loadEnd();
}

/*
 * Key texture loader bound to KeyOne, using its level-based image path.
 */
package unnamed;

public class KeyTextureLoader extends KeyTextureLoaderBase<KeyOne> {
    protected KeyTextureLoader() {
        super(KeyOne.class);
    }
}

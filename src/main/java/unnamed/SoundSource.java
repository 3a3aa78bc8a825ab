/*
 * Marker interface with no methods; EmptySoundListener implements it.
 */
package unnamed;

public interface SoundSource {

}

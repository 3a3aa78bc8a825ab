/*
 * An empty SoundSource implementation; SoundSource declares no methods.
 */
package unnamed;

public class EmptySoundListener implements SoundSource {

}

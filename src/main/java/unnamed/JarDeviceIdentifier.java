package unnamed;

/**
 * Desktop device identifier: the hardware hash that the analytics client also reports as the
 * device id.
 */
public class JarDeviceIdentifier {

    public String getHash() {
        // The same value the analytics client sends, so both ids match.
        return DevToDevClient.instance.computeDeviceId();
    }
}

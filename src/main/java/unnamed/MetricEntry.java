/*
 * A single named timestamp within a MetricCase.
 */
package unnamed;

 class MetricEntry {
    String name;
    long timestamp;

    MetricEntry() {
        timestamp = Clock.now();
    }
}

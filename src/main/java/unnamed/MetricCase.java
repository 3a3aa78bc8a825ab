/*
 * One named timing case: a start time plus a list of named, timestamped entries that TimeMetrics
 * reports relative to that start.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MetricCase {
    String name;
    long startTime;
    List<MetricEntry> entries = new ArrayList<>();

    MetricCase() {
    }

    public void addEntry(String name) {
        MetricEntry i = new MetricEntry();
        i.name = name;
        // Overwrites the timestamp the constructor already took, so the time recorded is the one
        // taken after the name is set.
        i.timestamp = Clock.now();

        entries.add(i);
    }
}

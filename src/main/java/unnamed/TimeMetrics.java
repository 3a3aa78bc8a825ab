/*
 * Process-wide registry of timing cases. startCase stamps a new case with Clock.now, stores it in
 * the singleton's list and returns it so the caller can add entries. toString lists each case's
 * entries as millisecond offsets from that case's start. Cases are never removed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TimeMetrics {
    static private TimeMetrics instance = new TimeMetrics();

    private List<MetricCase> cases = new ArrayList<>();

    public static MetricCase startCase(String name) {
        MetricCase i = new MetricCase();
        i.name = name;
        i.startTime = Clock.now();

        getInstance().cases.add(i);

        return i;
    }

    public static TimeMetrics getInstance() {
        return instance;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("Time metrics:");
        sb.append("\n");

        for (MetricCase c : cases) {
            sb.append("Case: ");
            sb.append(c.name);
            sb.append("\n");

            for (MetricEntry e : c.entries) {
                sb.append("- ");
                sb.append(e.name);
                sb.append(": ");
                // For a case started at 1000 with an entry at 1250, this prints "250 ms".
                sb.append(e.timestamp - c.startTime);
                sb.append(" ms");
                sb.append("\n");
            }
        }

        return sb.toString();
    }
}

/*
 * Keeps a most-recent-first list of name/value entries and the selected entry in static state
 * shared by all instances. It is persisted in Settings.credentials as one "name;value" line per
 * entry, with ";1" appended to the selected line. Each setEntry or removeEntry rewrites the whole
 * stored string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Recent login list information wrapper
 */
public final class RecentList {
    private static final ArrayList<RecentEntry> entries = new ArrayList<>();
    private static RecentEntry selected = null;

    public RecentList() {
        // Each construction loads the stored string into the shared list again. Names already
        // present are skipped, so repeated construction adds no duplicates.
        loadEntries(Settings.credentials.getValue());
    }

    public static void loadEntries(String serializedEntries) {
        if(serializedEntries != null && !serializedEntries.isEmpty()) {
            String[] entryList = serializedEntries.split("\n");
            for (String entry : entryList)
                if (!entry.isEmpty()) {
                    try {
                        // A line with no ';' gives a single item, so items[1] throws and the catch
                        // skips only that line.
                        String[] items = entry.split(";");
                        String name = items[0];
                        String value = items[1];

                        if (name.isEmpty() && value.isEmpty())
                            continue;

                        // Names are compared case-insensitively, and the first occurrence wins.
                        // Loaded entries are appended, so they keep the stored order.
                        RecentEntry existingEntry = findEntry(name);
                        if (existingEntry == null) {
                            RecentEntry recentEntry = new RecentEntry();
                            recentEntry.name = name;
                            recentEntry.value = value;

                            entries.add(recentEntry);

                            if(items.length > 2)
                                if (items[2].equals("1"))
                                    selected = recentEntry;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        }
    }

    public static RecentEntry setEntry(String name, String value) {
        RecentEntry recentEntry = findEntry(name);
        if (recentEntry == null) {
            recentEntry = new RecentEntry();
            recentEntry.name = name;
            recentEntry.value = value;

            // New entries go to the front, and past 100 entries the last one is dropped.
            entries.add(0, recentEntry);

            if (entries.size() > 100)
                entries.remove(entries.size() - 1); // keep at most 100 entries
        }
        else {
            if (!recentEntry.value.equals(value)) {
                recentEntry.value = value;
            }

            // An existing entry moves to the front. For example, [A, B, C] with B set becomes [B,
            // A, C].
            if (entries.size() > 1) {
                entries.remove(recentEntry);
                entries.add(0, recentEntry);
            }
        }

        selected = recentEntry;

        save();
        return recentEntry;
    }

    public static RecentEntry findEntry(String accountName) {
        for (RecentEntry entry : entries)
            if (entry.name.toLowerCase().equals(accountName.toLowerCase()))
                return entry;
        return null;
    }

    public static void removeEntry(String accountName) {
        RecentEntry entryToRemove = findEntry(accountName);
        entries.remove(entryToRemove);

        // If the removed entry was selected, the new first entry becomes selected, or none when
        // the list is empty.
        if (selected == entryToRemove)
            selected = entries.size() > 0 ? entries.get(0) : null;

        save();
    }

    public static List<RecentEntry> getEntries() {
        // Returns the live shared list, so changes made by callers are not saved until the next
        // setEntry or removeEntry.
        return entries;
    }

    private static String serialize() {
        StringBuilder chunks = new StringBuilder();
        for (RecentEntry entry : entries) {
            chunks.append(entry.name).append(";");
            chunks.append(entry.value);

            if (selected == entry)
                chunks.append(";1");

            chunks.append("\n");
        }

        return chunks.toString();
    }

    private static void save() {
        Settings.credentials.setValue(serialize());
    }
}

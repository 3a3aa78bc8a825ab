/*
 * An ordered list of titled help entries, built by chaining addEntry, which returns the section
 * itself; getEntries returns the live list.
 */
package unnamed;

import java.util.ArrayList;

public class HelpSection {
        private final ArrayList<HelpEntry> entries = new ArrayList<>();
        
        HelpSection addEntry (String title, String text) {
                entries.add (new HelpEntry (title, text));
                return (this);
        }

        public ArrayList<HelpEntry> getEntries() { return entries; }
}

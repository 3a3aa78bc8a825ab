/*
 * Keeps one entry per extension type in a list that is created on first use. Listeners can
 * register for a type before any state for it arrives, and each incoming state either creates that
 * type's entry or goes to the entry's listeners.
 */
package unnamed;

import com.telnetia.commons.packets.equip.ExtensionState;

import java.util.ArrayList;

public class ExtensionRegistry
{
    private ArrayList<ExtensionEntry> entries;

    public void addListener(int type, ExtensionListener listener)
    {
        if(entries == null)
        {
            entries = new ArrayList<ExtensionEntry>();
        }

        ExtensionEntry entry = findEntry(type);
        if(entry == null)
        {
            entry = new ExtensionEntry(type, null);
            entries.add(entry);
        }

        entry.addListener(listener);
    }

    /**
     * Takes a received state: for a new type it stores the state without notifying anyone, and for
     * a known type it passes the state to that entry's listeners.
     */
    public void addListener(ExtensionState state)
    {
        if(entries == null)
        {
            entries = new ArrayList<ExtensionEntry>();
        }

        ExtensionEntry entry = findEntry(state.extType);
        if(entry == null)
        {
            entry = new ExtensionEntry(state.extType, state);
            entries.add(entry);
        }
        else
        {
            entry.notifyListeners(state);
        }
    }

    /**
     * Searches the list in order by type; both public methods create the list first, so it is
     * never null here.
     */
    private ExtensionEntry findEntry(int type)
    {
        for(ExtensionEntry entry : entries)
        {
            if(entry.getFirst() == type)
            {
                return entry;
            }
        }

        return null;
    }
}

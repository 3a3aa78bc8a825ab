/*
 * Pairs an extension type with its latest state and passes state changes to registered listeners,
 * whose list is created on the first registration.
 */
package unnamed;

import com.telnetia.commons.packets.equip.ExtensionState;

import java.util.ArrayList;

class ExtensionEntry extends Pair<Integer, ExtensionState>
{
    private ArrayList<ExtensionListener> listeners;

    ExtensionEntry(Integer first, ExtensionState second)
    {
        super(first, second);
    }

    void notifyListeners(ExtensionState state)
    {
        // With no listeners the new state is not stored either, so the entry keeps its earlier
        // state.
        if(listeners == null)
        {
            return;
        }

        this.setSecond(state);

        for(ExtensionListener listener : listeners)
        {
            listener.onChange(state);
        }
    }

    void addListener(ExtensionListener listener)
    {
        if(listeners == null)
        {
            listeners = new ArrayList<ExtensionListener>();
        }

        listeners.add(listener);
    }
}

package unnamed;

import com.telnetia.commons.packets.squads.SquadsNetPacket;

import java.util.ArrayList;
import java.util.List;

/**
 * Central receiver for squad network packets.
 * Decodes {@link SquadsNetPacket} JSON into {@link SquadData}, applies it to the
 * registered squad views, updates the shared {@link MembershipData} state.
 */
public class SquadPacketRouter implements PacketReceiver {
    /**
     * Squad UIs that listen to squad updates
     */
    private List<SquadView> listeners = new ArrayList<>();

    /**
     * Latest membership snapshot, held in an {@link ObservableValue}.
     */
    public static ObservableValue<MembershipData> state = new ObservableValue<>(new MembershipData());

    private static SquadPacketRouter instance;

    private SquadPacketRouter() {
        // The subscription happens once, when the singleton is first created.
        AppContext.network.addPacketListener(SquadsNetPacket.class, this);
    }

    public static SquadPacketRouter getInstance() {
        // The instance, and with it the bus subscription, is created lazily on the first call.
        return (instance == null) ? (instance = new SquadPacketRouter()) : instance;
    }

    /**
     * Attaches a UI listener so it will receive membership updates.
     */
    void addListener(SquadView squadView) {
        listeners.add(squadView);
    }

    /**
     * Clears listeners and resets {@link #state} to empty membership.
     */
    public void reset() {
        // Only listeners and state are reset; the packet bus subscription stays active.
        listeners.clear();
        state = new ObservableValue<>(new MembershipData());
    }

    /**
     * Handles incoming squad packets:
     * <ul>
     *   <li>Deserializes the JSON into {@link SquadData}.</li>
     *   <li>Applies the update to each registered {@link SquadView}.</li>
     *   <li>Builds/updates the {@link MembershipData} snapshot.</li>
     *   <li>Stores it in {@link #state}.</li>
     * </ul>
     */
    @Override
    public void onReceive(Object object) {
        SquadsNetPacket packet = (SquadsNetPacket) object;
        try {
            SquadData msg = AppContext.gson.fromJson(packet.json, SquadData.class);
            for (SquadView squadView : listeners) {
                // The synchronize flag means full synchronization, clearing rows before applying
                // the update. Views are updated before the cached state.
                SquadUpdater.applyUpdate(msg, packet.synchronize, squadView);
            }
            // buildState may return the same object changed in place or a new one; either way it
            // is stored back.
            MembershipData updated = SquadUpdater.buildState(msg, packet.synchronize, state.getValue());
            state.setValue(updated);
        } catch (Exception obj) {
            obj.printStackTrace();
        }
    }
}

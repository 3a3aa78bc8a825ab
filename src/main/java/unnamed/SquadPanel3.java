package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.telnetia.commons.packets.squads.SquadsNetPacket;

/**
 * Facade over the Squad UI.
 */
public class SquadPanel3 extends EmptyWidgetGroup implements SquadView {
    /**
     * Content shown when the player currently has no squad
     */
    private final WidgetGroup emptyView = new CreateSquadButton(this);
    /**
     * Content shown when the squad has members
     */
    private final SquadMemberList membersView = new SquadMemberList();

    /**
     * The currently attached content view
     */
    private WidgetGroup current;

    public SquadPanel3() {
        // This must run before anything else touches refreshLayout, which dereferences current.
        setState(MembershipState.EMPTY);

        // listen to incoming SquadsNetPacket
        SquadPacketRouter.getInstance().addListener(this);
    }

    /**
     * Switches between empty/has-members views. Keeps only one content view attached.
     */
    @Override
    public void setState(MembershipState state) {
        final WidgetGroup newState = switch (state) {
            case EMPTY -> emptyView;
            case HAS_MEMBERS -> membersView;
            default -> null;
        };

        // The old view is detached before the swap. Setting the same state again detaches and
        // re-attaches the same view.
        if (current != null) {
            current.remove();
        }
        current = newState;

        addActor(current);
        refreshLayout();
    }

    @Override
    public SquadMemberList getListView() {
        return membersView;
    }

    /**
     * Sends a squad action to the server using the shared serializer.
     * Convenience wrapper for actions that do not need a target squad id.
     */
    @Override
    public void sendAction(SquadAction action) {
        // Zero is the squad id sent for actions that target no squad.
        sendAction(action, 0);
    }

    /**
     * Sends a squad action for the given squad id.
     * Use this when the action targets a specific squad, such as accepting/rejecting an invite.
     */
    @Override
    public void sendAction(SquadAction action, int squadId) {
        ActionRequest request = new ActionRequest();
        request.action = action;
        request.squadId = squadId;

        SquadsNetPacket packet = new SquadsNetPacket();
        packet.json = AppContext.gson.toJson(request);

        ActionSender.send(packet);
    }

    @Override
    public void refreshLayout() {
        // pack first so the preferred size reflects the current children. The panel then takes
        // exactly that size.
        current.pack();
        setSize(current.getPrefWidth(), current.getPrefHeight());
    }
}

package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.packets.squads.SquadsNetPacket;
import com.telnetia.wu.appwu.i18n.S;

public class SquadWindow extends CompactCollapsiblePanel implements SquadView {
    /**
     * Content shown when the player currently has no squad.
     */
    private final WidgetGroup emptyView = new CreateSquadButton(this);

    /**
     * Content shown when the squad has members.
     */
    private final SquadMemberList membersView = new SquadMemberList();

    /**
     * The currently attached content view.
     */
    private WidgetGroup current;

    public SquadWindow() {
        // The settings window is keyed "squad"; false is passed as its second argument.
        super(new SettingsWindow("squad", false),
                S.G.SQUAD.toUpperCase(), "group");

        // This must run before refreshLayout is ever used, because refreshLayout dereferences
        // current.
        setState(MembershipState.EMPTY);

        // listen to incoming SquadsNetPacket
        SquadPacketRouter.getInstance().addListener(this);

        ((PreferenceValue<Boolean>) Settings.eagleMode).addListener((oldValue, newValue) -> {
            setVisible(!newValue);
        });
    }

    /**
     * Switches between empty/has-members views. Keeps only one content view attached.
     */
    @Override
    public void setState(MembershipState state) {
        // The view is chosen from the two enum values; only one content view is attached at a
        // time.
        final WidgetGroup newState = switch (state) {
            case EMPTY -> emptyView;
            case HAS_MEMBERS -> membersView;
            default -> null;
        };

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
        current.pack();
        // Keeps the bottom-left corner fixed when open and the top-left corner when collapsed, so
        // resizing grows away from that corner.
        int align = isOpen() ? Align.bottomLeft : Align.topLeft;
        float x = getX(align);
        float y = getY(align);
        // The width adds the header width beside the content. The anchor is read before setSize
        // and restored after.
        setSize(current.getPrefWidth() + getHeaderWidth(), current.getPrefHeight());
        setPosition(x, y, align);
    }
}

package unnamed;

/**
 * Contract for the host UI (e.g., a Screen/Panel/Window) that visualizes squad state.
 * <p>
 * Responsibilities:
 * <ul>
 *   <li>Switches between “empty” and “has members” presentation states</li>
 *   <li>Exposes a concrete {@link SquadMemberList} for rendering members</li>
 *   <li>Accepts squad actions and forwards them to the server</li>
 *   <li>Recomputes layout</li>
 * </ul>
 */
public interface SquadView {

    /**
     * Switches the UI between "empty" and "has members" variants.
     */
    void setState(MembershipState state);

    /**
     * @return the concrete list view responsible for rendering members.
     */
    SquadMemberList getListView();

    /**
     * Sends a squad action to the server (without a target squad id).
     * Use for global actions like "create squad".
     */
    void sendAction(SquadAction action);

    /**
     * Sends a squad action for a specific squad id.
     * Use for status-changing actions like Accept / Reject Invitation.
     */
    void sendAction(SquadAction action, int squadId);

    /**
     * Recomputes the host size after internal containers changed preferred sizes.
     */
    void refreshLayout();
}

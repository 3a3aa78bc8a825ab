package unnamed;

/**
 * A squad action sent to the server as the JSON of a SquadsNetPacket; squadId 0 when the action
 * targets no squad.
 */
public class ActionRequest {
    /**
     * Sent as JSON, so renaming a field changes the key the server reads.
     */
    public SquadAction action;
    public int squadId;
}

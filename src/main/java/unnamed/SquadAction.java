package unnamed;

/**
 * What a player may ask of the squad service. The server lists, per member row, the actions open
 * to the player; InviteButtonRow adds their buttons in this declaration order.
 */
public enum SquadAction {
    /**
     * Reordering these constants reorders the buttons InviteButtonRow adds for a member.
     */
    CREATE_SQUAD,
    SEND_INVITATION,
    REVOKE_INVITATION,
    ACCEPT_INVITATION,
    REJECT_INVITATION,
    KICK_MEMBER,
    LEAVE
}

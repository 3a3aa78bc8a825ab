package unnamed;

/**
 * Controls which high-level UI variant should be shown by the views/windows.
 */
enum MembershipState {
    /**
     * Derived after every update from whether any members or rows remain.
     */
    EMPTY,
    HAS_MEMBERS
}

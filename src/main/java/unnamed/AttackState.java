package unnamed;

/**
 * Combat status of a squad member, shown as the color of the member's name.
 */
public enum AttackState {
    /**
     * Neither attacking nor under attack.
     */
    NONE,
    ATTACKING,
    UNDER_ATTACK
}

/*
 * Columns a clan list header can map its buttons to.
 */
package unnamed;

public enum ClanColumn {
    TAG,
    NAME,
    SCORE,
    MEMBERS,
    DATE,
    STATUS
}

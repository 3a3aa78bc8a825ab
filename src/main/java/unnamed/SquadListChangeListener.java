/*
 * Keeps the squad table in step with squad membership: it hides the table when the new data has no
 * members, then passes the data to the table's update.
 */
package unnamed;

class SquadListChangeListener implements ChangeListener2<MembershipData> {
    final SquadListTable table;

    SquadListChangeListener(SquadListTable table) {
        this.table = table;
    }

    public void applyChange(MembershipData oldValue, MembershipData newValue) {
        table.setVisible(!newValue.members.isEmpty());
        table.update(newValue);
    }

    @Override
    public void onChange(MembershipData oldValue, MembershipData newValue) {
        applyChange(oldValue, newValue);
    }
}

/*
 * Reacts to changes of the long setting by calling setTimes(true, 3000, 3000) on the owning row's
 * stats. Both values must be Long or null, or the casts throw.
 */
package unnamed;

class TierSixProgressListener implements ChangeListener2 {
    final TierSixCounterRow owner;

    TierSixProgressListener(TierSixCounterRow row) {
        owner = row;
    }

    public void onProgressChange(Long oldValue, Long newValue) {
        owner.getStats().setTimes(true, 3000, 3000);
    }

    @Override
    public void onChange(Object oldValue, Object newValue) {
        onProgressChange((Long) oldValue, (Long) newValue);
    }
}

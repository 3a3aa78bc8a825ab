/*
 * Module that is enabled only while the session level is at least the map controller's chat level,
 * and hides its slot's second label.
 */
package unnamed;

class RepairLevelState extends Module {
    @Override
    void refresh() {
        WorldScreen.sessionData.level.addChangeListener((oldValue, newValue) -> setEnabled(newValue >= WorldScreen.mapController.getChatLevel()));
    }

    @Override
    public void setParent(HotkeySlot slot) {
        super.setParent(slot);
        slot.label2.setVisible(false);
        // setParent applies the test once at attach time; for example, level 9 against a chat
        // level of 10 disables the module, and reaching 10 enables it.
        setEnabled(WorldScreen.sessionData.level.getValue() >= WorldScreen.mapController.getChatLevel());

    }
    @Override
    public boolean isAvailable() {
        return false;
    }


}

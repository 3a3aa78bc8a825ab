/*
 * Module with no listeners that hides its slot's second label and never reports itself available.
 */
package unnamed;

class PassiveState extends Module {
    @Override
    void refresh() {

    }

    @Override
    public void setParent(HotkeySlot slot) {
        super.setParent(slot);
        slot.label2.setVisible(false);
    }
    @Override
    public boolean isAvailable() {
        return false;
    }
}

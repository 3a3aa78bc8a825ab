/*
 * Callback for stepping to an adjacent room, with back choosing the direction.
 */
package unnamed;

interface NextRoomListener {
    void onNextRoomSelect(boolean back);
}

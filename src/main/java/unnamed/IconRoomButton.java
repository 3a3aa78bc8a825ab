/*
 * Texture button built from the room's icon path. As a RoomHolder it lets RoomList find its room
 * by key.
 */
package unnamed;

class IconRoomButton extends TextureButton implements RoomHolder {
    private ChatRoom room;
    IconRoomButton(ChatRoom room) {
        super(room.getIcon());
        this.room = room;
    }

    @Override public ChatRoom getRoom() {
        return room;
    }
}

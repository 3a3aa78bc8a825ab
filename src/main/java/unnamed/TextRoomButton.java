/*
 * TextDot showing the room key upper-cased. As a RoomHolder it lets RoomList match it to its room.
 */
package unnamed;

class TextRoomButton extends TextDot implements RoomHolder {
    private ChatRoom room;
    TextRoomButton(ChatRoom room) {
        super(room.getKey().toUpperCase());
        this.room = room;
    }

    @Override public ChatRoom getRoom() {
        return room;
    }
}

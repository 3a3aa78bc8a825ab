package unnamed;

import com.badlogic.gdx.utils.Pool.Poolable;

/** Represents typical one-row chatMessage */
class ChatMessage implements Poolable {
    String sender, text;
    /**
     * Type 1 uses the error color, type 2 the highlight color, and any other value the default.
     */
    int type;
    /** New messages are marked as fresh until they are shown,
     * (then they are marked as not-fresh and highlighting is turned off) */
    boolean fresh;

    @Override public void reset() {

    }
}

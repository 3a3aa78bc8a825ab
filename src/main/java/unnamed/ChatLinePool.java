/*
 * Pool that builds ChatLine rows when empty; newObject defers to the overridable newLine factory.
 */
package unnamed;

import com.badlogic.gdx.utils.Pool;

class ChatLinePool  extends Pool<ChatLine> {
    @Override protected ChatLine newObject() {
        return newLine();
    }

    protected ChatLine newLine() {
        return new ChatLine();
    }
}

/*
 * Label showing the localized global-room title in the osans16 label style.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.telnetia.wu.appwu.i18n.S;

class GlobalRoomLabel extends Label {
    GlobalRoomLabel() {
        super(S.HUD.CHAT_ROOM_GLOBAL, UiStyles.labelStyleOsans16);
    }
}

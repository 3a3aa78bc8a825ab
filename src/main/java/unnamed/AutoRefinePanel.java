package unnamed;

import com.badlogic.gdx.utils.Json;

public class AutoRefinePanel extends ModalDialog {
    CheckBox2 kinds[];
    /**
     * Each kind index reads one hex colour here, so this needs at least ItemCount.COUNT entries.
     */
    String[] kindColors = {"33300d", "330c0e", "0c3c20", "1d3456", "42270c", "3f3d0a", "072b19", "320b0b", "0b3b37"};
    Json json;

    public AutoRefinePanel(Json json) {
        super(MessageType.None);
        this.json = json;
        AutoRefineWidget widget = new AutoRefineWidget(this);
        content.setContent(widget);
        content.setMinContentWidth(600);
    }
}

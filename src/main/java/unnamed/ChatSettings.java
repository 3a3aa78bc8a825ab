/*
 * A settings window that holds the chat panel's saved x, y, width and height. The defaults are 125
 * plus the left safe inset, half the screen height, 250 and 200.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

class ChatSettings extends SettingsWindow{
    public NamedFloatValue xPos;
    public NamedFloatValue yPos;
    public NamedFloatValue panelWidth;
    public NamedFloatValue panelHeight;

    public ChatSettings(String tag) {
        super(tag);
    }

    @Override
    protected void initControls() {
        super.initControls();
        xPos = new NamedFloatValue("panel_x", 125.0f + Gdx.graphics.getSafeInsetLeft());
        yPos = new NamedFloatValue("panel_y", Gdx.graphics.getHeight() / 2.0f);
        panelWidth = new NamedFloatValue("panel_width", 250f);
        panelHeight = new NamedFloatValue("panel_height", 200f);
        addSetting(xPos);
        addSetting(yPos);
        addSetting(panelWidth);
        addSetting(panelHeight);
    }
}

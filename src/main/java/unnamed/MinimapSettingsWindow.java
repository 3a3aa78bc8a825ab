/*
 * Minimap settings with a scale value that defaults to 1.25 on mobile and 1.0 elsewhere, then is
 * loaded from saved settings.
 */
package unnamed;

public class MinimapSettingsWindow extends SettingsWindow
{

    public NamedFloatValue scaleOption;

    MinimapSettingsWindow()
    {
        super("minimap");
    }

    @Override
    protected void initControls()
    {
        addSetting(scaleOption = new NamedFloatValue("scale", AppContext.isMobile() ? 1.25f : 1.0f));
        super.initControls();
    }
}

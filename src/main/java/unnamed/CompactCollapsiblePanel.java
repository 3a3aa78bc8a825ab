/*
 * Collapsible panel with the small background, a 24-wide header and the arrow moved to offset (3,
 * -10).
 */
package unnamed;

public abstract class CompactCollapsiblePanel extends CollapsiblePanel
{

    public CompactCollapsiblePanel(SettingsWindow owner, String title, String icon)
    {

        super(owner, new SmallPanelBackground(), title, icon);

        this.header.setWidth(24);
        this.offsetX = 3;
        this.offsetY = -10;

    }

}

/*
 * A texture image for the alert panel background that stretches to fill its parent.
 */
package unnamed;

class AlertPanelBackground extends TextureImage {
    AlertPanelBackground() {
        super("ui/elements/panel_alert/panel_alert.png", 154, 50, 36, 58);
        setFillParent(true);
    }
}

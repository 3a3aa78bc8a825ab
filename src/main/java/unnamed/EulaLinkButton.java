/*
 * Text button that opens the EULA page through the platform, sized to its label plus fixed margins
 * and drawn at 80% opacity.
 */
package unnamed;

import com.telnetia.wu.appwu.i18n.S;

class EulaLinkButton extends ToggleLabelButton {
    public EulaLinkButton() {
        super(S.LGSCREEN.EULA_LINK_BUTTON, UiStyles.labelStyleRoboto14);
        this.label.getColor().a = 0.8f;
        this.setContentVisible(false);
        this.addListener(new EulaLinkListener2(this));
        // Initial size is the label's preferred size plus 27 wide and 10 tall, the same values
        // getPrefWidth and getPrefHeight return.
        this.setSize(this.label.getPrefWidth() + 27.0f, this.label.getPrefHeight() + 10.0f);
        this.getColor().a = 0.8f;
    }

    @Override
    public float getPrefWidth() {
        return this.label.getPrefWidth() + 27.0f;
    }

    @Override
    public float getPrefHeight() {
        return this.label.getPrefHeight() + 10.0f;
    }
}

/*
 * Group holding a status bar, with icons and toggles added by layoutIcons, which must run before
 * setState. layoutIcons grows the group by gap plus icon height and stacks both fading icons
 * centred above the bar. It hangs a toggle 5 outside each side edge at 90% of the bar height.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

class HeaderBar extends DebugGroup {

    StatusBar panel;
    FadingIcon leftIcon;
    FadingIcon rightIcon;
    ToggleIcon2 leftToggle;
    ToggleIcon2 rightToggle;

    int state;

    int gap = 10;

    public HeaderBar() {
        panel = new StatusBar();
        addActor(panel);

        setSize(panel.getWidth(), panel.getHeight());
    }

    public void layoutIcons() {
        leftIcon = new FadingIcon(GameAssets.getTexture("icons/confi_1.png"));
        addActor(leftIcon);

        rightIcon = new FadingIcon(GameAssets.getTexture("icons/confi_2.png"));
        addActor(rightIcon);

        leftToggle = new ToggleIcon2();
        addActor(leftToggle);

        rightToggle = new ToggleIcon2();
        addActor(rightToggle);

        setSize(panel.getWidth(), panel.getHeight() + gap + leftIcon.getHeight());

        leftIcon.setPosition(getWidth() / 2, panel.getY(Align.top) + gap, Align.bottom);
        rightIcon.setPosition(leftIcon.getX(), leftIcon.getY());

        leftToggle.setPosition(-5, panel.getHeight() * 0.9f, Align.right);
        rightToggle.setPosition(getWidth() + 5, panel.getHeight() * 0.9f, Align.left);
    }

    public void setState(int state) {
        // state starts at 0, so setState(0) before any other value does nothing.
        if (this.state == state)
            return;
        this.state = state;
        // A value of 1 blinks the left icon and lights the left toggle; any other value does the
        // same on the right.
        if (this.state == 1) {
            leftIcon.blink();
        } else {
            rightIcon.blink();
        }
        leftToggle.setToggled(this.state == 1);
        rightToggle.setToggled(this.state != 1);
    }
}

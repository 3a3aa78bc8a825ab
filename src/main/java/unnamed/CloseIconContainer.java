/*
 * Cross button whose layout sizes its first child to the screen's close button preferred size and
 * centres it inside.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

class CloseIconContainer extends CrossButton {
    final HelpScreen screen;

    CloseIconContainer(HelpScreen helpScreen) {
        super();
        screen = helpScreen;
    }

    @Override
    public void layout() {
        super.layout();
        getChild(0).setSize(screen.closeButton.getPrefWidth(), screen.closeButton.getPrefHeight());
        getChild(0).setPosition(getWidth() / 2F, getHeight() / 2F, Align.center);
    }
}

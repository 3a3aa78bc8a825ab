/*
 * Lays out the EULA panel as a centered vertical column, inset by fixed padding. The column holds
 * the description text, the link button, a divider spacer and a wrapping row with the accept
 * button. The preferred height is not computed on demand. It is cached from the last layout pass,
 * so a change in content height costs one extra layout pass before the parent sees it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;

import com.telnetia.wu.appwu.i18n.S;

class EulaContent extends PanelGroup {
    /**
     * One fixed inset shared by all instances. It supplies the content offset and the horizontal
     * and vertical totals.
     */
    private static final Padding2 padding;
    private final Label description;
    private final VerticalGroup content;
    private final HorizontalGroup buttons;
    /**
     * Preferred height cached by layout(). It stays 0 until the first layout pass.
     */
    private float contentHeight;

    EulaContent(LoginScreen owner) {
        this.content = new VerticalGroup();
        this.buttons = new HorizontalGroup();
        this.content.columnCenter();
        this.content.grow();
        this.content.space(7.0f);
        this.addActor(this.content);
        // Buttons wrap onto new rows when they do not fit, with 7 units of spacing both along and
        // between rows.
        this.buttons.fill().space(7.0f).wrapSpace(7.0f).center().wrap();

        this.description = new Label(S.LGSCREEN.EULA_DESCRIPTION,
                UiStyles.labelStyleRoboto14Cyan);
        this.description.setWrap(true);
        this.content.addActor(this.description);

        final BaseButton2 acceptButton = new TextDot(S.G.ACCEPT, new GreenColorScheme());
        this.buttons.addActor(acceptButton);
        // The listener gets this panel and the owning login screen so it can switch screens.
        acceptButton.addListener(new EulaAcceptListener(this, owner));
        this.content.addActor(new EulaLinkButton());
        this.content.addActor(new EulaPadding());
        // The order of addition is the top-to-bottom order of the column.
        this.content.addActor(this.buttons);
    }

    @Override
    public void layout() {
        super.layout();
        // Content width is the panel width minus the horizontal padding total. Content height is
        // simply its own preferred height.
        this.content.setWidth(this.getWidth() - EulaContent.padding.getHorizontalTotal());
        this.content.setHeight(this.content.getPrefHeight());
        this.content.setPosition(EulaContent.padding.getLeft(), EulaContent.padding.getBottom(), Align.bottomLeft);
        final float prefHeight = this.content.getPrefHeight() + EulaContent.padding.getVerticalTotal();
        // When content height plus vertical padding differs from the cached value, the cache is
        // updated and the panel invalidated so the parent re-reads getPrefHeight. Once the value
        // is stable, no further invalidation occurs.
        if (prefHeight != this.contentHeight) {
            this.contentHeight = prefHeight;
            this.invalidate();
        }
    }

    @Override
    public float getMaxWidth() {
        // Caps the width at 600, the same width EulaScreen assigns.
        return 600.0f;
    }

    @Override
    public float getPrefHeight() {
        return this.contentHeight;
    }

    static {
        padding = new Padding2(27, 47, 33, 47);
    }
}

/*
 * Invisible, transparent popup for wrapped text. A full-size table anchored to the top holds a
 * 550-wide stack of a panel background and an inner padded table that gives the label a 490-wide
 * column.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

class TextPopup extends EmptyWidgetGroup {
    final Label label;

    TextPopup() {
        label = new Label("", UiStyles.labelStyleOsans16);
        // The group passes hits only to children, and its only child table is disabled, so touches
        // go through the whole popup.
        setTouchable(Touchable.childrenOnly);
        setVisible(false);
        getColor().a = 0;
        label.setWrap(true);
        label.setAlignment(Align.topLeft);
        Table table = new PlainTable().top();
        table.setFillParent(true);
        table.setTouchable(Touchable.disabled);
        addActor(table);
        Stack stack = new Stack();
        stack.add(new PanelGroup());
        Table inner = new PlainTable().padTop(50).padBottom(60).padLeft(20);
        // expandY with top keeps the label pinned to the top of the padded area however tall the
        // panel becomes.
        inner.add(label).width(490).expandY().top();
        stack.add(inner);
        table.add(stack).width(550).top();
    }
}

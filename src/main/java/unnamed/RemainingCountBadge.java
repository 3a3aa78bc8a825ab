/*
 * Badge showing how many uses remain: a half-transparent black backing under a padded label 30 px
 * high. The two are stacked so the backing fills the badge.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.telnetia.wu.appwu.i18n.S;

class RemainingCountBadge extends Container<Stack> {

    private final Label countLabel = new Label("", UiStyles.labelStyleRoboto14);

    RemainingCountBadge(int leftPad, int rightPad) {
        super(new Stack());

        Stack stack = getActor();
        // cpy keeps the changed alpha off the shared BLACK constant.
        Color color = Color.BLACK.cpy();
        color.a = .5f;
        ColorDot colorBox = new ColorDot(color);
        colorBox.setFillParent(true);

        stack.add(colorBox);
        stack.add(new Container<>(countLabel)
                .padLeft(leftPad).padRight(rightPad)
                .prefHeight(30).minHeight(30));
    }

    public void setCount(int newCount) {
        // For 3 the text is "3 " followed by the localized word, upper-cased for the current
        // locale.
        countLabel.setText(newCount + " " + S.G.LEFT.toUpperCase(AppContext.localization.getLocale()));
    }
}

/*
 * Countdown badge that starts with padding (2, 10). When it finishes, its row is replaced with the
 * last-chance text plus an exclamation mark, in the white 24 font when highlight is set and the 16
 * style otherwise.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.telnetia.wu.appwu.i18n.S;

public class LastChanceCountdown extends CountdownWidget {
    private final boolean highlight;

    public LastChanceCountdown(long finishTime, boolean highlight, Runnable onFinish) {
        super(finishTime, onFinish);
        this.highlight = highlight;

        setPadding(2, 10);
    }

    public LastChanceCountdown(long finishTime, boolean highlight) {
        this(finishTime, highlight, () -> {});
    }

    @Override
    protected void onFinished() {
        super.onFinished();

        // Cleared first so the finished countdown's children are replaced, not added to.
        row.clear();

        row.addActor(new NotifyingLabel(S.SHOP.LAST_CHANCE + "!",
                highlight ?
                        new Label.LabelStyle(BitmapFontLoader.loadFont("osans24.ttf"),
                                Color.WHITE) :
                        UiStyles.labelStyleOsans16)
        );
    }
}

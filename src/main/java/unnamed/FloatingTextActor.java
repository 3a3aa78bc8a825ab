/*
 * Short-lived number label that moves from where it was created, grows, fades and then removes
 * itself. The constructor builds the text and queues one action sequence: a one-second parallel
 * move and scale-up, a half-second fade to transparent, then removal. Drawing sets the font's
 * color, alpha and scale from the actor and restores scale and alpha afterwards.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RemoveActorAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

public class FloatingTextActor extends DebugActor {
    // --- Fields ---

    long startTime;
    String text;
    BitmapFont font = BitmapFontLoader.loadFont("osans30.ttf");

    public static Color hitColor = Color.RED;
    public static Color textColor = Color.valueOf("ffb428ff");
    public static Color altColor = Color.TEAL;

    public Color color = textColor;

    // --- Constructor ---

    public FloatingTextActor(int value, float left, float top, Color color, boolean hit) {
        startTime = System.currentTimeMillis();
        // For hits, -1 shows the upper-cased miss message and any other value shows the formatted
        // number. For non-hits, 0 shows "0" and other values get a leading "+", so 250 becomes "+"
        // followed by the localized form of 250.
        if (hit) {
            text = value == -1
                    ? com.telnetia.wu.appwu.i18n.S.MESSAGES.MISS_SHOT.toUpperCase()
                    : AppContext.localization.formatNumber((long) value) + "";
        } else {
            text = value == 0
                    ? "0"
                    : "+" + AppContext.localization.formatNumber((long) value);
        }

        setTouchable(Touchable.disabled);
        setPosition(left, top);

        this.color = color;
        // The label starts at 30% size and reaches full size over the same second as the move.
        float scale = 0.3F;
        setScale(scale);
        MoveToPositionAction moveAction = new MoveToPositionAction();
        moveAction.setDuration(1.0F);
        // The target lies 60 units past the start on x and 120 units past it on y.
        moveAction.setTarget(left + 60, top + 120);

        ScaleToAction scaleAction = new ScaleToAction();
        scaleAction.setScale(1.0F);
        scaleAction.setDuration(1.0F);

        ParallelAction moveScale = new ParallelAction();
        moveScale.addAction(moveAction);
        moveScale.addAction(scaleAction);

        AlphaAction fade = new AlphaAction();
        fade.setAlpha(0.0F);
        fade.setDuration(0.5F);

        RemoveActorAction remove = new RemoveActorAction();

        // Steps run in order: move and scale (1 s), fade (0.5 s), then removal, so a label lasts
        // about 1.5 s.
        SequenceAction sequence = new SequenceAction();
        sequence.addAction(moveScale);
        sequence.addAction(fade);
        sequence.addAction(remove);
        addAction(sequence);
    }


    @Override
    public boolean remove() {
        return super.remove();
    }

    @Override
    public void draw(Batch batch, float alpha) {
        // Font alpha comes from the actor's color, which the fade action drives; parentAlpha is
        // not applied.
        font.setColor(this.color);
        font.getColor().a = getColor().a;
        font.getData().setScale(getScaleX(), getScaleY());
        font.draw(batch, text, getX(), getY());
        // Scale and alpha go back to 1 so later text drawn with this font object is not affected.
        font.getData().setScale(1.0f, 1.0f);
        font.getColor().a = 1.0f;
    }
}

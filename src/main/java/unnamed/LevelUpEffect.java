/*
 * Self-removing level-up display made of an atlas animation and a label showing the level number.
 * When the animation finishes, startAnimation places both parts and runs a timed sequence on the
 * label that ends by removing it. act() then removes this whole group once the label has no
 * parent.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RemoveActorAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public class LevelUpEffect extends DebugGroup {
    private TimedAnimationImage levelUpAnim;
    private int level;
    private Label levelLabel;

    public LevelUpEffect(int level) {
        // Frames last 0.033 seconds each, and true is passed as the looping flag.
        levelUpAnim = new LevelUpAnimation(this, new AtlasAnimation(0.033f, "anims/levelup.atlas"), true);
        addActor(levelUpAnim);
        this.level = level;
        Label.LabelStyle style = new Label.LabelStyle();
        style.font = BitmapFontLoader.loadFont("osans30.ttf");
        levelLabel = new Label(level + "", style);
        addActor(levelLabel);
        // The label starts fully transparent and stays unseen until FadeToVisibleAction raises its
        // alpha.
        levelLabel.getColor().a = 0;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // RemoveActorAction detaches the label, and this check then takes the group off its layer
        // on the next act.
        if (levelLabel.getParent() == null) remove();
    }

    final void startAnimation() {
        levelUpAnim.setPosition(0, 100, Align.center);
        // Example: with a 200-high animation, the animation is centered at (0, 100) and spans y 0
        // to 200, and the label's bottom center sits at (0, 140).
        levelLabel.setPosition(0, levelUpAnim.getHeight() / 2 + 40, Align.bottom);
        // Timeline: the label stays hidden for 1.2 s, reaches alpha 0.9 at 1.7 s, holds until 3.2
        // s, fades out by 3.7 s and is then removed.
        levelLabel.addAction(new SequenceAction(new DelayAction(1.2f), new FadeToVisibleAction(this), new DelayAction(1.5f), new FadeToHiddenAction(this), new RemoveActorAction()));
    }
}

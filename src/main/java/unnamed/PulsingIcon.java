/*
 * A 16x16 notification dot: a red circle drawn over a soft glow. On each frame, act shows the
 * group only while it is active. Whenever the circle has no running action and the dot is active,
 * act starts a new alpha pulse. setActive only stores the flag; act applies it on the next frame.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

public class PulsingIcon extends EmptyWidgetGroup {

    private final Image icon;
    private final TextureImage glow;
    private boolean active;

    public PulsingIcon() {
        active = false;
        setTouchable(Touchable.disabled);
        glow = new TextureImage("hud/lc.png");
        // Relayout runs once the glow texture has loaded.
        glow.setLoadListener(this::invalidate);
        glow.getColor().a = 0.4f;
        this.addActor(glow);

        icon = new Image(GameAssets.getAtlas("icons/hud_icons.atlas").findRegion("circle"));
        icon.setColor(UiStyles.red);
        this.addActor(icon);

        setActive(false);
    }

    @Override
    public float getPrefWidth() {
        return 16f;
    }

    @Override
    public float getPrefHeight() {
        return 16f;
    }

    public void setActive(boolean active){
        this.active = active;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        setVisible(active);
        // A new pulse starts after each one ends, giving a 3.8 s cycle: alpha falls to 0.4 over
        // 1.6 s, then rises back to 1 over 2.2 s.
        if (!icon.hasActions() && active) {
            SequenceAction pulse =
                Actions.sequence(
                    Actions.alpha(0.4f, 1.6f, Interpolation.exp5In),
                    Actions.alpha(1f, 2.2f, Interpolation.exp5Out)
                );
            icon.addAction(pulse);
        }
    }

    @Override
    public void layout() {
        super.layout();
        // Width × 144 / 16² is 0.5625 of the group size. At 16 units that gives a 9-unit circle.
        icon.setSize(getWidth() * 144f / (getPrefWidth() * getPrefWidth()), getHeight() * 144f / (getPrefHeight() * getPrefHeight()));
        icon.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);

        glow.setSize(getWidth(), getHeight());
        glow.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
    }
}

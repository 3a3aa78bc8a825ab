/*
 * Builds a round 140 by 140 HUD attack button from four stacked texture layers and calls the
 * handler's attack() when it is clicked. When pressed, it shows the active background and the
 * active wheel layers. While hovered, both wheel layers spin at 30 degrees per second.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

public class AttackButton extends BaseButton2 {
    private final TextureImage baseButton;
    private final TextureImage activeButton;
    private final TextureImage wheelIcon;
    private final TextureImage wheelActiveIcon;

    public AttackButton(AiBehavior handler) {
        // Hit testing uses a round area rather than the full square bounds.
        setRoundHit(true);

        addButtonLayer(baseButton = new TextureImage("hud/atkbtn_bg.png"));
        addButtonLayer(activeButton = new TextureImage("hud/atkbtn_active.png"));
        addButtonLayer(wheelIcon = new TextureImage("hud/atkbtn_wheel.png"));
        addButtonLayer(wheelActiveIcon = new TextureImage("hud/atkbtn_wheel_active.png"));

        activeButton.setVisible(false);
        wheelActiveIcon.setVisible(false);

        addListener(new AttackButtonClickListener(this, handler));
        // Sets the actual size from the fixed 140-pixel preferred size.
        setSize(getPrefWidth(), getPrefHeight());
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (getState() == ButtonState.HOVER) {
            wheelIcon.rotateBy(delta * 30);
            wheelActiveIcon.rotateBy(delta * 30);
        }
    }

    private void addButtonLayer(TextureImage layer) {
        addActor(layer);
        layer.setScaling(Scaling.fit);
        layer.setFillParent(true);
        // The texture's size is only known once loading finishes, so the size, center origin and
        // 1.2 scale are applied again at that point.
        layer.setLoadListener(() -> {
            layer.setSize(getWidth(), getHeight());
            layer.setOrigin(Align.center);
            layer.setScale(1.2f);
            layer.setOrigin(Align.center);
        });

        // These are also applied right away, for a texture that is already loaded.
        layer.setSize(getWidth(), getHeight());
        layer.setOrigin(Align.center);
        layer.setScale(1.2f);

        // Layers ignore input, so hits reach the button itself.
        layer.setTouchable(Touchable.disabled);
    }

    @Override
    protected void applyState() {
        super.applyState();
        wheelActiveIcon.setVisible(getState() == ButtonState.PRESSED);
        activeButton.setVisible(getState() == ButtonState.PRESSED);
    }

    @Override
    public float getPrefWidth() {
        return 140;
    }

    @Override
    public float getPrefHeight() {
        return 140;
    }
}

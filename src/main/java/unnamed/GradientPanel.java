package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * Button whose primary face is a texture tinted with one color, at 0.8 alpha when idle and full
 * alpha under the pointer; setContent puts a face on top of it.
 */
public class GradientPanel extends BaseButton2 {

    public GradientPanel(String texturePath) {
        // A white tint keeps the texture's own colours.
        this(texturePath, Color.WHITE);
    }

    public GradientPanel(String texturePath, Color color) {
        setPrimaryFace(new TintedImage(GameAssets.getTexture(texturePath), new DualColorTheme(color, color, 0.8f, 1f)));
        // Sized to the face, so the button's bounds match what it draws.
        setSize(getPrefWidth(), getPrefHeight());
    }

    public void setContent(ActorWrapper content) {
        setSecondaryFace(content);
        // A new face can change the preferred size, so the bounds are taken again.
        setSize(getPrefWidth(), getPrefHeight());
    }
}

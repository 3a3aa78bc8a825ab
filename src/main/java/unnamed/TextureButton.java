/*
 * Button that shows a texture over a DotIcon back face. The texture sits in a padded
 * TextureContent, with default padding taken from UiTheme.defaultInsets. The button starts at its
 * preferred size, which is the larger of the two faces.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TextureButton extends BaseButton2 {

    public TextureButton(String path) {
        this(new TextureRegion(GameAssets.getTexture(path)));
    }

    public TextureButton(String path, Padding2 padding) {
        this(new TextureRegion(GameAssets.getTexture(path)), padding);
    }

    public TextureButton(TextureRegion texture) {
        this(texture, UiTheme.defaultInsets.copy());
    }

    public TextureButton(TextureRegion texture, Padding2 padding) {
        // back is for hover/click states, not a style for this button per se
        setPrimaryFace(new DotIcon());
        // The content is added after the back face, so it is drawn on top of it.
        setSecondaryFace(new TextureContent(texture, padding));

        // size
        setSize(getPrefWidth(), getPrefHeight());
    }
}

/*
 * Image subclass with constructors for each kind of drawable source: nine patches, texture
 * regions, textures, drawables and file paths. Every constructor except the empty one ends in
 * stretch scaling with center alignment, since Image's one-argument constructor uses those
 * defaults too.
 */
package unnamed;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

public class TexturedImage extends Image {
  public TexturedImage() {
  }
  
  public TexturedImage(NinePatch patch) {
    super(new NinePatchDrawable(patch), Scaling.stretch, Align.center);
  }
  
  public TexturedImage(TextureRegion region) {
    super(new TextureRegionDrawable(region), Scaling.stretch, Align.center);
  }
  
  public TexturedImage(Texture texture) {
    super(new TextureRegionDrawable(new TextureRegion(texture)));
  }

  public TexturedImage(Drawable drawable) {
    super(drawable, Scaling.stretch, Align.center);
  }

  public TexturedImage(String fileId) {
    // Creates a fresh Texture from the file path on each call instead of going through GameAssets.
    this(new TextureRegionDrawable(new Texture(fileId)));
  }

  public TexturedImage(String drawableId, int left, int right, int top, int bottom) {
    // The four ints are the nine-patch edge sizes in pixels that stay unstretched.
    this(new NinePatchDrawable(new NinePatch(new Texture(drawableId), left, right, top, bottom)));
  }
}

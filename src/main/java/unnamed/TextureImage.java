/*
 * Image actor that loads its texture through GameAssets in the background and shows it once ready.
 * The constructors queue the load, and act calls reloadIfNeeded every frame. The first time the
 * asset is ready, load builds a plain region or nine-patch drawable, sizes and positions it,
 * notifies the load listener and, when enabled, fades it in. isLoaded depends on texture being
 * set, so load runs only once. The setPosition, setScaling and setFillParent overrides record
 * their arguments for layoutTexture.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

public class TextureImage extends Image implements Named {
    /**
     * 1 draws the whole texture, 2 a nine-patch using the patch margins; load leaves the drawable
     * null for any other value.
     */
    protected int drawableType;
    protected boolean enabled = true;
    public Texture texture;
    public String path;
    /**
     * Last alignment passed to setPosition; 0 until the first call.
     */
    protected int align;
    protected Scaling scaling;
    private int patchLeft;
    private int patchRight;
    private int patchTop;
    private int patchBottom;
    protected LoadListener loadListener;
    private Color debugColor;
    private boolean fillParent;


    public TextureImage(String path) {
        this.path = path;
        this.drawableType = 1;

        if(!GameAssets.isLoaded(path)) {
            GameAssets.loadTexture(path);
        }
    }

    public TextureImage(String path, int left, int right, int top, int bottom) {
        this.path = path;
        this.drawableType = 2;
        this.patchLeft = left;
        this.patchRight = right;
        this.patchTop = top;
        this.patchBottom = bottom;

        if(!GameAssets.isLoaded(this.path)) {
            GameAssets.loadTexture(this.path);
        }
    }


    @Override
    public void act(float delta) {
        super.act(delta);
        reloadIfNeeded();
    }

    public void reloadIfNeeded() {
        if(this.path != null) {
            if(!isLoaded() && GameAssets.isLoaded(path)) {
                load();
            }
        }
    }

    public void load() {
        BaseDrawable drawable = null;
        this.texture = GameAssets.getTexture(path);
        if(drawableType == 1) {
            TextureRegion region = new TextureRegion(this.texture);
            drawable = new TextureRegionDrawable(region);
        } else if(drawableType == 2) {
            NinePatch ninePatch = new NinePatch(this.texture, patchLeft, patchRight, patchTop, patchBottom);
            drawable = new NinePatchDrawable(ninePatch);
        }

        setDrawable(drawable);
        layoutTexture();
        invalidateHierarchy();

        if(loadListener != null) loadListener.loadEnd();
        if(isEnabled()) {
            // Keep the current alpha, add an action heading back to it, then zero alpha: alpha 0.8
            // drops to 0 and rises to 0.8 over 0.2 seconds.
            float fai = getColor().a;
            addAction(new AlphaFadeIn(this, fai));
            getColor().a = 0;
        }
    }

    protected void layoutTexture() {
        // A parent-filled image keeps the size the parent gives it.
        if(fillParent) return;
        float oldWidth = getWidth(), oldHeight = getHeight();
        float oldX = getX(Align.center), oldY = getY(Align.center);

        // Zero sizes fall back to the texture's preferred size.
        if (getWidth() == 0) setWidth(getPrefWidth());
        if (getHeight() == 0) setHeight(getPrefHeight());
        if(this.scaling == null) {
            if (align != 0) {
                UiStyles.fitImage(this, getWidth(), getHeight());
                // Puts the recorded alignment point at the old centre; with Align.center the image
                // stays centred where it was.
                setPosition(oldX, oldY, align);
            } else {
                // Shifts by half the size change, so an image at (10,20) with zero size and a
                // 100×50 texture ends centred on (10,20). This call goes through the override, so
                // align becomes Align.top and later layouts take the branch above.
                setPosition(getX(Align.top) + (oldWidth - getWidth()) / 2, getY(Align.top) + (oldHeight - getHeight()) / 2, Align.top);
                UiStyles.fitImage(this, getWidth(), getHeight());
            }
        }

        // Rotation and scale act about the centre.
        setOrigin(Align.center);
    }

    @Override
    public void setFillParent(boolean fillParent) {
        super.setFillParent(fillParent);
        this.fillParent = fillParent;
    }

    public boolean isLoaded() {
        return this.texture != null;
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Before loading the box itself is the size; after loading the preferred size is fitted into
     * it.
     */
    public void setFitSize(float width, float height) {
        if(isLoaded()) {
            setSize(getPrefWidth(), getPrefHeight());
            UiStyles.fitImage(this, width, height);
        } else {
            setSize(width, height);
        }
    }

    @Override
    public void setScaling(Scaling scaling) {
        super.setScaling(scaling);
        this.scaling = scaling;
    }

    /**
     * Recording the alignment lets layoutTexture keep that point in place.
     */
    @Override
    public void setPosition(float x, float y, int alignment) {
        super.setPosition(x, y, alignment);
        this.align = alignment;
    }

    @Override
    protected void drawDebugBounds(ShapeRenderer shapes) {
        if (!getDebug()) return;
        shapes.set(ShapeType.Line);
        shapes.setColor(debugColor != null ? debugColor : getStage().getDebugColor());
        // The rectangle starts at the actor's corner.
        shapes.rect(getX(Align.bottomLeft), getY(Align.bottomLeft), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
    }

}

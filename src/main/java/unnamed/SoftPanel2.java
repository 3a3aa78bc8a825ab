/*
 * Panel drawn from a body image that fills the panel and a stroke image that layout makes 4 larger
 * than the panel and centers, so the stroke overhangs 2 on every side.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

public class SoftPanel2 extends PlainTable {

	private final TextureImage stroke;
	private final TextureImage body;

	public SoftPanel2() {
		this.body = new TextureImage("ui/elements/common/panel_soft_body2.png");
		// Each load listener invalidates so layout reruns once its texture is in.
		body.setLoadListener(() -> invalidate());
		body.setFillParent(true);
		addActor(body);
		
		stroke = new TextureImage("ui/elements/common/panel_soft_stroke2.png", 30, 30, 30, 30);
		stroke.setLoadListener(() -> invalidate());
		addActor(stroke);
	}

	@Override
	public float getMinWidth() {
		return 60;
	}

	@Override
	public float getMinHeight() {
		return 60;
	}
	
	
	@Override
	public void layout() {
		super.layout();
		stroke.setSize(getWidth() + 4, getHeight() + 4);
		stroke.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
	}

}

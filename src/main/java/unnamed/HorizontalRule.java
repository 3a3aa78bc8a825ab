/*
 * Texture image showing the horizontal rule graphic from the screen assets.
 */
package unnamed;

public class HorizontalRule extends TextureImage {

	public HorizontalRule(){
		super("ui/lgscreen/hr.png");
	}

}

/*
 * Single-line label that cuts characters from the end until the text plus "..." fits maxWidth.
 * Each layout sets maxWidth from the current width, and zero means no limit. It reports zero
 * minimum and preferred width, so the container decides its width.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class TruncatedLabel extends Label {
  private static final GlyphLayout glyphLayout = new GlyphLayout();
  private float maxWidth;
  private CharSequence text;
  private final String ellipsis = "...";
  private float ellipsisWidth;

  public TruncatedLabel(CharSequence text, LabelStyle style) {
    super(text, style);
    this.text = text;
  }

  public void setMaxWidth(float maxWidth) {
    this.maxWidth = maxWidth;
    setText(text);
  }

  @Override
  public float getMinWidth() {
    return 0;
  }

  @Override
  public float getPrefWidth() {
    return 0;
  }

  @Override
  public void setText(CharSequence text) {
    this.text = text;

    if (text == null) {
      super.setText(text);
    }
    else {
      glyphLayout.setText(getStyle().font, text);
      if (maxWidth == 0 || glyphLayout.width <= maxWidth) {
        super.setText(text);
      }
      else {
        // The ellipsis width is measured once and cached, with zero meaning not yet measured.
        if (ellipsisWidth == 0) measureEllipsis();
        float textWidth = maxWidth - ellipsisWidth;
        glyphLayout.setText(getStyle().font, text);
        // For example, a maxWidth of 50 and an ellipsis 12 wide leave 38: characters drop from the
        // end until the text is 38 wide or less, or until it is empty.
        while (glyphLayout.width > textWidth && text.length() > 0) {
          text = text.subSequence(0, text.length() - 1);
          glyphLayout.setText(getStyle().font, text);
        }
        super.setText(text + ellipsis);
      }
    }
  }

  private void measureEllipsis() {
    glyphLayout.setText(getStyle().font, ellipsis);
    ellipsisWidth = glyphLayout.width;
  }

  @Override
  public void layout() {
    setMaxWidth(getWidth());
    super.layout();
  }
}

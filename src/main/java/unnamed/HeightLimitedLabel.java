/*
 * Word-wrapping label that cuts its text to fit a maximum height. Each layout takes the current
 * height as that limit and re-runs setText on the stored full text, so the cut follows resizing.
 * When the wrapped text is too tall, characters are dropped from the end and "..." is added.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public class HeightLimitedLabel extends Label {
  /**
   * A static scratch layout that every instance shares; each measurement overwrites it.
   */
  private static final GlyphLayout glyphLayout = new GlyphLayout();
  private float maxHeight;
  private CharSequence text;
  private final String ellipsis = "...";

  public HeightLimitedLabel(CharSequence text, LabelStyle style) {
    super(text, style);
    setWrap(true);
    this.text = text;
  }

  public void setMaxHeight(float maxHeight) {
    this.maxHeight = maxHeight;
    setText(text);
  }

  @Override
  public float getMinWidth() {
    return 0;
  }

  @Override
  public float getMinHeight() {
    return 0;
  }

  @Override
  public float getPrefHeight() {
    // A positive limit becomes the preferred height; zero falls back to the wrapped text's own
    // height.
    return maxHeight > 0 ? maxHeight : super.getPrefHeight();
  }

  @Override
  public void setText(CharSequence text) {
    this.text = text;

    if (text == null) {
      super.setText(text);
    }
    else {
      glyphLayout.setText(getStyle().font, text, Color.WHITE, getWidth(),
          Align.left, true);
      // A limit of zero means there is no height limit.
      if (maxHeight == 0 || glyphLayout.height <= maxHeight) {
        super.setText(text);
      }
      else {
        // shorten the text one character at a time until the wrapped text fits
        text = this.text + ellipsis;
        int length = this.text.length();
        // For example, a too-tall "abcdef" is tried as "abcdef...", then "abcde...", and so on,
        // stopping at the first that fits. At worst it stops at the first character plus "...",
        // even if that is still too tall.
        while (length > 0 && glyphLayout.height > maxHeight) {
          text = this.text.subSequence(0, length) + ellipsis;
          glyphLayout.setText(getStyle().font, text, Color.WHITE, getWidth(),
              Align.left, true);
          length--;
        }
        super.setText(text);
      }
    }
  }

  @Override
  public void layout() {
    setMaxHeight(getHeight());
    super.layout();
  }
}

package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

/** Re-fits the label through UiStyles whenever its text changes. */
public class NotifyingLabel extends Label {

  public NotifyingLabel(CharSequence text, LabelStyle style) {
    super(text, style);
  }

  @Override
  public void setText(CharSequence text) {
    // Text is set first so fitting measures the new content.
    super.setText(text);
    UiStyles.fitLabelToContent(this);
  }
  
}

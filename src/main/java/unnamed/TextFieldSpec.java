/*
 * An immutable description of a text field: its name, placeholder text, maximum length and libGDX
 * input filter.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldFilter;

public class TextFieldSpec {

  private final String name;
  private final String placeholder;
  private final int maxLength;
  private final TextFieldFilter filter;

  public String getName() {
    return name;
  }

  public String getPlaceholder() {
    return placeholder;
  }

  public int getMaxLength() {
    return maxLength;
  }

  public TextFieldFilter getFilter() {
    return filter;
  }

  public TextFieldSpec(String name, String placeholder, int maxLength, TextFieldFilter filter) {
    this.name = name;
    this.placeholder = placeholder;
    this.maxLength = maxLength;
    this.filter = filter;
  }
}

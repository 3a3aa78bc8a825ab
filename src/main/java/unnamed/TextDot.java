/*
 * Button with a scheme-tinted dot as its primary face and a label as its secondary face, sized to
 * its preferred size. It uses DefaultDotStyle and labelStyleOsans16 with default insets unless
 * others are given.
 */
package unnamed;

public class TextDot extends BaseButton2 {

  public TextDot(String text) {
    this(text, new DefaultDotStyle());
  }

  public TextDot(String text, ButtonColorScheme scheme) {
    this(new StyledLabel(text, UiStyles.labelStyleOsans16, UiTheme.defaultInsets.copy()),
        scheme);
  }
  
  public TextDot(ActorWrapper tintedText, ButtonColorScheme scheme) {
    setPrimaryFace(new DotIcon(scheme));
    setSecondaryFace(tintedText);
    setSize(getPrefWidth(), getPrefHeight());
  }

}

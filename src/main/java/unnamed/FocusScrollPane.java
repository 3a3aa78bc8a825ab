/*
 * Scroll pane whose scroll bars never fade, styled from the uiskin skin by default. Through
 * ScrollFocusListener it takes the stage's scroll focus while the pointer is over it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

public class FocusScrollPane extends ScrollPane {

  public FocusScrollPane() {
    this(null);
  }

  public FocusScrollPane(Actor scrollee) {
    this(scrollee, GameAssets.getSkin("uiskin.json").get(ScrollPaneStyle.class));
  }

  public FocusScrollPane(Actor scrollee, ScrollPaneStyle style) {
    super(scrollee, style);
    setFadeScrollBars(false);
    addListener(new ScrollFocusListener(this));
  }
}

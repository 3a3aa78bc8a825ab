/*
 * A full-screen confirmation for skipping the tutorial: a 0.8 dim, a centred 550 by 250 panel with
 * the skip prompt, and Skip and Cancel buttons. It starts hidden and transparent. Skip's listener
 * gets a FadeOutAndRunAction wrapping TutorialSkipAction, whose onFire calls tutorial.finish().
 * Cancel's listener gets the overlay. Both listeners share one EnableButtonsAction.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

public class TutorialDialog extends EmptyWidgetGroup {

        final NotifyingLabel messageLabel;
        final PlainTable messageTable;
        final PanelGroup panel;

        TextDot cancelButton;
        TextDot skipButton;
        DimBackground dim;

        public TutorialDialog (TutorialFlow tuto, TutorialOverlay dh) {
                setTouchable (Touchable.childrenOnly);
                setVisible (false);
                getColor().a = 0.0f;

                setFillParent (true);

                // The dim fills the whole dialog at 0.8 alpha.
                dim = new DimBackground (0.8f);
                addActor (dim);
                dim.setFillParent (true);

                panel = new PanelGroup (550, 250);
                addActor (panel);

                messageTable = new PlainTable();
                addActor (messageTable);
                messageTable.setTouchable (Touchable.disabled);
                messageLabel = new NotifyingLabel ("", UiStyles.labelStyleOsans16);
                messageTable.add (messageLabel).growX().expandY().top();
                messageLabel.setText (S.TUTORIAL.SKIP);
                messageLabel.setWrap (true);
                messageLabel.setAlignment (Align.topLeft);

                final TutorialSkipAction skip = new TutorialSkipAction (this, tuto);
                final FadeOutAndRunAction playSkip = new FadeOutAndRunAction (this, skip);
                final EnableButtonsAction enable = new EnableButtonsAction (this);

                skipButton = new TextDot (S.G.SKIP);
                addActor (skipButton);
                skipButton.addListener (new DisableButtonsClick (this, playSkip, enable));

                cancelButton = new TextDot (S.G.CANCEL);
                addActor (cancelButton);
                cancelButton.addListener (new DisableButtonsAndToggleClick(this, dh, enable));
        }

        @Override
        public void act (float delta) {
                super.act (delta);
                // Once the dialog is hidden, both buttons are re-enabled if Skip is disabled, so
                // they work the next time it is shown. Only Skip's state is checked, which treats
                // the two buttons as disabled together.
                if (!isVisible())
                        if (skipButton.getTouchable() == Touchable.disabled) {
                                skipButton.setTouchable (Touchable.enabled);
                                cancelButton.setTouchable (Touchable.enabled);
                        }
        }

        @Override
        public void layout() {
                super.layout();

                panel.setPosition (getWidth() / 2, getHeight() / 2, Align.center);

                // Example: on a 1280 by 720 screen the panel sits at (365, 235), and the text area
                // is at (405, 275) with size 490 by 160.
                messageTable.setBounds (panel.getX() + 40, panel.getY() + 40, panel.getWidth() - 60, panel.getHeight() - 90);
                skipButton.setWidth (120);
                cancelButton.setWidth (120);
                // The two 120 px buttons sit 30 px apart around the centre line, with their
                // bottoms 40 px above the panel's bottom. At a width of 1280, Skip spans 505 to
                // 625 and Cancel spans 655 to 775.
                skipButton.setPosition (getWidth() / 2 - 15, panel.getY() + 40, Align.bottomRight);
                cancelButton.setPosition (getWidth() / 2 + 15, panel.getY() + 40, Align.bottomLeft);
        }

}

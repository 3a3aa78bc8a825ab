/*
 * A help button with a help icon and an optional upper-case label. It has no action of its own: on
 * each click, HelpButtonListener runs whatever Runnable was last passed to setCallback. Its width
 * is 29 plus the label's preferred width, or 29 alone without a label, and its height is
 * CPanel.tabBarHeight.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.telnetia.wu.appwu.i18n.S;

public class HelpButton extends BaseButton2 {
        
        private final TextureImage icon;
        private final NotifyingLabel helpLabel;                
        /**
         * Null until setCallback is called; CPanel installs it when a NavigationEvent arrives.
         */
        Runnable callback;
        
        public HelpButton () {
                this (true);
        }
        
        public HelpButton (boolean showTitle) {
        
                icon = new TextureImage ("icons/icon_help.png");
                // Runs layout again once the icon texture has loaded, so the icon gets its size
                // and position.
                icon.setLoadListener (this::invalidate);
                icon.setScaling (Scaling.fit);
                addActor (icon);
                addListener (new HelpButtonListener(this));
                
                if (showTitle) {
                        helpLabel = new NotifyingLabel (S.G.HELP.toUpperCase(), UiStyles.labelStyleRoboto14Cyan);
                        addActor (helpLabel);
                        setSize (29 + helpLabel.getPrefWidth(), CPanel.tabBarHeight);
                } else {
                        helpLabel = null;
                        setSize (29, CPanel.tabBarHeight);
                }
                
        }
        
        public void setCallback (Runnable f) {
                callback = f;
        }
        
        /**
         * Overridden with an empty body, so nothing happens when the base class applies a state.
         */
        @Override
        protected void applyState () {}
        
        @Override
        public void layout () {
                super.layout();
                icon.setSize (24, 24);
                // The 24 px icon is flush right and centred vertically; the label starts 5 px from
                // the left edge.
                icon.setPosition (getWidth(), getHeight()/2, Align.right);
                if (helpLabel != null) {
                        helpLabel.setAlignment (Align.left);
                        helpLabel.setPosition (5, getHeight()/2, Align.left);
                }
        }
        
}

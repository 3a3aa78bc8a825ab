/*
 * The base page for a CPanel tab. It starts hidden, runs onFirstShow once on its first show() for
 * lazy setup, and calls onResize after every setSize. CPanel.switchToTab calls show, setSize and
 * hide on it, and subclasses override the hook methods.
 */
package unnamed;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.utils.Disposable;

public class Tab extends EmptyWidgetGroup implements Disposable {

        public CPanel owner;

        public String title;
        public TexturedImage titleIcon;

        public ShapeRenderer shapeRenderer;

        /**
         * Stays true until the first show() has finished running onFirstShow.
         */
        private boolean firstShow = true;

        public Tab(String title, CPanel owner) {
                this.owner = owner;
                this.title = title;
                this.shapeRenderer = owner.shapeRenderer;
                setVisible(false);
        }

        /**
         * Icon-titled tab; title stays null, so code that shows titles must handle a missing text
         * title.
         */
        public Tab (TexturedImage titleIcon, CPanel owner) {
                this.owner = owner;
                this.title = null;
                this.titleIcon = titleIcon;
                this.shapeRenderer = owner.shapeRenderer;
                setVisible (false);
        }

        private boolean isFirstShow() {
                return firstShow;
        }

        /** собственно init() */
        protected void onFirstShow()  {}

        /**
         * Hook called after each setSize, including the size CPanel sets on every tab switch.
         */
        public void onResize () {}

        @Override
        public void setSize (float width, float height) {
                super.setSize (width, height);
                onResize();
        }

        protected void show() {
                setVisible(true);
                if (isFirstShow()) {
                        onFirstShow();
                        // The flag is cleared only after onFirstShow returns, so later shows skip
                        // the setup.
                        firstShow = false;
                }
        }

        protected void hide() {
                setVisible(false);
        }

        protected float getContentWidth() {
                // Leaves a 30 px margin on each side; a 1010 px wide tab has 950 px of content
                // width.
                return getWidth() - 30f - 30f;
        }

        protected float getContentHeight() {
                return getHeight() - 30f - 30f;
        }

        @Override
        public void dispose () {
        }

        /**
         * Subclasses can override this to give their tab-bar button a different click handler.
         */
        protected EventListener createClickListener (CPanel owner, TabButton button) {
                return new TabClickListener(this, owner, button);
        }

}

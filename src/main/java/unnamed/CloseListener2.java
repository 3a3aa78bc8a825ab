package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CloseListener2 extends ClickListener {
        final CategoryPanel panel;
        final UiState mainScreen;

        CloseListener2(CategoryPanel panel, UiState mainScreen) {
            this.panel = panel;
            this.mainScreen = mainScreen;
        }

        /**
         * Resets the shared mode to 0 and posts TabEvent(0) before hiding the owner. Listeners of
         * the event therefore already see the reset mode.
         */
        @Override
        public void clicked(InputEvent event, float x, float y) {
            super.clicked(event, x, y);
            UiState.mode.set(0);
            Services.eventBus.post(new TabEvent(0));
            mainScreen.owner.hide();
        }
    }

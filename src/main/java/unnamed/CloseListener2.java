package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CloseListener2 extends ClickListener {
        final CategoryPanel panel;
        final HotkeyPanel mainScreen;

        CloseListener2(CategoryPanel panel, HotkeyPanel mainScreen) {
            this.panel = panel;
            this.mainScreen = mainScreen;
        }

        /**
         * Resets the shared mode to 0 and posts CountHolder(0) before hiding the owner. Listeners of
         * the event therefore already see the reset mode.
         */
        @Override
        public void clicked(InputEvent event, float x, float y) {
            super.clicked(event, x, y);
            HotkeyPanel.mode.setValue(0);
            AppContext.eventBus.post(new CountHolder(0));
            mainScreen.owner.hide();
        }
    }

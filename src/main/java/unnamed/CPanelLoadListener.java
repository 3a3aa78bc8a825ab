package unnamed;

import com.badlogic.gdx.utils.Align;

class CPanelLoadListener implements LoadListener {
    final CPanelView panel;

    CPanelLoadListener(CPanelView panel) {
        this.panel = panel;
    }

    @Override
    public void loadEnd() {
        // This runs after loading, so the border's size is known.
        panel.border.setPosition(panel.getWidth() / 2f + 2f, -5f, Align.bottom);
    }

}

package unnamed;

class CPanelLoadListener implements LoadListener {
    final CPanelView panel;

    CPanelLoadListener(CPanelView panel) {
        this.panel = panel;
    }

    @Override
    public void loadEnd() {
        // This runs after loading, so the border's size is known; 4 anchors its bottom centre.
        panel.border.setPosition(panel.getWidth() / 2f + 2f, -5f, 4);
    }

}

/*
 * One-shot action that puts new text into the bottom bubble, stores the alignment flags the
 * overlay's layout reads, makes that bubble current and fades it in; invalidate re-runs layout
 * with the new flags.
 */
package unnamed;

class SetTextAction extends OneShotAction {

    final String text;
    final boolean bottom;
    final boolean top;

    final TutorialOverlay overlay;

    SetTextAction(TutorialOverlay p_overlay, String p_text, boolean p_bottom, boolean p_top) {
        overlay = p_overlay;
        text = p_text;
        bottom = p_bottom;
        top = p_top;
    }

    @Override
    public void onFire() {
        super.onFire();

        overlay.bubbleBottom.label.setText(text);

        overlay.alignBottom = bottom;
        overlay.alignTop = top;
        overlay.current = overlay.bubbleBottom;

        overlay.current.addAction(overlay.fadeAction(true));
        overlay.current.invalidate();
    }
}

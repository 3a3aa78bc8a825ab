/*
 * Table row for one saved login, with its preferred height fixed at 40 to match its cells.
 */
package unnamed;

class SavedDataRow extends PaddedRowTable {
    final SavedDataPanel panel;

    SavedDataRow(SavedDataPanel panel, int spaceX) {
        super(spaceX);
        this.panel = panel;
    }

    @Override
    public float getPrefHeight() {
        return 40.0f;
    }
} // end class SavedDataRow

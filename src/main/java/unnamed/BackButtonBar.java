/*
 * Button whose only face is a white-scheme BackButton.
 */
package unnamed;

public class BackButtonBar extends BaseButton2 {
    public BackButtonBar() {
        setPrimaryFace(new BackButton(new WhiteColorScheme()));

        setSize(getPrefWidth(), getPrefHeight());
    }
}

/*
 * An option style holder that sets its label style to UiStyles.labelStyleOsans16 when it is
 * created.
 */
package unnamed;

final class DefaultListAdapter extends OptionStyleHolder {
    DefaultListAdapter() {
        labelStyle = UiStyles.labelStyleOsans16;
    }
}

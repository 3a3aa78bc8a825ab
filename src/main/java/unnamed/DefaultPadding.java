/*
 * The padding used by the no-argument ResizablePanel constructor.
 */
package unnamed;

class DefaultPadding extends Padding {
    DefaultPadding() {
        left = 27;
        right = 18;
        top = 12;
        bottom = 23;
    }
}

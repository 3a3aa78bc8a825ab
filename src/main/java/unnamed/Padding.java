/*
 * Four public inset values that ResizablePanel.resizeTo adds around a content size.
 */
package unnamed;

class Padding {
    public int left;
    public int right;
    public int top;
    public int bottom;
}

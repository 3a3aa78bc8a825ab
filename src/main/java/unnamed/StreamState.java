/*
 * Plain public-field holder for a byte array and stream counters.
 */
package unnamed;

public class StreamState {
    public byte[] data;
    public int offset;
    public int length;
    public int mark;
    public int count;
    public long bitsRead;
    public long bytesRead;
}

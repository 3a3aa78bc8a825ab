/*
 * Empty base type for messages that TypedHandler instances match by exact class.
 */
package unnamed;

public abstract class Message {
}

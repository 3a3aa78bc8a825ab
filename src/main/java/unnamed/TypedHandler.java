/*
 * Handles messages of one type; matches accepts only that exact class, not its subclasses.
 */
package unnamed;

public abstract class TypedHandler<T extends Message> {
	private final Class<T> type;
	
	public TypedHandler (Class<T> type) {
		this.type = type;
	}
	
	public abstract void handle (T data);
	
	public boolean matches (T data) {
		return data.getClass() == type;
	}
}

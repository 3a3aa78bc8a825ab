package unnamed;

import java.lang.reflect.AccessibleObject;

/**
 * For Java 9 and later, where a member of a package that its module does not open refuses access:
 * such a member is left inaccessible instead of throwing.
 */
final class ModuleAccessor extends ReflectionAccessor {
	@Override
	public void makeAccessible(AccessibleObject object) {
		// trySetAccessible returns false instead of throwing; the result is ignored here.
		object.trySetAccessible();
	}
}

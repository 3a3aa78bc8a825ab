/*
 * Reflection accessor that makes any given field, method or constructor accessible by switching
 * off Java language access checks.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

/*
 * ---------------------------------------
 * 可访问配置
 * ---------------------------------------
 */
final class AccessibleEnabler extends ReflectionAccessor {
	@Override
	public void makeAccessible(AccessibleObject object) {
		object.setAccessible(true);
	}
}

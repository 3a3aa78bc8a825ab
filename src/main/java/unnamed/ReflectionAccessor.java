package unnamed;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

/**
 * Exactly one implementation is chosen, once, when the class initializes, by the running major
 * Java version.
 */
public abstract class ReflectionAccessor {
	/** Singleton instance for all ReflectionAccessor's */
	private static final ReflectionAccessor instance;

	/**
	 * getInstance() never returns null, because the static block always assigns one of two
	 * subclasses.
	 */
	public abstract void makeAccessible(AccessibleObject ao);

	/** Getter function for the singleton instance of ReflectionAccessor */
	public static ReflectionAccessor getInstance() {
		return instance;
	}

	static {
		// Depending on the java version create the correct implementation
		instance = JavaVersion.getMajorJavaVersion() < 9 ? new AccessibleEnabler() : new ModuleAccessor();
	}
}

/*
 * Six weapon states; StateChangeListener forwards changes between them to the dial indicator.
 */
package unnamed;

public enum WeaponState{

    		ENABLED,
    		DISABLED,
    		ACTIVE,
    		RELOAD,
    		ACTIVE_RELOAD,
    		HIDDEN;
    }

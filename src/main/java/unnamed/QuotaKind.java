/*
 * Identifies each quota type; the type's name is part of the stored setting keys.
 */
package unnamed;

public enum QuotaKind
{
    APP_TRACKING_SUCCESS_PURCHASE
}

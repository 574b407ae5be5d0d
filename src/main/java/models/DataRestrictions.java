package models;

/**
 * What user data the SDK may use.
 */
public interface DataRestrictions {
}

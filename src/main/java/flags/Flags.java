/*
 * Holds two nullable Boolean flags; null means not yet set.
 */
package flags;

public final class Flags {

    public Boolean first;

    public Boolean second;
}

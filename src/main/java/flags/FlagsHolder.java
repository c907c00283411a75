/*
 * One shared Flags instance; every reader sees the same mutable fields.
 */
package flags;

public final class FlagsHolder {

    public static final Flags flags = new Flags();
}

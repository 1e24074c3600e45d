/*
 * Holds integer ids for bindable variables, which the mapper maps back to names.
 */
package co.pridetix.tribeinfluencer;

public class BR {
    public static final int _all = 0;

    public static final int badge = 1;

    public static final int context = 2;

    public static final int interactionDelegate = 3;

    public static final int notification = 4;
}

/*
 * Declares a final class implementing j5.b_2 with no members of its own.
 */
package db.room;

public final class OpenHelperFactory implements j5.b_2 {
}

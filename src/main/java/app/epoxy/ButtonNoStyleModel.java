/*
 * Empty marker type, returned by the button model's setter for chaining.
 */
package app.epoxy;

public interface ButtonNoStyleModel {
}

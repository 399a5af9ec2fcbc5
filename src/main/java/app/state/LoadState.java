/*
 * Three constants; their declaration order fixes ordinals 0, 1 and 2.
 */
package app.state;

public enum LoadState {
	DEFAULT,
	DISABLED,
	LOADING,
}

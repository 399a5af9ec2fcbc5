/*
 * Single-method contract: implementers define a no-argument, no-result reset.
 */
package app.ecommerce.handlers;

public interface Resettable {
    void reset();
}

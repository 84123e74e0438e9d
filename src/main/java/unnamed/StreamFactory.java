/*
 * Declares no methods; CallStream.setFactory takes it as its factory.
 */
package unnamed;

interface StreamFactory {
}

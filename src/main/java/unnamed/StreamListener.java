/*
 * Declares no methods; CallStream.start takes it as the stream's listener.
 */
package unnamed;

interface StreamListener {
}

/*
 * Declares no methods; CallStream.setCompressor takes it as its compressor.
 */
package unnamed;

interface StreamCompressor {
}

/*
 * Declares no methods; CallStream.setEncoder takes it as its encoder.
 */
package unnamed;

interface StreamEncoder {
}

/*
 * Declares no methods; CallStream.setExecutor takes it as its executor.
 */
package unnamed;

interface StreamExecutor {
}

/*
 * Declares no methods; CallStream.setTraceContext takes it for tracing.
 */
package unnamed;

interface TraceContext {
}

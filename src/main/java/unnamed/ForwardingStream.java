/*
 * Decorator for CallStream: each overridden operation is passed unchanged to the stream that
 * delegate() returns. A subclass only supplies that stream and overrides the calls it wants to
 * intercept. delegate() is called afresh on every forwarded call, so the target may change between
 * calls. Nothing is buffered, so calls reach the delegate in the order they are made.
 */
package unnamed;

import com.google.common.base.MoreObjects;

import java.io.InputStream;

abstract class ForwardingStream implements CallStream {

	@Override
	public void setCompressor(StreamCompressor compressor) {
		delegate().setCompressor(compressor);
	}

	@Override
	public void setEncoder(StreamEncoder encoder) {
		delegate().setEncoder(encoder);
	}

	@Override
	public boolean isReady() {
		return delegate().isReady();
	}

	@Override
	public void setLength(int length) {
		delegate().setLength(length);
	}

	@Override
	public void request(int numMessages) {
		delegate().request(numMessages);
	}

	@Override
	public void flush() {
		delegate().flush();
	}

	@Override
	public void setMaxInboundMessageSize(int maxInboundMessageSize) {
		delegate().setMaxInboundMessageSize(maxInboundMessageSize);
	}

	@Override
	public void setFactory(StreamFactory factory) {
		delegate().setFactory(factory);
	}

	@Override
	public void setExecutor(StreamExecutor directExecutor) {
		delegate().setExecutor(directExecutor);
	}

	@Override
	public void setAuthority(String inAuthority) {
		delegate().setAuthority(inAuthority);
	}

	@Override
	public void halfClose() {
		delegate().halfClose();
	}

	@Override
	public void start(StreamListener listener) {
		delegate().start(listener);
	}

	@Override
	public void setTraceContext(TraceContext statsTraceContext) {
		delegate().setTraceContext(statsTraceContext);
	}

	@Override
	public void writeMessage(InputStream message) {
		delegate().writeMessage(message);
	}

	@Override
	public void complete() {
		delegate().complete();
	}

	@Override
	public void setMessageCompression(boolean compressed) {
		delegate().setMessageCompression(compressed);
	}

	/**
	 * Must return a non-null stream whenever a forwarded method or toString runs, since each of
	 * them calls into it.
	 */
	protected abstract CallStream delegate();

	/**
	 * Describes the delegate through its own toString, using Guava's MoreObjects helper.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("delegate", delegate()).toString();
	}
}

/*
 * Declares, without implementing, what a client call stream takes: setters for compression,
 * encoding, length, size limit, factory, executor, authority and tracing, plus start with a
 * listener, message writing, request, flush, halfClose and complete.
 */
package unnamed;

import java.io.InputStream;

/**
 * The calls of a client call stream.
 */
interface CallStream {
	void setCompressor(StreamCompressor compressor);

	void setEncoder(StreamEncoder encoder);

	boolean isReady();

	void setLength(int length);

	void request(int numMessages);

	void flush();

	void setMaxInboundMessageSize(int maxInboundMessageSize);

	void setFactory(StreamFactory factory);

	void setExecutor(StreamExecutor directExecutor);

	void setAuthority(String inAuthority);

	void halfClose();

	void start(StreamListener listener);

	void setTraceContext(TraceContext statsTraceContext);

	void writeMessage(InputStream message);

	void complete();

	void setMessageCompression(boolean compressed);
}

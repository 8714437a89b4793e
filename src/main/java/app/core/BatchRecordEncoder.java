/*
 * Appends a BatchRecord as {request=...}, handing its one request field back to the EncoderConfig,
 * so the nested record is written by the encoder registered for its type.
 */
package app.core;

import encoders.FallbackEncoder;

import encoding.EncoderConfig;

import events.BatchRecord;

/**
 * Writes a BatchRecord as {request=...}.
 */
public final class BatchRecordEncoder implements FallbackEncoder {
    public static final BatchRecordEncoder INSTANCE = new BatchRecordEncoder();

    @Override
    public void encode(Object value, StringBuilder out, EncoderConfig config) {
        out.append("{request=");
        // The config chooses the encoder by the runtime type of request; a RequestRecord comes out
        // in its own braces inside these.
        config.encode(((BatchRecord) value).request, out);
        out.append('}');
    }
}

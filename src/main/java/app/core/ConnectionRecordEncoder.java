/*
 * Appends a ConnectionRecord as {networkType=...}. The field is written through the EncoderConfig,
 * so a plain number such as 1 comes out as 1, with no quotes.
 */
package app.core;

import encoders.FallbackEncoder;

import encoding.EncoderConfig;

import events.ConnectionRecord;

/**
 * Writes a ConnectionRecord as {networkType=...}.
 */
public final class ConnectionRecordEncoder implements FallbackEncoder {
    public static final ConnectionRecordEncoder INSTANCE = new ConnectionRecordEncoder();

    @Override
    public void encode(Object value, StringBuilder out, EncoderConfig config) {
        out.append("{networkType=");
        // The config picks the output form from the runtime type of networkType.
        config.encode(((ConnectionRecord) value).networkType, out);
        out.append('}');
    }
}

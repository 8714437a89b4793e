/*
 * Appends a ClientRecord as {device=...}. The device field goes back through the EncoderConfig, so
 * the nested DeviceRecord is written by its own registered encoder.
 */
package app.core;

import encoders.FallbackEncoder;

import encoding.EncoderConfig;

import events.ClientRecord;

/**
 * Writes a ClientRecord as {device=...}.
 */
public final class ClientRecordEncoder implements FallbackEncoder {
    public static final ClientRecordEncoder INSTANCE = new ClientRecordEncoder();

    @Override
    public void encode(Object value, StringBuilder out, EncoderConfig config) {
        out.append("{device=");
        // A DeviceRecord here gives the nested form {device={model=P7}} when its model is P7.
        config.encode(((ClientRecord) value).device, out);
        out.append('}');
    }
}

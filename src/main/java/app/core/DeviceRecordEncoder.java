/*
 * Appends a DeviceRecord as {model=...}. The model value is handed to the EncoderConfig rather
 * than appended directly, so its form comes from the registry.
 */
package app.core;

import encoders.FallbackEncoder;

import encoding.EncoderConfig;

import events.DeviceRecord;

/**
 * Writes a DeviceRecord as {model=...}.
 */
public final class DeviceRecordEncoder implements FallbackEncoder {
    public static final DeviceRecordEncoder INSTANCE = new DeviceRecordEncoder();

    @Override
    public void encode(Object value, StringBuilder out, EncoderConfig config) {
        out.append("{model=");
        // A model of "P7" is written bare, giving {model=P7}.
        config.encode(((DeviceRecord) value).model, out);
        out.append('}');
    }
}

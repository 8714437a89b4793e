/*
 * Appends an EventRecord as {timeMs=...,connection=...}. Each field goes back through the
 * EncoderConfig, so a nested ConnectionRecord gets its own braces.
 */
package app.core;

import encoders.FallbackEncoder;

import encoding.EncoderConfig;

import events.EventRecord;

/**
 * Writes an EventRecord as {timeMs=...,connection=...}.
 */
public final class EventRecordEncoder implements FallbackEncoder {
    public static final EventRecordEncoder INSTANCE = new EventRecordEncoder();

    @Override
    public void encode(Object value, StringBuilder out, EncoderConfig config) {
        EventRecord event = (EventRecord) value;
        // The field order is fixed: timeMs first, then connection. For 42 and networkType 1 this
        // writes {timeMs=42,connection={networkType=1}}.
        out.append("{timeMs=");
        config.encode(event.timeMs, out);
        out.append(",connection=");
        config.encode(event.connection, out);
        out.append('}');
    }
}

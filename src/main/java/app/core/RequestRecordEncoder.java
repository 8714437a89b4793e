/*
 * Appends a RequestRecord as {client=...,event=...}. It delegates both fields to the
 * EncoderConfig, which is how a whole BatchRecord tree gets written by nested calls.
 */
package app.core;

import encoders.FallbackEncoder;

import encoding.EncoderConfig;

import events.RequestRecord;

/**
 * Writes a RequestRecord as {client=...,event=...}.
 */
public final class RequestRecordEncoder implements FallbackEncoder {
    public static final RequestRecordEncoder INSTANCE = new RequestRecordEncoder();

    @Override
    public void encode(Object value, StringBuilder out, EncoderConfig config) {
        RequestRecord request = (RequestRecord) value;
        // The order is client, then event, separated by a bare comma with no space, matching what
        // the registry test expects.
        out.append("{client=");
        config.encode(request.client, out);
        out.append(",event=");
        config.encode(request.event, out);
        out.append('}');
    }
}

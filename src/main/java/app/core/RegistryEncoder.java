/*
 * Writes the fixed text {} for any value it is given; it never reads the value or the config.
 */
package app.core;

import encoders.FallbackEncoder;

import encoding.EncoderConfig;

/**
 * Encoder registered for TypeRegistry: it has no instance fields, so it writes {}.
 */
public final class RegistryEncoder implements FallbackEncoder {
    public static final RegistryEncoder INSTANCE = new RegistryEncoder();

    @Override
    public void encode(Object value, StringBuilder out, EncoderConfig config) {
        // The value is ignored, so null or any other object also gives {}.
        out.append("{}");
    }
}

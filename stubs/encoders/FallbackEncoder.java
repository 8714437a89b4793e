// Stands in for the transport runtime's object encoder (the type of every encoder and of the fallback)
package encoders;

import encoding.EncoderConfig;

public interface FallbackEncoder {
    /** Writes value to out; config encodes nested values. */
    void encode(Object value, StringBuilder out, EncoderConfig config);
}

// Stands in for the transport runtime's encoder configuration
package encoding;

import encoders.FallbackEncoder;

import java.util.Map;

public final class EncoderConfig {
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final FallbackEncoder fallback;

    public EncoderConfig(Map objectEncoders, Map valueEncoders, FallbackEncoder fallback) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }

    /** Writes value to out with the encoder of its class, else a value encoder, else the fallback. */
    public void encode(Object value, StringBuilder out) {
        Object encoder = objectEncoders.get(value.getClass());
        if (encoder == null) {
            encoder = valueEncoders.getOrDefault(value.getClass(), fallback);
        }
        ((FallbackEncoder) encoder).encode(value, out, this);
    }
}

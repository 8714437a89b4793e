// Stands in for the transport runtime's default encoders
package defaults;

import encoders.FallbackEncoder;

public final class DefaultEncoders {
    /** Writes a value of a type without an encoder as its string form. */
    public static final FallbackEncoder fallback = (value, out, config) -> out.append(value);
}

/*
 * A kotlinx.serialization SerializationException that carries only a message string.
 */
package encoding;

public final class EncodingError extends kotlinx.serialization.SerializationException {
    public EncodingError(String str) {
        super(str);
    }
}

package encoding;

/**
 * Serialization error that carries only a message.
 */
public final class EncodingError extends errors.SerializationError {
    public EncodingError(String str) {
        super(str);
    }
}

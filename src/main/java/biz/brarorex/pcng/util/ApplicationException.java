package biz.brarorex.pcng.util;

/**
 * Unchecked exception for application errors, with an optional cause.
 */
public class ApplicationException extends RuntimeException {

    public ApplicationException(String message) {
        super(message);
    }

    /**
     * With only a cause, the message becomes cause.toString(), as RuntimeException does.
     */
    public ApplicationException(Throwable cause) {
        super(cause);
    }

    public ApplicationException(String message, Throwable cause) {
        super(message, cause);
    }
}

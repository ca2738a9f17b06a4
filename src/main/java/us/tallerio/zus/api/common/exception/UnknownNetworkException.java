/*
 * NetworkException with a fixed message whose getStrIdentifier always returns the key
 * unknown_network_error; it keeps no per-instance state.
 */
package us.tallerio.zus.api.common.exception;

public class UnknownNetworkException extends NetworkException {

    public UnknownNetworkException() {
        super("Unknown Network Exception");
    }

    @Override
    public String getStrIdentifier() {
        return UNKNOWN_NETWORK_ERROR;
    }

    private static final String UNKNOWN_NETWORK_ERROR = "unknown_network_error";
}

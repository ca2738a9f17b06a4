/*
 * NetworkException with a fixed message whose getStrIdentifier always returns the key
 * no_network_connected; it keeps no per-instance state.
 */
package us.tallerio.zus.api.common.exception;

public class NoNetworkConnected extends NetworkException {

    public NoNetworkConnected() {
        super("No Network Connected");
    }

    @Override
    public String getStrIdentifier() {
        return NO_NETWORK_CONNECTED;
    }

    private static final String NO_NETWORK_CONNECTED = "no_network_connected";
}

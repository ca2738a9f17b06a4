/*
 * Abstract checked exception whose subclasses each supply a string key through getStrIdentifier.
 */
package us.tallerio.zus.api.common.exception;

public abstract class NetworkException extends Exception {
    public NetworkException(String message) {
        super(message);
    }

    public abstract String getStrIdentifier();
}

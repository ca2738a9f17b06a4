/*
 * Abstract checked exception base for the HTTP error types, holding only a message.
 */
package us.tallerio.zus.api.common.exception;

public abstract class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }
}

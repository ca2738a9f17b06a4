/*
 * Concrete HttpException subtype, separate from the client one, holding only its message.
 */
package us.tallerio.zus.api.common.exception;

public class HttpServerException extends HttpException {
    public HttpServerException(String message) {
        super(message);
    }
}

/*
 * Concrete HttpException subtype that stores nothing beyond its message.
 */
package us.tallerio.zus.api.common.exception;

public class HttpClientException extends HttpException {
    public HttpClientException(String message) {
        super(message);
    }
}

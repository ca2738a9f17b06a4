/*
 * Unchecked exception that carries only a message; the fillInStackTrace override returns at once,
 * so no stack trace is recorded.
 */
package us.tallerio.zus.app.domain.interfactor;

public class TargetVehicleNotFoundException extends RuntimeException {

    public TargetVehicleNotFoundException(String message) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}

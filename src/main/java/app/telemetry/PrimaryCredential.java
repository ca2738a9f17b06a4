/*
 * Credential subtype that hands its token straight to the base constructor.
 */
package app.telemetry;

/**
 * Primary 凭证
 */

public class PrimaryCredential extends Credential {

    public PrimaryCredential(String credential) {
        super(credential);
    }
}

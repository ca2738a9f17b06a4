/*
 * Credential subtype that hands its token straight to the base constructor.
 */
package app.telemetry;

/**
 * Secondary 凭证
 */

public class SecondaryCredential extends Credential {

    public SecondaryCredential(String credential) {
        super(credential);
    }
}

/*
 * Credential subtype that hands its token straight to the base constructor.
 */
package app.telemetry;

/**
 * Tertiary 凭证
 */

public class TertiaryCredential extends Credential {

    public TertiaryCredential(String credential) {
        super(credential);
    }
}

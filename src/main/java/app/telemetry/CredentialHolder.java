/*
 * Declares a public class with no fields or methods.
 */
package app.telemetry;

public class CredentialHolder {
}

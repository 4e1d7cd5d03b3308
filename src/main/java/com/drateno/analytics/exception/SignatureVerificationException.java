package com.drateno.analytics.exception;

/**
 * Thrown by Yodo1AnalyticsHelper when the package signature does not pass the check.
 */
public class SignatureVerificationException extends Exception {

    public SignatureVerificationException() {
        super("Signature verification failed");
    }
}

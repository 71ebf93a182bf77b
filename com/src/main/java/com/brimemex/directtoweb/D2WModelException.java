/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.brimemex.directtoweb;

public class D2WModelException extends RuntimeException {
    private static final long serialVersionUID = 5753140822296442933L;

    public D2WModelException(String message) {
        super(message);
    }
}

/*
 * Checked exception carrying only a message; callers must catch or declare it.
 */
package com.belnonor.verification.exceptions;

public class ConfigBuilderException extends Exception {
    public ConfigBuilderException(String message) {
        super(message);
    }
}

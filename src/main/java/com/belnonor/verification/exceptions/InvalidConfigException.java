/*
 * Checked exception the Config constructor throws when a required value is blank.
 */
package com.belnonor.verification.exceptions;

public class InvalidConfigException extends Exception {
    public InvalidConfigException(String message) {
        super(message);
    }
}

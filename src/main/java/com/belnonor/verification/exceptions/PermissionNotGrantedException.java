package com.belnonor.verification.exceptions;

/**
 * Thrown when a permission the verification needs is missing. The message is the permission name.
 */
public class PermissionNotGrantedException extends Exception {
    public PermissionNotGrantedException(String permission) {
        super(permission);
    }
}

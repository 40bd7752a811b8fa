/*
 * Data holder for a check-in result with two flags, an email and a status code that starts at 0.
 * Its boxed migratable flag stays null until set, so callers must handle null before unboxing.
 */
package com.veltevik.kaodimuserapp.models;

public class Checkin {

    public boolean has_f;
    public boolean needs_verify_phone;
    public String email;
    public int statusCode = 0;

    public Boolean migratable;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    public Boolean getMigratable() {
        return migratable;
    }

    public void setMigratable(Boolean migratable) {
        this.migratable = migratable;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}

/*
 * Search input: a term plus the preferred timezone as an int.
 */
package com.veltevik.kaodimuserapp.models;

public class RequestSearchData {


    public int preferred_timezone;
    public String term;
}

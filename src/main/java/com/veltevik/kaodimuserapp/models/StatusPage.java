package com.veltevik.kaodimuserapp.models;

/**
 * A status page link: its URL and its display text.
 */
public class StatusPage {
    public String url;
    public String text;
}

package com.veltevik.messenger.models;

/**
 * The state of a business profile, as the server sends it. The messenger only carries it.
 */
public class State {
}

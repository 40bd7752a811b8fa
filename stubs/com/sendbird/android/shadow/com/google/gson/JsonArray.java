// Stands in for the Gson copy that SendBird Chat SDK v3 ships under its "shadow" package (the SDK
// is not served here): a thin face over the real Gson (com.google.gson), with the members the
// SyncManager copy calls.
package com.sendbird.android.shadow.com.google.gson;

public final class JsonArray extends JsonElement {
    public JsonArray() {
        this(new com.google.gson.JsonArray());
    }

    JsonArray(com.google.gson.JsonArray array) {
        super(array);
    }

    private com.google.gson.JsonArray array() {
        return (com.google.gson.JsonArray) mElement;
    }

    public int size() {
        return array().size();
    }

    public JsonElement get(int i) {
        return wrap(array().get(i));
    }

    public void add(String value) {
        array().add(value);
    }
}

// Stands in for the Gson copy that SendBird Chat SDK v3 ships under its "shadow" package (the SDK
// is not served here): a thin face over the real Gson (com.google.gson), with the members the
// SyncManager copy calls.
package com.sendbird.android.shadow.com.google.gson;

public final class JsonObject extends JsonElement {
    public JsonObject() {
        this(new com.google.gson.JsonObject());
    }

    JsonObject(com.google.gson.JsonObject object) {
        super(object);
    }

    private com.google.gson.JsonObject object() {
        return (com.google.gson.JsonObject) mElement;
    }

    public JsonElement get(String memberName) {
        return wrap(object().get(memberName));
    }

    public void addProperty(String property, String value) {
        object().addProperty(property, value);
    }

    public void add(String property, JsonElement value) {
        object().add(property, value == null ? null : value.mElement);
    }
}

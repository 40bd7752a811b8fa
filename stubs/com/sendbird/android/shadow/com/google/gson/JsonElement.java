// Stands in for the Gson copy that SendBird Chat SDK v3 ships under its "shadow" package (the SDK
// is not served here): a thin face over the real Gson (com.google.gson), with the members the
// SyncManager copy calls.
package com.sendbird.android.shadow.com.google.gson;

public class JsonElement {
    final com.google.gson.JsonElement mElement;

    JsonElement(com.google.gson.JsonElement element) {
        mElement = element;
    }

    static JsonElement wrap(com.google.gson.JsonElement e) {
        if (e == null) {
            return null;
        }
        if (e.isJsonObject()) {
            return new JsonObject(e.getAsJsonObject());
        }
        if (e.isJsonArray()) {
            return new JsonArray(e.getAsJsonArray());
        }
        return new JsonElement(e);
    }

    public JsonObject getAsJsonObject() {
        return new JsonObject(mElement.getAsJsonObject());
    }

    public JsonArray getAsJsonArray() {
        return new JsonArray(mElement.getAsJsonArray());
    }

    public String getAsString() {
        return mElement.getAsString();
    }

    @Override
    public String toString() {
        return mElement.toString();
    }
}

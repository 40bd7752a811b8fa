// Stands in for SendBird Chat SDK v3 (com.sendbird.android), which no registry here serves:
// a file sent to a channel. The stand-in keeps the file where it lies and gives its file:// URL.
package com.sendbird.android;

import org.json.JSONException;
import org.json.JSONObject;

public class FileMessage extends BaseMessage {
    /** A thumbnail size asked for when sending; the stand-in makes no thumbnails. */
    public static class ThumbnailSize {
        private final int mMaxWidth;
        private final int mMaxHeight;

        public ThumbnailSize(int maxWidth, int maxHeight) {
            mMaxWidth = maxWidth;
            mMaxHeight = maxHeight;
        }

        public int getMaxWidth() {
            return mMaxWidth;
        }

        public int getMaxHeight() {
            return mMaxHeight;
        }
    }

    String mUrl = "";
    String mName = "";
    String mType = "";
    int mSize;

    FileMessage() {
    }

    @Override
    String kind() {
        return "file";
    }

    @Override
    BaseMessage copy() {
        FileMessage m = new FileMessage();
        copyBase(m);
        m.mUrl = mUrl;
        m.mName = mName;
        m.mType = mType;
        m.mSize = mSize;
        return m;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getName() {
        return mName;
    }

    public String getType() {
        return mType;
    }

    public int getSize() {
        return mSize;
    }

    @Override
    void writeJson(JSONObject o) throws JSONException {
        o.put("url", mUrl).put("name", mName).put("type", mType).put("size", mSize);
    }

    @Override
    void readJson(JSONObject o) {
        mUrl = o.optString("url");
        mName = o.optString("name");
        mType = o.optString("type");
        mSize = o.optInt("size");
    }
}

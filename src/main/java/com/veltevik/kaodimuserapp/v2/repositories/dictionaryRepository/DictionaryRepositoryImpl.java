/*
 * Resolves display text by key, trying the session's locale dictionary first, then a string
 * resource of the same name in the app package, then the key itself. Both getString methods follow
 * the same order, and the second also fills format arguments into whichever text it finds.
 */
package com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository;

import android.content.Context;

import com.veltevik.kaodimuserapp.v2.configs.SessionConfig;

import java.util.Map;

/**
 * Represents a Dictionary repository implementation
 */

public class DictionaryRepositoryImpl implements DictionaryRepository {

    protected final Context context;

    public DictionaryRepositoryImpl(Context context) {
        this.context = context;
    }

    @Override
    public String getString(String key) {
        // getIdentifier returns 0 when no string resource has this name, and the resId > 0 check
        // below relies on that.
        final int resId = this.context.getResources().getIdentifier(key, "string", this.context.getPackageName());
        Map<String, String> currentLocaleDictionary = SessionConfig.INSTANCE.getLocaleDictionary();
        String localeString = "";
        if (currentLocaleDictionary != null && currentLocaleDictionary.get(key) != null) {
            localeString = currentLocaleDictionary.get(key);
        }
        // A dictionary entry mapped to an empty value counts as missing and falls through to the
        // resource lookup.
        if (localeString.length() > 0) {
            return localeString;
        } else {
            return (resId > 0) ? this.context.getString(resId) : key;
        }
    }

    @Override
    public String getString(String key, Object... args) {
        final int resId = this.context.getResources().getIdentifier(key, "string", this.context.getPackageName());
        Map<String, String> currentLocaleDictionary = SessionConfig.INSTANCE.getLocaleDictionary();
        String localeString = "";
        if (currentLocaleDictionary != null && currentLocaleDictionary.get(key) != null) {
            localeString = currentLocaleDictionary.get(key);
        }
        if (localeString.length() > 0) {
            return String.format(localeString, args);
        } else {
            // When neither source has the key, args are not applied and the key comes back
            // unformatted.
            return (resId > 0) ? this.context.getString(resId, args) : key;
        }
    }


}

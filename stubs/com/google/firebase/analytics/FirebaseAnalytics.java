// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): a plain
// replacement that writes each event to the log instead of sending it anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics
{
    private static final String TAG = "FirebaseAnalytics";

    private static FirebaseAnalytics sInstance;

    private FirebaseAnalytics()
    {
    }

    /**
     * This stub ignores the context; Firebase's own getInstance uses it to tie the shared instance
     * to the app.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context)
    {
        if (sInstance == null)
            sInstance = new FirebaseAnalytics();
        return sInstance;
    }

    /**
     * params may be null (an event without parameters).
     */
    public void logEvent(String name, Bundle params)
    {
        StringBuilder sb = new StringBuilder(name);
        if (params != null)
        {
            for (String key : params.keySet())
                sb.append(' ').append(key).append('=').append(params.get(key));
        }
        Log.i(TAG, sb.toString());
    }

    public static class Param
    {
        public static final String ITEM_CATEGORY = "item_category";
        public static final String ITEM_NAME = "item_name";
        public static final String CHARACTER = "character";

        protected Param()
        {
        }
    }
}

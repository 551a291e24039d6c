// Stand-in for Firebase Crashlytics (Google's hosted service is not here): records the messages,
// exceptions and user id the app reports, in memory and in the log.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    private final List<String> logs = Collections.synchronizedList(new ArrayList<>());
    private final List<Throwable> exceptions = Collections.synchronizedList(new ArrayList<>());
    private String userId;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void log(String message) {
        logs.add(message);
        Log.i(TAG, message);
    }

    public void recordException(Throwable throwable) {
        exceptions.add(throwable);
        Log.w(TAG, "recorded for user " + userId, throwable);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<String> getLogs() {
        return new ArrayList<>(logs);
    }

    public List<Throwable> getRecordedExceptions() {
        return new ArrayList<>(exceptions);
    }
}

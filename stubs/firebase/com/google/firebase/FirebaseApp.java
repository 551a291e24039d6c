// Stand-in for Firebase's com.google.firebase.FirebaseApp (Google's hosted services are not here):
// initializeApp makes the one app instance; the other Firebase stand-ins need no setup.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) instance = new FirebaseApp();
        return instance;
    }
}

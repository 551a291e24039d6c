// Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignIn. Google's
// sign-in service is not here: the client it makes offers no account (see GoogleSignInClient).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }
}

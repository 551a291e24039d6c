// Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignInClient. Its
// sign-in intent is a plain intent that no screen of this machine answers, so starting it signs
// nobody in: the stand-in offers no account.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public final class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.SIGN_IN";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).putExtra("requestEmail", options.requestEmail);
    }
}

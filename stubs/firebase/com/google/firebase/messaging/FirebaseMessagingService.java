// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: the app's service extends it.
// A push reaches the app when the host calls onMessageReceived with a RemoteMessage, and a new
// token through onNewToken; the base versions do nothing.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/*
 * Keeps the FCM token in shared preferences and registers it with the backend through a Retrofit
 * FirebaseService call. registerToken fetches the current token asynchronously, and its listener
 * saves the token and then registers it. registrar returns without a request for a null or empty
 * token or when no user is logged in. The enqueued call only logs the outcome and records failures
 * in Crashlytics.
 */
package br.com.ralretec.android.util;

import android.util.Log;

import br.com.ralretec.android.helper.LoginHelper;
import br.com.ralretec.android.retrofit.FirebaseService;
import br.com.ralretec.android.retrofit.ServiceGenerator;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FirebaseUtil {

    private static final String TAG = "FirebaseUtil";
    private static final String TOKEN_KEY = "firebase_token";

    public static void registrar(String token) {

        if (token == null || !LoginHelper.isLoggedIn() || "".equals(token)) {
            return;
        }

        Map<String, String> body = new HashMap<>();
        body.put("token", token);

        FirebaseService service = ServiceGenerator.service(FirebaseService.class);
        Call<Void> callRetrofit = service.registrar(body);
        callRetrofit.enqueue(new FirebaseCallback());
    }

    public static void registerToken() {
        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        firebaseMessaging.getToken().addOnSuccessListener(tokenListener);
    }

    /**
     * An empty token is neither saved nor registered.
     */
    private static final OnSuccessListener<String> tokenListener = new OnSuccessListener<String>() {
        @Override
        public void onSuccess(String token) {
            if ("".equals(token)) return;
            saveToken(token);
            registrar(token);
        }
    };

    public static void saveToken(String token) {
        Helper.getInstance().setSharedString(TOKEN_KEY, token).saveSharedValues();
    }

    private static class FirebaseCallback implements Callback<Void> {

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            Log.d(TAG, "Token registrado com sucesso");
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            Log.d(TAG, "Falha ao registrar token do Firebase");
            Crashlytics.Companion.recordException(t);
        }
    }
}

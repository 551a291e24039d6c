/*
 * Keeps login state as an access token in shared values through Helper: a non-empty token means
 * logged in, and logout removes the token and deletes the Firebase messaging token.
 * logoutActivities goes further, clearing seven Realm model classes and restarting at
 * StartActivity in a fresh task.
 */
package br.com.ralretec.android.helper;

import android.app.Activity;
import android.content.Intent;

import br.com.ralretec.android.model.ativacao.AtivacaoCartao;
import br.com.ralretec.android.model.ativacao.AtivacaoTempo;
import br.com.ralretec.android.model.historico.AtivacaoHistorico;
import br.com.ralretec.android.model.historico.NotificacaoHistorico;
import br.com.ralretec.android.model.historico.TransacaoHistorico;
import br.com.ralretec.android.model.usuario.LoginResponse;
import br.com.ralretec.android.model.usuario.Usuario;
import br.com.ralretec.android.model.veiculo.Veiculo;
import br.com.ralretec.android.screens.startscreen.StartActivity;
import br.com.ralretec.android.util.Helper;
import br.com.ralretec.android.util.StringUtil;

import com.google.firebase.messaging.FirebaseMessaging;

import io.realm.Realm;

public class LoginHelper {
    private static final String KEY_ACCESS_TOKEN = "access_token";

    public static String getToken() {
        // Null when no token has been stored.
        return Helper.getInstance().getSharedString(KEY_ACCESS_TOKEN, null);
    }

    public static boolean isLoggedIn() {
        // An empty stored string counts as logged out, the same as a missing key.
        return !StringUtil.isEmptyOrNull(Helper.getInstance().getSharedString(KEY_ACCESS_TOKEN, null));
    }

    public static void login(LoginResponse response) {
        Helper.getInstance().setSharedString(KEY_ACCESS_TOKEN, response.token).saveSharedValues();
    }

    public static void login(String token) {
        Helper.getInstance().setSharedString(KEY_ACCESS_TOKEN, token).saveSharedValues();
    }

    public static void logout() {
        Helper.getInstance().removeSharedKey(KEY_ACCESS_TOKEN).saveSharedValues();
        // Invalidates this device's Firebase messaging token so messages sent to it are no longer
        // received.
        FirebaseMessaging.getInstance().deleteToken();
    }

    public static void logoutActivities(Activity activity) {
        // The whole sequence runs on the UI thread in order: clear the token, clear the Realm
        // data, then open the start screen; the Realm instance is opened and closed here, not
        // shared.
        activity.runOnUiThread(() -> {
            logout();

            Realm realm = Realm.getDefaultInstance();
            // The seven deletes are committed together in one transaction before the instance is
            // closed.
            realm.beginTransaction();
            realm.delete(Usuario.class);
            realm.delete(AtivacaoCartao.class);
            realm.delete(Veiculo.class);
            realm.delete(AtivacaoTempo.class);
            realm.delete(TransacaoHistorico.class);
            realm.delete(AtivacaoHistorico.class);
            realm.delete(NotificacaoHistorico.class);
            realm.commitTransaction();
            realm.close();

            Intent intent = new Intent(activity, StartActivity.class);
            // CLEAR_TASK with NEW_TASK removes every activity of the task, so back navigation
            // cannot return to the previous screens; finish also ends the calling activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.finish();
        });
    }
}

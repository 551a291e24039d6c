/*
 * A preference switch that, when rebound, can send the user's three e-mail opt-in settings to the
 * server and, if it is checked, show the notification permission dialog; it also colours its
 * summary white. Both actions are skipped on the first bind through isLoading, and while a PATCH
 * request is pending through isRequesting, which stays true from enqueue until either callback
 * clears it.
 */
package br.com.ralretec.android.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceViewHolder;
import androidx.preference.SwitchPreferenceCompat;

import br.com.ralretec.android.R;
import br.com.ralretec.android.model.RespostaConfiguracaoEmailUsuario;
import br.com.ralretec.android.realm.UsuarioDAO;
import br.com.ralretec.android.retrofit.ServiceGenerator;
import br.com.ralretec.android.retrofit.UsuarioService;
import br.com.ralretec.android.util.CommonDialogsKt;
import br.com.ralretec.android.util.ResourceUtil;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomSwitchPreference extends SwitchPreferenceCompat {

    /**
     * Starts true so the first bind, which only draws the switch, triggers neither the server
     * update nor the permission dialog; it is cleared at the end of onBindViewHolder.
     */
    boolean isLoading = true;
    boolean isRequesting = false;

    public CustomSwitchPreference(Context context) {
        super(context);
    }

    public CustomSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        // Only switches whose title contains the substring "E-mail" send the update; any other
        // switch still reaches the permission check below.
        if (getTitle().toString().contains("E-mail") && !isLoading && !isRequesting) {
            updateCheckBoxOnDatabase();
        }

        // mChecked is the superclass's current state, so any switch that is on when rebound shows
        // the permission dialog, whether or not its title matches.
        if (!isLoading && !isRequesting && mChecked) {
            notificationCheck();
        }

        View view = holder.findViewById(android.R.id.summary);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ResourceUtil.getColor(R.color.white));
        }

        isLoading = false;
    }

    private void notificationCheck() {
        CommonDialogsKt.notificationsPermissionDialog(getContext(), () -> null);
    }

    private void updateCheckBoxOnDatabase() {
        long userId;
        // The Realm instance is closed by try-with-resources, so only the primitive id leaves the
        // block and no Realm object is used after closing.
        try (Realm realm = Realm.getDefaultInstance()) {
            UsuarioDAO usuarioDAO = new UsuarioDAO(realm);
            userId = usuarioDAO.getUsuarioLogado().getId();
        }

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());

        // All three flags are read from the default SharedPreferences and sent together, whichever
        // switch changed; a key that was never stored is sent as false.
        Map<String, Object> emailMap = new HashMap<>();
        emailMap.put("receber_email_recarga", sharedPref.getBoolean("email_recarga", false));
        emailMap.put("receber_email_ativacao", sharedPref.getBoolean("email_ativacao", false));
        emailMap.put("receber_email_pag_notificacao", sharedPref.getBoolean("email_notificacao", false));

        // Set before enqueue so binds that happen while the request is pending do not send another
        // one or show the dialog.
        isRequesting = true;
        Call<RespostaConfiguracaoEmailUsuario> call = ServiceGenerator.service(UsuarioService.class).patchConfiguracoesUsuario(userId, emailMap);
        call.enqueue(new Callback<RespostaConfiguracaoEmailUsuario>() {
            @Override
            public void onResponse(Call<RespostaConfiguracaoEmailUsuario> call, Response<RespostaConfiguracaoEmailUsuario> response) {
                // Success and failure both clear the flag, and the response body is not read.
                isRequesting = false;
            }

            @Override
            public void onFailure(Call<RespostaConfiguracaoEmailUsuario> call, Throwable t) {
                isRequesting = false;
            }
        });
    }
}

/*
 * Static helpers for app dialogs, toasts and tooltips. All alert overloads go through
 * alert(Context, String, int), which inflates the shared dialog layout, and they add a title and
 * buttons to the builder it returns; callers of alert and alertOk still have to call create() and
 * show(), while the show* methods do this themselves. Progress dialogs are kept on a static stack:
 * each showProgressDialog pushes one and each hideProgressDialog pops and dismisses the most
 * recent one, so the calls must be paired.
 */
package br.com.ralretec.android.widget;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import br.com.ralretec.android.R;
import br.com.ralretec.android.activity.report.NotificacaoActivity;
import br.com.ralretec.android.core.RalreTecApplication;
import br.com.ralretec.android.databinding.DialogDefaultBinding;
import br.com.ralretec.android.helper.LoginHelper;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.util.Stack;

public class Dialog {

    /**
     * Works last-in first-out: hideProgressDialog closes the most recently shown dialog, not any
     * particular one, and a dialog that is never popped stays in this static field.
     */
    private static Stack<ProgressDialog> mProgressDialogs = new Stack<>();

    /**
     * Base builder for the other alert overloads. A null context falls back to the resumed
     * activity, or with none to the application context, for both inflation and the builder. An
     * imageId of 0 hides the icon.
     */
    public static AlertDialog.Builder alert(Context context, String message, @DrawableRes int imageId) {
        if (context == null) context = RalreTecApplication.getApplication().getTopActivity();
        DialogDefaultBinding dialogBinding = DialogDefaultBinding.inflate(LayoutInflater.from(context != null ? context : RalreTecApplication.getApplication().getApplicationContext()));
        LinearLayout dialogLayout = dialogBinding.getRoot();

        ImageView imageIcon = dialogBinding.imageIcon;
        if(imageId == 0){
            imageIcon.setVisibility(View.GONE);
        }else {
            imageIcon.setImageResource(imageId);
        }

        TextView textMessage = dialogBinding.textMessage;
        textMessage.setText(message);

        return new AlertDialog.Builder(context == null ? RalreTecApplication.getApplication().getApplicationContext() : context)
                .setCancelable(true)
                .setView(dialogLayout);
    }

    /**
     * The title is applied to the builder after the base layout and icon are set up.
     */
    public static AlertDialog.Builder alert(Context context, String title, String message, @DrawableRes int imageId) {
        return alert(context, message, imageId).setTitle(title);
    }

    /**
     * These resource-id overloads call context.getString, so unlike the String versions they need
     * a non-null context.
     */
    public static AlertDialog.Builder alert(Context context, @StringRes int message, @DrawableRes int imageId) {
        return alert(context, context.getString(message), imageId);
    }

    public static AlertDialog.Builder alert(Context context, @StringRes int title, @StringRes int message, @DrawableRes int imageId) {
        // The message is resolved and passed to the base builder, and the title is then resolved
        // from the same context.
        return alert(context, context.getString(message), imageId).setTitle(context.getString(title));
    }

    public static AlertDialog.Builder alertPendingNotification(Context context, String title, String message, @DrawableRes int imageId) {
        return alert(context, message, imageId)
                .setTitle(title)
                .setPositiveButton("Pagar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        Intent intent = new Intent(context, NotificacaoActivity.class);
                        // payment_tab is set to 1 for NotificacaoActivity to read when it starts.
                        intent.putExtra("payment_tab", 1);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    public static AlertDialog.Builder alertLogout(Activity activity) {
        // The base builder is cancelable, so the user can also close this dialog without pressing
        // OK and without being logged out.
        return alert(activity, "Para continuar utilizando o Pare Azul realize um novo login.", 0).setTitle("Sua sessão expirou").setPositiveButton(R.string.ok, (dialog, which) -> {
            try {
                // Logout runs before dismiss; if it throws, the exception is printed and this code
                // does not dismiss the dialog.
                LoginHelper.logoutActivities(activity);
                dialog.dismiss();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }

    public static AlertDialog.Builder alertOk(Context context, String message, @DrawableRes int imageId) {
        // The OK button only dismisses the dialog and does nothing else.
        return alert(context, message, imageId).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    public static AlertDialog.Builder alertOk(Context context, String title, String message, @DrawableRes int imageId) {
        return alert(context, message, imageId).setTitle(title).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    public static AlertDialog.Builder alertOk(Context context, @StringRes int message, @DrawableRes int imageId) {
        // The resource id is resolved here and passed to the String alertOk, which adds the OK
        // button.
        return alertOk(context, context.getString(message), imageId);
    }

    public static AlertDialog.Builder alertOk(Context context, @StringRes int title, @StringRes int message, @DrawableRes int imageId) {
        return alertOk(context, context.getString(title), context.getString(message), imageId);
    }

    /**
     * @deprecated Utilizar showUnexpectedErrorMessage().
     */
    @Deprecated
    public static void showMessageUnexpectedError(Activity activity) {
        // Same dialog as showUnexpectedErrorMessage, but it uses the message_unexpected_error
        // string resource instead of mensagem_erro_inesperado.
        alert(activity, R.string.message_unexpected_error, R.drawable.ic_dialog_error)
                .setCancelable(true)
                .setPositiveButton(R.string.ok, null)
                .create().show();
    }

    public static void showUnexpectedErrorMessage(Activity activity) {
        alert(activity, R.string.mensagem_erro_inesperado, R.drawable.ic_dialog_error)
                .setCancelable(true)
                .setPositiveButton(R.string.ok, null)
                .create().show();
    }

    public static void showConnectionFailedMessage(Activity activity) {
        // Same shape as the unexpected-error dialog, with the connection-failure message and icon.
        alert(activity, R.string.mensagem_falha_conexao, R.drawable.ic_dialog_conn_failed)
                .setCancelable(true)
                .setPositiveButton(R.string.ok, null)
                .create().show();
    }

    public static void showProgressDialog(Context context) {
        // The message is the R.string.carregando text; context must be non-null here because
        // getString is called before the null check in the overload.
        showProgressDialog(context, context.getString(R.string.carregando));
    }

    public static void showProgressDialog(Context context, String message) {
        // The cast means the context must be an Activity, or a ClassCastException is thrown; if it
        // is null or finishing, nothing is shown or pushed, so a matching hideProgressDialog would
        // close an older dialog instead.
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }
        ProgressDialog progressDialog = new ProgressDialog(context, R.style.RalreTecTheme_AlertDialog);
        progressDialog.setMessage(message);
        // Not cancelable, so the user cannot close it with back or an outside tap; only
        // hideProgressDialog closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        mProgressDialogs.push(progressDialog);
    }

    public static void hideProgressDialog() {
        // With an empty stack this does nothing, so an extra hide is harmless.
        if (mProgressDialogs.isEmpty()) {
            return;
        }
        ProgressDialog progressDialog = mProgressDialogs.pop();
        // The dialog is popped even if it is no longer showing; the IllegalArgumentException that
        // dismiss can throw when its window is no longer attached is caught and printed.
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void toast(Context context, @StringRes int message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void tooltip(Context context, View anchor, String message) {
        // The tooltip uses R.layout.tooltip, puts the text into its text_message view and shows it
        // straight away, anchored to the given view.
        new SimpleTooltip.Builder(context).anchorView(anchor).text(message).contentView(R.layout.tooltip, R.id.text_message).build().show();
    }

    public static void tooltip(Context context, View anchor, @StringRes int message) {
        tooltip(context, anchor, context.getString(message));
    }
}

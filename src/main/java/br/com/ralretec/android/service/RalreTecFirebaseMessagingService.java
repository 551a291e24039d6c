/*
 * Receives Firebase Cloud Messaging callbacks. New tokens are saved locally and are sent to the
 * server only while a user is logged in. Each incoming message is wrapped in a NotificacaoPush,
 * and each of its actions is dispatched by object type. Purchase actions update the matching
 * TransacaoHistorico in Realm, post a system notification and, on approval, emit a balance
 * refresh. Notice and activation actions post notifications that open MainActivity, and chat
 * additions are emitted as an event that becomes a system notification only when emit returns
 * false. Errors are caught both per action and per message, so one failing action does not stop
 * the others.
 */
package br.com.ralretec.android.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import br.com.ralretec.android.R;
import br.com.ralretec.android.activity.chat.ChatDetalheActivity;
import br.com.ralretec.android.activity.report.HistoricoActivity;
import br.com.ralretec.android.event.BalanceUpdateEvent;
import br.com.ralretec.android.event.ChatMessageEvent;
import br.com.ralretec.android.helper.Formatter;
import br.com.ralretec.android.helper.LoginHelper;
import br.com.ralretec.android.model.ChatDetalhe;
import br.com.ralretec.android.model.historico.TransacaoHistorico;
import br.com.ralretec.android.model.usuario.Usuario;
import br.com.ralretec.android.notification.NotificacaoPush;
import br.com.ralretec.android.realm.UsuarioDAO;
import br.com.ralretec.android.screens.mainscreen.MainActivity;
import br.com.ralretec.android.util.Crashlytics;
import br.com.ralretec.android.util.FirebaseUtil;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.realm.Realm;
import io.realm.RealmQuery;

public class RalreTecFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "RalreTecFirebase";

    @Override
    public void onNewToken(String token) {
        // The token is persisted even when nobody is logged in, so it is kept for later use; the
        // server is told about it only for a logged-in user.
        FirebaseUtil.saveToken(token);

        if (LoginHelper.isLoggedIn()) {
            FirebaseUtil.registrar(token);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {

        Log.d(TAG, "Message received from firebase server");

        RemoteMessage.Notification notification;

        notification = message.getNotification();

        // Errors here come mainly from building the NotificacaoPush or reading its actions.
        // trataAcoes already catches everything thrown inside a single action.
        try {
            NotificacaoPush notificacaoPush;

            // A data-only message has no notification payload, so only the data map is passed.
            // Otherwise the title and body are kept too, and ativacao later reads them through
            // getTitle and getBody.
            if (notification == null) {
                notificacaoPush = new NotificacaoPush(message.getData());
            } else {
                notificacaoPush = new NotificacaoPush(message.getData(), notification.getTitle(), notification.getBody());
            }

            for (NotificacaoPush.Acao acao : notificacaoPush.getAcoes()) {
                trataAcoes(acao, notificacaoPush);
            }

        } catch (RuntimeException re) {
            Crashlytics.Companion.recordException(re);
        }
    }

    /**
     * Actions are matched by object name, and an unknown object is ignored without any log. Any
     * exception, such as NumberFormatException from a missing or non-numeric "id", is logged and
     * recorded here, so the loop in onMessageReceived goes on to the next action.
     */
    private void trataAcoes(NotificacaoPush.Acao acao, NotificacaoPush notificacaoPush) {
        try {
            if (acao.isObjeto("COMPRA")) {
                compra(acao);
            } else if (acao.isObjeto("NOTIFICACAO")) {
                notificacao(acao);
            } else if (acao.isObjeto("CHAT")) {
                tratarChat(acao, notificacaoPush);
            } else if (acao.isObjeto("ATIVACAO")) {
                ativacao(acao, notificacaoPush);
            }
        } catch (Exception e) {
            Crashlytics.Companion.log(Log.ERROR, TAG, "Falha ao processar retorno do Firebase: " + e.getMessage());
            Crashlytics.Companion.recordException(e);
        }
    }

    private void notificacao(NotificacaoPush.Acao acao) {
        // Long.parseLong throws if "id" is absent or not numeric, and trataAcoes catches that.
        notificaNotificacao(Long.parseLong(acao.getValor("id")), acao.getValor("placa"));
    }

    private void notificaNotificacao(long id, String placa) {

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        final String msg = "Você recebeu uma notificação para a placa " + Formatter.plate(placa)
                + ". Regularize o seu veículo para evitar multas.";

        final NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, "Notificações")
                        .setContentIntent(preparePendingIntentNotification(this))
                        .setSmallIcon(R.drawable.ic_ralretec_notification)
                        .setVibrate(new long[]{300, 300, 300, 400})
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                        .setContentTitle("Notificação recebida").setContentText(msg)
                        .setAutoCancel(true);
        // The server id cast to int is used as the notification id, so a later push with the same
        // id replaces the shown one. Ids beyond int range keep only their low 32 bits, e.g.
        // 4294967297 becomes 1.
        notificationManager.notify((int) id, builder.build());
    }

    private PendingIntent preparePendingIntentNotification(Context context) {
        Intent intent = new Intent(context, MainActivity.class);

        int flagsPendingIntent;

        // FLAG_IMMUTABLE exists only from API 23, so older versions pass FLAG_UPDATE_CURRENT
        // alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flagsPendingIntent = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            flagsPendingIntent = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // Request code 0 together with FLAG_UPDATE_CURRENT makes every call return the same
        // PendingIntent, updated in place rather than created anew.
        return PendingIntent.getActivities(this, 0, new Intent[]{intent}, flagsPendingIntent);
    }

    private void compra(NotificacaoPush.Acao acao) {
        Realm realm = Realm.getDefaultInstance();

        long id = Long.parseLong(acao.getValor("id"));
        String estadoTransacao = acao.getValor("estado_transacao");
        String estadoCompraCartao = acao.getValor("estado_compra_cartao");
        // A missing "quantidade_cartao" or "valor" defaults to "0". A push without a card quantity
        // therefore takes the value-based notification path below, while a non-numeric value still
        // throws.
        int quantidadeCad = Integer.parseInt((acao.getValor("quantidade_cartao") != null) ? acao.getValor("quantidade_cartao") : "0");
        float valor = Float.parseFloat((acao.getValor("valor") != null) ? acao.getValor("valor") : "0");

        RealmQuery<TransacaoHistorico> query = realm.where(TransacaoHistorico.class).equalTo("id", id);
        TransacaoHistorico transacaoHistorico = query.findFirst();

        // Only a transaction already in local history is updated. The notification below is sent
        // whether or not the transaction was found.
        if (transacaoHistorico != null) {
            realm.beginTransaction();
            transacaoHistorico.setEstadoTransacao(estadoTransacao);

            // The card purchase state is written only for purchases that carry a positive card
            // quantity.
            if (quantidadeCad > 0)
                transacaoHistorico.setEstadoCompraCartao(estadoCompraCartao);

            realm.commitTransaction();
        }

        // Either state field can decide the outcome. For example, estado_transacao "PENDENTE" with
        // estado_compra_cartao "APROVADO" counts as approved. Any other pair of states posts
        // nothing.
        if ("APROVADO".equals(estadoTransacao) || "APROVADO".equals(estadoCompraCartao)) {
            if (quantidadeCad > 0)
                notificaCompra(id, quantidadeCad, R.string.compra_estado_aprovada);
            else
                notificaCompraValor(id, valor, R.string.compra_estado_aprovada);

            // Only approvals trigger a balance refresh; rejections leave the balance untouched.
            new BalanceUpdateEvent(true).emit(); // atualiza o saldo
        } else if ("REJEITADO".equals(estadoTransacao) || "REJEITADO".equals(estadoCompraCartao)) {
            if (quantidadeCad > 0)
                notificaCompra(id, quantidadeCad, R.string.compra_estado_rejeitada);
            else
                notificaCompraValor(id, valor, R.string.compra_estado_rejeitada);
        }
    }

    private void notificaCompra(long id, int quantidadeCad, int msg) {

        // msg is a string resource id, resolved here to the localized status text such as approved
        // or rejected.
        String status = getString(msg);

        final String finalMessage;
        if (quantidadeCad > 0)
            finalMessage = "Sua compra de " + quantidadeCad + " CAD foi " + status;
        else
            finalMessage = "Sua compra de CAD foi " + status;

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        final NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, "Compras")
                        .setContentIntent(preparePendingIntent(this))
                        .setSmallIcon(R.drawable.ic_ralretec_notification)
                        .setVibrate(new long[]{300, 300, 300, 400})
                        .setContentTitle("Compra de CAD").setContentText(finalMessage)
                        .setAutoCancel(true);
        notificationManager.notify((int) id, builder.build());
        Log.d(TAG, "Usuário notificado");
    }

    private void notificaCompraValor(long id, float valor, int msg) {

        String status = getString(msg);

        final String finalMessage;
        // A valor of 0, including a missing value, gives the generic "créditos" text. For example,
        // 25.5 is shown through Formatter.formatAmount instead.
        if (valor > 0f)
            finalMessage = "Sua compra de " + Formatter.formatAmount(valor) + " foi " + status;
        else
            finalMessage = "Sua compra de créditos foi " + status;

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        final NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, "Compras")
                        .setContentIntent(preparePendingIntent(this))
                        .setSmallIcon(R.drawable.ic_ralretec_notification)
                        .setVibrate(new long[]{300, 300, 300, 400})
                        .setContentTitle("Compra de créditos").setContentText(finalMessage)
                        .setAutoCancel(true);
        notificationManager.notify((int) id, builder.build());
        Log.d(TAG, "Usuário notificado");
    }

    private PendingIntent preparePendingIntent(Context context) {
        Intent intent = new Intent(context, HistoricoActivity.class);
        // This extra lets HistoricoActivity know that it was opened from a purchase notification.
        intent.putExtra("notificacao_compra", true);

        int flagsPendingIntent;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flagsPendingIntent = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            flagsPendingIntent = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        return PendingIntent.getActivities(this, 0, new Intent[]{intent}, flagsPendingIntent);
    }

    private void tratarChat(NotificacaoPush.Acao acao, NotificacaoPush notificacaoPush) {
        Realm realm;

        // Only chat actions of type ADICAO are handled, and all other chat actions are ignored.
        if (acao.isAcao("ADICAO")) {
            realm = Realm.getDefaultInstance();
            Usuario usuario = new UsuarioDAO(realm).getUsuarioLogado();
            // Without a logged-in user the message is dropped and no notification is shown.
            if (usuario == null) return;

            long id = Long.parseLong(acao.getValor("id"));
            String mensagem = acao.getValor("mensagem");
            long contatoUsuariosId = Long.parseLong(acao.getValor("contato_usuarios_id"));
            long remetenteId = Long.parseLong(acao.getValor("remetente_id"));

            // The logged-in user is the recipient. The sender gets an empty name because the push
            // carries only the sender's id, and the date comes from the push data.
            ChatDetalhe chatDetalhe = new ChatDetalhe(id, contatoUsuariosId, mensagem, notificacaoPush.getData(),
                    new ChatDetalhe.UsuarioChat(usuario.getId(), usuario.getNome()),
                    new ChatDetalhe.UsuarioChat(remetenteId, ""));

            chatDetalhe.setSituacao(acao.getValor("situacao"));

            ChatMessageEvent event = new ChatMessageEvent(chatDetalhe);

            // A system notification is posted only when emit returns false; otherwise the emitted
            // event carries the message.
            if (!event.emit()) {
                notificaNovaMensagemChat(chatDetalhe.getContatoUsuariosId());
            }
        }
    }

    private void notificaNovaMensagemChat(long contatoId) {
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(this, ChatDetalheActivity.class);
        intent.putExtra("contatoId", contatoId);

        int flagsPendingIntent;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flagsPendingIntent = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            flagsPendingIntent = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        PendingIntent pendingIntent = PendingIntent.getActivities(this, 0, new Intent[]{intent}, flagsPendingIntent);

        Notification notification = new NotificationCompat.Builder(this, "Chat")
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.ic_ralretec_notification)
                .setVibrate(new long[]{300, 300, 300, 400})
                .setContentTitle("Nova mensagem").setContentText("Você possui uma nova mensagem")
                .setAutoCancel(true)
                .build();

        // The contact id is the notification id, so repeated messages from one contact collapse
        // into a single notification.
        notificationManager.notify((int) contatoId, notification);
    }

    private void ativacao(NotificacaoPush.Acao acao, NotificacaoPush notificacaoPush) {

        long id = Long.parseLong(acao.getValor("id"));

        // Unlike the other handlers, the title and text come from the push itself rather than a
        // fixed template.
        final String msg = notificacaoPush.getBody();

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        final NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, "Ativação")
                        .setContentIntent(preparePendingIntentNotification(this))
                        .setSmallIcon(R.drawable.ic_ralretec_notification)
                        .setVibrate(new long[]{300, 300, 300, 400})
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                        .setContentTitle(notificacaoPush.getTitle()).setContentText(msg)
                        .setAutoCancel(true);
        notificationManager.notify((int) id, builder.build());
    }
}

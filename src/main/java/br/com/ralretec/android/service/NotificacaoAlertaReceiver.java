/*
 * Schedules and shows local notifications warning that plate-linked activations, time-based and
 * card-based, both read from Realm, are about to end or have ended. criarAlertasDeAtivacoes turns
 * each activation and each enabled minute offset still ahead into an AtivacaoItem. It then sets an
 * exact wake-up alarm whose intent carries that item marshalled to bytes. When an alarm fires,
 * onReceive rebuilds the item and posts a notification that opens MainActivity, with a renew
 * action for some items. Alarm request codes are kept in a static list and in private preferences,
 * so clearNotifications can cancel them before recreateNotifications schedules the set again.
 */
package br.com.ralretec.android.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.app.AlarmManagerCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.preference.PreferenceManager;

import br.com.ralretec.android.R;
import br.com.ralretec.android.helper.DateHelper;
import br.com.ralretec.android.helper.Formatter;
import br.com.ralretec.android.model.ativacao.AtivacaoCartao;
import br.com.ralretec.android.model.ativacao.AtivacaoTempo;
import br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo;
import br.com.ralretec.android.model.prefeitura.TipoRegra;
import br.com.ralretec.android.realm.AtivacaoCartaoDAO;
import br.com.ralretec.android.realm.AtivacaoTempoDAO;
import br.com.ralretec.android.screens.mainscreen.MainActivity;
import br.com.ralretec.android.util.Crashlytics;
import br.com.ralretec.android.util.PADate;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NotificacaoAlertaReceiver extends BroadcastReceiver {

    /**
     * Extra keys put on the MainActivity intents built in criarAlerta; RENEW is only added to the
     * intent behind the renew action.
     */
    public static final String NOTIFICATION_ID = "NOTIFICATION_ID";
    public static final String ATIVACAO_ITEM = "ATIVACAO_ITEM";
    public static final String RENEW = "RENEW";
    /**
     * Minutes before the end time at which an alert may fire, where 0 means at the end itself.
     * Each value is switched by a boolean preference "alerta_<n>".
     */
    public static int[] ALERTA_TEMPOS =  {0, 5, 10, 15};

    /**
     * Lives in process memory and is filled by scheduleAlarm and emptied by clear. The ids are also
     * kept in preferences so clear can cancel them after a process restart.
     */
    public static ArrayList<Integer> notificationsIds = new ArrayList<>(ALERTA_TEMPOS.length);

    @Override
    public void onReceive(Context context, Intent intent) {
        // The "ativacao" extra holds the bytes written by scheduleAlarm. An alarm without them is
        // logged and produces no notification.
        byte[] byteArray = intent.getByteArrayExtra("ativacao");
        if (byteArray == null || byteArray.length == 0) {
            Crashlytics.Companion.recordException(new RuntimeException("NotificacaoAlertaReceiver: byteArray is null or empty"));
            return;
        }
        // Decoding depends on AtivacaoItem reading fields in exactly the order writeToParcel
        // writes them.
        AtivacaoItem ativacaoItem = toParcelable(byteArray, AtivacaoItem.CREATOR);

        // Verifica se não está períodos muito afastados do tempo de expiração
        Long _ntpTime = PADate.Companion.getNtpTime();
        // The NTP time is used when PADate has one, otherwise the device clock.
        long ntpTime = _ntpTime != null ? _ntpTime : new Date().getTime();
        // The notification is posted only if the alarm lands within 30 minutes (1,800,000 ms)
        // either side of the end time. For example, with an end at 10:00, an alarm delivered at
        // 10:40 is 40 minutes away and is dropped. All offsets in ALERTA_TEMPOS are 15 minutes or
        // less, so an alarm delivered on time always passes.
        if (Math.abs(ntpTime - ativacaoItem.dataFinalAtivacao.getTime()) < 30 * 60 * 1000) {
            criarAlerta(context, ativacaoItem);
        }
    }
    /**
     * Este método realiza a limpeza do AlarmManager e cria novamente todos os alertas
     */
    public static void recreateNotifications(Context context) {
        // Clearing first removes alarms for activations that no longer qualify. Rescheduling only
        // replaces alarms for pairs that are still produced.
        clearNotifications(context);
        criarAlertasDeAtivacoes(context);
    }

    public static void clearNotifications(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) return;
        // On Android 12 and later, nothing is cancelled without the exact-alarm permission, and
        // the recorded ids stay in the list and in preferences.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                clear(alarmManager, context);
            }
        } else {
            clear(alarmManager, context);
        }
    }

    private static void clear(AlarmManager alarmManager, Context context) {
        // FLAG_IMMUTABLE only exists from API 23, so it is added conditionally.
        int flag =
                PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }
        // The cancel intent has no extras, but PendingIntent matching ignores extras, so the same
        // component and request code are enough. Ids recorded by scheduleAlarm in earlier
        // processes are read back from preferences, so those alarms are cancelled here too.
        SharedPreferences prefs = context.getSharedPreferences("notificacao_alerta_ids", Context.MODE_PRIVATE);
        // Ids are stored as decimal strings because preference sets hold only strings. They are
        // merged into the in-memory list without duplicates.
        for (String salvo : prefs.getStringSet("ids", new HashSet<String>())) {
            Integer salvoId = Integer.valueOf(salvo);
            if (!notificationsIds.contains(salvoId)) notificationsIds.add(salvoId);
        }
        for (Integer id : notificationsIds) {
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, new Intent(context, NotificacaoAlertaReceiver.class), flag);
            alarmManager.cancel(pendingIntent);
        }
        // Both stores are emptied together, so later scheduling starts from an empty record.
        notificationsIds.clear();
        prefs.edit().remove("ids").apply();
    }

    private static void salvarId(Context context, int id) {
        SharedPreferences prefs = context.getSharedPreferences("notificacao_alerta_ids", Context.MODE_PRIVATE);
        // The returned set is copied before adding, because SharedPreferences does not allow
        // editing the instance it hands out.
        Set<String> ids = new HashSet<>(prefs.getStringSet("ids", new HashSet<String>()));
        ids.add(String.valueOf(id));
        prefs.edit().putStringSet("ids", ids).apply();
    }

    public static void criarAlertasDeAtivacoes(Context context) {
        // The Realm instance is closed in finally, so the query results are only used inside this
        // call. An exception is logged after card alerts may already be scheduled, which leaves a
        // partial set.
        Realm realm = Realm.getDefaultInstance();
        try {
            List<Integer> alertasConfiguracoes = loadAlertasConfiguracoes(context);
            criarAlertasAtivacaoCartao(context, realm, alertasConfiguracoes);
            criarAlertasAtivacaoTempo(context, realm, alertasConfiguracoes);
        } catch (Exception e) {
            Crashlytics.Companion.recordException(e);
        } finally {
            realm.close();
        }
    }

    private static List<Integer> loadAlertasConfiguracoes(Context context) {
        List<Integer> alertasEscolhidos = new ArrayList<>();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        for (int tempo : ALERTA_TEMPOS) {
            // An offset is enabled unless its preference is explicitly false. For example, with
            // only "alerta_10" set false the list is [0, 5, 15].
            if (sharedPreferences.getBoolean("alerta_" + tempo, true)) {
                alertasEscolhidos.add(tempo);
            }
        }
        return alertasEscolhidos;
    }

    private static void criarAlertasAtivacaoTempo(Context context, Realm realm, List<Integer> alertasEscolhidos) {
        AtivacaoTempoDAO ativacaoTempoDAO = new AtivacaoTempoDAO(realm);
        RealmResults<AtivacaoTempo> ativacoesVigentesValidas = ativacaoTempoDAO.findAtivacoesVigentesValidas().findAll();

        for (AtivacaoTempo ativacao : ativacoesVigentesValidas) {
            // Remaining time in milliseconds, measured against PADate's clock rather than the
            // device clock.
            long expirarMillis = ativacao.getDataFinalAtivacao().getTime() - PADate.Companion.now().getTime();
            long minutosAtivado = DateHelper.minutesBetweenDates(ativacao.getDataInicioAtivacao(), ativacao.getDataFinalAtivacao());
            PrefeituraRegraTempo prefeituraRegraTempo = realm.where(PrefeituraRegraTempo.class).equalTo("id", ativacao.getRegraValorTempo().getPrefeituraRegraId()).findFirst();
            // Renewal is offered only when the rule is found and its maximum time covers the
            // activation's length. For example, a maximum of 120 with a 60-minute activation is
            // renewable, while no rule found means not renewable.
            boolean ativacaoRenovavel = prefeituraRegraTempo != null && prefeituraRegraTempo.getTempoMaximo() >= minutosAtivado;
            for (Integer alerta : alertasEscolhidos) {
                // Offsets are compared in milliseconds. With 8 minutes left (480,000 ms), offsets
                // 0 and 5 are scheduled and 10 and 15 are skipped.
                if (alerta * 60 * 1000 < expirarMillis) {
                    AtivacaoItem ativacaoItem = new AtivacaoItem();
                    ativacaoItem.id = ativacao.getId();
                    ativacaoItem.tipoRegra = TipoRegra.PARE_AZUL.name();
                    ativacaoItem.placa = ativacao.getVeiculoUsuarioPlaca();
                    ativacaoItem.minutosExpirar = alerta;
                    // The offset-0 alert, fired at the end time, never carries a renew action.
                    ativacaoItem.renovar = ativacaoRenovavel && alerta > 0;
                    ativacaoItem.dataFinalAtivacao = ativacao.getDataFinalAtivacao();
                    // AlarmManager runs on the device clock, so the end time is shifted into
                    // device terms: device now plus the remaining time from PADate. For example,
                    // with the device 2 minutes fast and 20 minutes left, the end is device-now +
                    // 20 min and the 5-minute alert fires 15 minutes from now.
                    long tempoAlerta = new Date().getTime() + (ativacao.getDataFinalAtivacao().getTime() - PADate.Companion.now().getTime());
                    ativacaoItem.dataHoraAlerta = DateHelper.subtractMinutesFromDate(new Date(tempoAlerta), alerta);
                    agendarAlerta(context, ativacaoItem);
                }
            }
        }
    }

    private static void criarAlertasAtivacaoCartao(Context context, Realm realm, List<Integer> alertasEscolhidos) {
        AtivacaoCartaoDAO ativacaoCartaoDAO = new AtivacaoCartaoDAO(realm);
        List<AtivacaoCartao> ativacoesVigentesValidas = ativacaoCartaoDAO.findAtivacoesVigentesValidas();
        for (AtivacaoCartao ativacao : ativacoesVigentesValidas) {
            // Card alerts compare whole minutes from DateHelper, unlike time alerts, which compare
            // milliseconds.
            long expirarMinutos = DateHelper.minutesBetweenDates(PADate.Companion.now(), ativacao.getDataFinalAtivacao());
            // A card activation counts as renewable only when it has no previous activation id (0)
            // and fewer than 2 cards.
            boolean ativacaoRenovavel = ativacao.getAtivacaoAnteriorId() == 0 && ativacao.getTotalCartoes() < 2;
            for (Integer alerta : alertasEscolhidos) {
                if (alerta < expirarMinutos) {
                    AtivacaoItem ativacaoItem = new AtivacaoItem();
                    ativacaoItem.id = ativacao.getId();
                    ativacaoItem.tipoRegra = TipoRegra.CARTAO.name();
                    ativacaoItem.placa = ativacao.getVeiculoUsuarioPlaca();
                    ativacaoItem.minutosExpirar = alerta;
                    ativacaoItem.renovar = ativacaoRenovavel && alerta > 0;
                    ativacaoItem.dataFinalAtivacao = ativacao.getDataFinalAtivacao();
                    long tempoAlerta = new Date().getTime() + (ativacao.getDataFinalAtivacao().getTime() - PADate.Companion.now().getTime());
                    ativacaoItem.dataHoraAlerta = DateHelper.subtractMinutesFromDate(new Date(tempoAlerta), alerta);
                    agendarAlerta(context, ativacaoItem);
                }
            }
        }
    }

    private static void agendarAlerta(Context context, AtivacaoItem item) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        // On Android 12 and later the alert is skipped without notice if exact alarms are not
        // permitted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                scheduleAlarm(alarmManager, context, item);
            }
        } else {
            scheduleAlarm(alarmManager, context, item);
        }
    }

    private static void scheduleAlarm(AlarmManager alarmManager, Context context, AtivacaoItem item) {
        // The request code comes from the rule type, activation id and alert minutes joined with
        // separators, e.g. "CARTAO:42:5".hashCode(). Each (activation, alert) pair gets its own
        // alarm, and rescheduling the same pair replaces it.
        int id = (item.tipoRegra + ":" + item.id + ":" + item.minutosExpirar).hashCode();
        Intent alarmIntent = new Intent(context, NotificacaoAlertaReceiver.class);
        alarmIntent.putExtra("ativacao", toByteArray(item));
        int flag =
                PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }
        // With FLAG_UPDATE_CURRENT, an existing PendingIntent with the same request code gets the
        // new item bytes.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, alarmIntent, flag);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(item.dataHoraAlerta);
        // RTC_WAKEUP takes a wall-clock time, which is why dataHoraAlerta was built from device
        // time. The allow-while-idle variant lets the alarm fire during idle mode.
        AlarmManagerCompat.setExactAndAllowWhileIdle(
                alarmManager,
                AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(),
                pendingIntent
        );
        // Scheduling the same pair twice adds its id to the list again, while the preference set
        // keeps one copy.
        notificationsIds.add(id);
        salvarId(context, id);
    }

    /**
     * Raw bytes are placed in the alarm intent instead of the Parcelable, so the system never has
     * to rebuild an AtivacaoItem to handle the extras.
     */
    public static byte[] toByteArray(Parcelable parcelable) {
        Parcel p = Parcel.obtain();
        parcelable.writeToParcel(p, 0);

        byte[] data = p.marshall();
        p.recycle();

        return data;
    }

    public static <T> T toParcelable(byte[] bytes, final Parcelable.Creator<T> creator) {
        // Obtain a Parcel object and fill it with the given bytes:
        Parcel parcel = Parcel.obtain();
        // unmarshall leaves the read position at the end of the data. Without the reset that
        // follows, createFromParcel would read past the content.
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0); // This is extremely important!

        // Get an instance of the Parcelable from the Parcel itself.
        T result = creator.createFromParcel(parcel);

        // Just to be pedantically neat:
        parcel.recycle();
        return result;
    }

    private void criarAlerta(Context context, AtivacaoItem item) {
        // The notification id is the item hash, which mixes id, tipoRegra, minutosExpirar and
        // renovar. A later alert for the same activation and offset therefore replaces the earlier
        // notification.
        int notificationId = item.hashCode();

        boolean renovar = item.renovar;
        // renovar is held false while the body's intent and PendingIntent are built, then restored
        // below. Because hashCode includes renovar, the body and the renew action get different
        // request codes and do not overwrite each other's extras.
        item.renovar = false;
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        Intent content = new Intent(context, MainActivity.class);
        content.putExtra(NOTIFICATION_ID, notificationId);
        content.putExtra(ATIVACAO_ITEM, item);
        stackBuilder.addNextIntent(content);

        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent contentIntent = stackBuilder.getPendingIntent(item.hashCode(), flag);

        // Set up main Intent for notification.

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "Alertas")
                .setContentIntent(contentIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.drawable.ic_ralretec_notification)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification_large))
                .setCategory(Notification.CATEGORY_REMINDER)
                .setAutoCancel(true)
                .setLocalOnly(true)
                .setOngoing(false);

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notificationBuilder.setSound(alarmSound, AudioManager.STREAM_NOTIFICATION);

        item.renovar = renovar;

        // Scheduling sets renovar only for offsets above 0 on renewable activations, so end-time
        // alerts have no action.
        if (item.renovar) {
            TaskStackBuilder stackBuilderNova = TaskStackBuilder.create(context);
            Intent contentNovaAtivacao = new Intent(context, MainActivity.class);
            contentNovaAtivacao.putExtra(NOTIFICATION_ID, notificationId);
            contentNovaAtivacao.putExtra(ATIVACAO_ITEM, item);
            contentNovaAtivacao.putExtra(RENEW, true);
            stackBuilderNova.addNextIntent(contentNovaAtivacao);

            // These are the same flags as the body intent, written as a single expression.
            int flagsNova = (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ?
                    PendingIntent.FLAG_UPDATE_CURRENT :
                    PendingIntent.FLAG_UPDATE_CURRENT |
                            PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.addAction(R.drawable.ic_history_white, "Renovar", stackBuilderNova.getPendingIntent(item.hashCode(), flagsNova));
        }

        // A positive offset produces the "about to end" title with the formatted plate and
        // minutes. Offset 0 uses the ended texts.
        if (item.minutosExpirar > 0) {
            notificationBuilder.setContentTitle(context.getString(R.string.notification_expire_title, Formatter.plate(item.placa), item.minutosExpirar));
            notificationBuilder.setContentText(context.getString(R.string.activation_will_expire));
        } else {
            notificationBuilder.setContentTitle(context.getString(R.string.plate_expired, Formatter.plate(item.placa)));
            notificationBuilder.setContentText(context.getString(R.string.activation_expired));
        }

        Notification notification = notificationBuilder.build();
        NotificationManagerCompat notificationManager =
                NotificationManagerCompat.from(context);
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Carries one alert's data from scheduling to the alarm, and from there to MainActivity as a
     * Parcelable extra. Items built by the scheduling code always set both dates.
     */
    public static class AtivacaoItem implements Parcelable {
        public long id;
        public String tipoRegra = "";
        public String placa = "";
        public int minutosExpirar;
        public boolean renovar;
        public Date dataFinalAtivacao;
        public Date dataHoraAlerta;

        /**
         * The read order must mirror writeToParcel: id, tipoRegra, minutosExpirar, placa, renovar
         * as a byte, then the two dates as Serializables.
         */
        AtivacaoItem(Parcel in) {
            id = in.readLong();
            tipoRegra = in.readString();
            minutosExpirar = in.readInt();
            placa = in.readString();
            renovar = in.readByte() != 0;
            dataFinalAtivacao = (Date) in.readSerializable();
            dataHoraAlerta = (Date) in.readSerializable();
        }

        public static final Creator<AtivacaoItem> CREATOR = new Creator<AtivacaoItem>() {
            @Override
            public AtivacaoItem createFromParcel(Parcel in) {
                return new AtivacaoItem(in);
            }

            @Override
            public AtivacaoItem[] newArray(int size) {
                return new AtivacaoItem[size];
            }
        };

        /**
         * Used by the scheduling code, which fills the public fields directly.
         */
        AtivacaoItem() {
        }

        /**
         * Items are equal when id, minutosExpirar and tipoRegra match; placa, renovar and the
         * dates are not compared.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            AtivacaoItem that = (AtivacaoItem) o;

            if (id != that.id) return false;
            if (minutosExpirar != that.minutosExpirar) return false;
            return tipoRegra != null ? tipoRegra.equals(that.tipoRegra) : that.tipoRegra == null;
        }

        @Override
        public int hashCode() {
            // Folds the 64-bit id into an int by XORing its halves; for example, id 42 gives 42.
            // renovar also enters the hash, which criarAlerta relies on to get distinct request
            // codes.
            int result = (int) (id ^ (id >>> 32));
            result = 31 * result + (tipoRegra != null ? tipoRegra.hashCode() : 0);
            result = 31 * result + minutosExpirar;
            result = 31 * result + (renovar ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            // Requires dataHoraAlerta to be set, because it calls toString on that field.
            return "{" +
                    "id: " + id +
                    ", tipoRegra: " + tipoRegra +
                    ", placa: " + placa +
                    ", minutosExpirar: " + minutosExpirar +
                    ", dataHoraAlerta: " + dataHoraAlerta.toString() +
                    "}";
        }

        @Override
        public int describeContents() {
            // Returns 0 because the item writes no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Any change to the field order here must be made in the Parcel constructor as well.
            dest.writeLong(id);
            dest.writeString(tipoRegra);
            dest.writeInt(minutosExpirar);
            dest.writeString(placa);
            dest.writeByte((byte) (renovar ? 1 : 0));
            dest.writeSerializable(dataFinalAtivacao);
            dest.writeSerializable(dataHoraAlerta);
        }
    }


}

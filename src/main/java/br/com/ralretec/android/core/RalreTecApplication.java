/*
 * Runs process-wide setup once at launch: onCreate registers notification channels, opens the
 * Realm database with a migration and a delete-and-recreate fallback, registers custom validation
 * annotations, seeds the country table and initialises the date libraries, then starts tracking
 * the resumed activity and connectivity broadcasts. The instance is kept in a static field so
 * other code can reach it through getApplication, and getTopActivity reports whichever activity is
 * currently resumed. deleteCache and deleteDir are standalone helpers for wiping the cache
 * directory.
 */
package br.com.ralretec.android.core;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import br.com.ralretec.android.helper.LoginHelper;
import br.com.ralretec.android.model.Pais;
import br.com.ralretec.android.realm.RealmDAO;
import br.com.ralretec.android.realm.UsuarioDAO;
import br.com.ralretec.android.reflect.validator.Cpf;
import br.com.ralretec.android.reflect.validator.PersonalName;
import br.com.ralretec.android.reflect.validator.Phone;
import br.com.ralretec.android.util.Crashlytics;
import br.com.ralretec.android.util.NetworkStateReceiver;
import br.com.ralretec.android.util.PADate;

import com.google.firebase.FirebaseApp;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.mobsandgeeks.saripaar.Validator;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmMigrationNeededException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RalreTecApplication extends MultiDexApplication {

    private static final String TAG = RalreTecApplication.class.getSimpleName();

    public static final String NOTIFICATION_CHANNEL_ID_ALERTAS = "Alertas";
    public static final String NOTIFICATION_CHANNEL_ID_NOTIFICACOES = "Notificações";
    public static final String NOTIFICATION_CHANNEL_ID_COMPRA = "Compras";
    public static final String NOTIFICATION_CHANNEL_ID_CHAT = "Chat";
    public static final String NOTIFICATION_CHANNEL_ID_ATIVACAO = "Ativação";

    /**
     * Must match the last step in RalreTecRealmMigration, which brings older databases up to this
     * version one step at a time.
     */
    private static final int REALM_VERSION = 19;

    private static RalreTecApplication application;

    //Variável que armazena a atividade que está no topo da hierarquia.
    private Activity topActivity = null;

    private NetworkStateReceiver networkStateReceiver;

    @Override
    public void onCreate() {
        super.onCreate();

        FirebaseApp.initializeApp(this);

        application = this;
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        configureNotifications();

        // Must run before buildCountryDatabase, which calls Realm.getDefaultInstance and needs the
        // default configuration set here.
        configureRealm();

        configureValidator();

        buildCountryDatabase();

        PADate.Companion.initialize(this, null);

        AndroidThreeTen.init(this);

        //Metodo que permite configurar callbacks para o ciclo de vida das atividades.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                //Atualiza a atividade que está no topo da hierarquia.
                RalreTecApplication.this.topActivity = activity;
            }

            // Because pause clears the field and resume sets it, getTopActivity returns null while
            // the app is in the background and in the gap while one activity hands over to the
            // next.
            @Override
            public void onActivityPaused(Activity activity) {
                //Limpa a atividade do topo da hierarquia.
                RalreTecApplication.this.topActivity = null;
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });

        //Configura um broadcast receiver para receber as mudanças de conectividade.
        networkStateReceiver = new NetworkStateReceiver();
        // CONNECTIVITY_ACTION broadcasts go to NetworkStateReceiver from here on; onTerminate is
        // the only place that unregisters it.
        registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        Log.d(TAG, "onCreate");
    }

    @Override
    public void onTerminate() {
        //Elimina o broadcast receiver configurado para monitorar a conectividade.
        unregisterReceiver(networkStateReceiver);
        Log.d(TAG, "onTerminate");
        super.onTerminate();
    }

    private void configureNotifications() {
        // Notification channels exist only from API 26, so older versions create nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // Each channel uses its constant both as its id and as the name shown to the user,
                // all at high importance.
                List<NotificationChannel> channels = Arrays.asList(
                        new NotificationChannel(NOTIFICATION_CHANNEL_ID_ALERTAS, NOTIFICATION_CHANNEL_ID_ALERTAS, NotificationManager.IMPORTANCE_HIGH),
                        new NotificationChannel(NOTIFICATION_CHANNEL_ID_NOTIFICACOES, NOTIFICATION_CHANNEL_ID_NOTIFICACOES, NotificationManager.IMPORTANCE_HIGH),
                        new NotificationChannel(NOTIFICATION_CHANNEL_ID_COMPRA, NOTIFICATION_CHANNEL_ID_COMPRA, NotificationManager.IMPORTANCE_HIGH),
                        new NotificationChannel(NOTIFICATION_CHANNEL_ID_CHAT, NOTIFICATION_CHANNEL_ID_CHAT, NotificationManager.IMPORTANCE_HIGH),
                        new NotificationChannel(NOTIFICATION_CHANNEL_ID_ATIVACAO, NOTIFICATION_CHANNEL_ID_ATIVACAO, NotificationManager.IMPORTANCE_HIGH)
                );
                notificationManager.createNotificationChannels(channels);
            }
        }
    }

    private void configureRealm() {
        // Realm.init must come before any RealmConfiguration is built.
        Realm.init(this);

        // Opening the default instance below runs RalreTecRealmMigration when the stored schema is
        // older than REALM_VERSION.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("pare-azul.realm")
                .schemaVersion(REALM_VERSION)
                .migration(new RalreTecRealmMigration())
                .allowWritesOnUiThread(true)
                .build();
        Realm.setDefaultConfiguration(config);

        Realm realm;
        try {
            realm = Realm.getDefaultInstance();
        } catch (RealmMigrationNeededException migrationException) {
            // Reached when Realm reports the stored schema still needs migration; after the
            // exception is recorded, the fallback configuration with deleteRealmIfMigrationNeeded
            // discards the existing file, so all local data is lost and the app starts from an
            // empty database.
            Crashlytics.Companion.recordException(migrationException);

            RealmConfiguration oldConfig = new RealmConfiguration.Builder()
                    .name("pare-azul.realm")
                    .schemaVersion(REALM_VERSION)
                    .deleteRealmIfMigrationNeeded()
                    .allowWritesOnUiThread(true)
                    .build();
            Realm.setDefaultConfiguration(oldConfig);

            realm = Realm.getDefaultInstance();
        }

        // A session that LoginHelper still considers active but whose user row is missing from
        // Realm, as after the fallback above wiped the file, is ended, and the remaining data is
        // cleared inside one transaction.
        if (LoginHelper.isLoggedIn()) {
            UsuarioDAO usuarioDAO = new UsuarioDAO(realm);
            if (usuarioDAO.getUsuarioLogado() == null) {
                LoginHelper.logout();

                realm.beginTransaction();

                RealmDAO.cleanRealmDatabase(realm);

                realm.commitTransaction();
                realm.close();
            }
        }
    }

    public static RalreTecApplication getApplication() {
        return application;
    }

    public Activity getTopActivity() {
        return topActivity;
    }

    /**
     * Registers the three custom annotations with Saripaar's Validator so that fields annotated
     * with them are checked.
     */
    private void configureValidator() {
        Validator.registerAnnotation(PersonalName.class);
        Validator.registerAnnotation(Phone.class);
        Validator.registerAnnotation(Cpf.class);
    }

    /**
     * copyToRealmOrUpdate upserts by primary key, so running this on every launch keeps a single
     * Brazil row instead of adding duplicates.
     */
    private void buildCountryDatabase() {
        List<Pais> countries = new ArrayList<>();
        countries.add(new Pais(5L, 55, "BR", "BRA", "Brazil"));

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(countries);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Failures anywhere in the recursive delete are recorded instead of propagated to the caller.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            Crashlytics.Companion.recordException(e);
        }
    }

    /**
     * Deletes depth-first because File.delete fails on a non-empty directory. It returns false at
     * the first child that cannot be removed, leaving later siblings and the directory itself in
     * place, and also returns false for null or for a path that is neither file nor directory. For
     * a directory holding two files, both files go first, then the directory.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    boolean success = deleteDir(new File(dir, child));
                    if (!success) {
                        return false;
                    }
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            // Each file path is written to standard output before it is deleted.
            System.out.println(dir);
            return dir.delete();
        } else {
            return false;
        }
    }

}

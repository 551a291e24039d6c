/*
 * Builds Retrofit service proxies that share one OkHttp client and one Gson instance, both held by
 * a lazily created singleton. The static service overloads fetch that singleton and call the
 * matching createService. Requests from those proxies therefore pass through tokenInterceptor,
 * which adds device and session headers on the way out. On the way back it raises one logout
 * dialog on a 401 or stores a refreshed token.
 */
package br.com.ralretec.android.retrofit;

import android.app.Activity;

import br.com.ralretec.android.R;
import br.com.ralretec.android.core.RalreTecApplication;
import br.com.ralretec.android.helper.ConfiguracaoHelper;
import br.com.ralretec.android.helper.LoginHelper;
import br.com.ralretec.android.util.Helper;
import br.com.ralretec.android.widget.Dialog;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {

    private static final int CONNECTION_TIMEOUT = 20;
    private static final int READ_TIMEOUT = 30;

    public static final String FLEETS_URL = "https://fleet-driver.example/";
    public static final String VIA_CEP_URL = "https://viacep.com.br/";

    /**
     * Keeps logout dialogs from stacking; it is read and written only under the ServiceGenerator
     * monitor, from network threads and the UI thread.
     */
    private boolean logoutDialogIsOpen = false;


    /**
     * Runs during static initialization through API_BASE_URL, so the application object must be
     * available when this class first loads.
     */
    private static String getBaseUrl() {
        return RalreTecApplication
                .getApplication()
                .getString(R.string.url_base);
    }

    public static final String API_BASE_URL = getBaseUrl();

    private static final HttpLoggingInterceptor LOGGING = new HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.BODY);
    private static ServiceGenerator instance;

    private ServiceGenerator() {
    }

    public static ServiceGenerator getInstance() {
        if (instance == null) {
            instance = new ServiceGenerator();
        }
        return instance;
    }

    public static <S> S service(Class<S> serviceClass) {
        return ServiceGenerator.getInstance().createService(serviceClass);
    }

    public static <S> S service(Class<S> serviceClass, Gson gson) {
        return ServiceGenerator.getInstance().createService(serviceClass, gson);
    }

    public static <S> S service(Class<S> serviceClass, String url) {
        return ServiceGenerator.getInstance().createService(serviceClass, url);
    }

    /**
     * Unlike createService, this Retrofit has no client set. Its requests skip tokenInterceptor
     * and the timeouts.
     */
    public Retrofit retrofit() {
        return new Retrofit.Builder()
                .baseUrl(API_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    public <S> S createService(Class<S> serviceClass, Gson gson) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        return retrofit.create(serviceClass);
    }

    /**
     * A new Retrofit is built on each call; only okHttpClient and gson are shared, so headers,
     * timeouts and token handling are the same for every service built here.
     */
    public <S> S createService(Class<S> serviceClass) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        return retrofit.create(serviceClass);
    }

    /**
     * For hosts other than API_BASE_URL; Retrofit rejects a base URL whose path does not end in a
     * slash.
     */
    public <S> S createService(Class<S> serviceClass, String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        return retrofit.create(serviceClass);
    }

    // Envia o token e os dados do dispositivo no header de cada requisição e atualiza o token recebido
    private Interceptor tokenInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // header() replaces existing values, so an Origem-Movimento set through a service
            // method's @Header is overwritten with APP here.
            Request.Builder builder = chain.request().newBuilder()
                    .header("Versao-SO", Helper.getAndroidInfo())
                    .header("Versao-App", Helper.getAppInfo())
                    .header("Modelo-Celular", Helper.getPhoneInfo())
                    .header("Dispositivo-UUID", Helper.getInstance().getDeviceUUID())
                    .header("Origem-Movimento", "APP");

            if (Helper.getDeviceImei() != null) {
                builder.header("Dispositivo-IMEI", Helper.getDeviceImei());
            }

            if (LoginHelper.isLoggedIn()) {
                builder.header("x-access-token", LoginHelper.getToken());
                builder.header("Prefeitura-Sigla", ConfiguracaoHelper.getPrefeituraSelecionadaSigla());
            }

            Response response = chain.proceed(builder.build());

            // Only a 401 with a stored token counts as a lost session; a 401 without one goes to
            // the else branch, and nothing is shown when no activity is on top.
            if (response.code() == 401 && LoginHelper.getToken() != null) {
                Activity activity = RalreTecApplication.getApplication().getTopActivity();
                if (activity != null) {
                    // The flag is set under the lock before posting and cleared on the UI thread
                    // after show() returns, so 401s arriving before that runnable runs post a
                    // single dialog.
                    synchronized (ServiceGenerator.this) {
                        if (!logoutDialogIsOpen) {
                            logoutDialogIsOpen = true;

                            activity.runOnUiThread(() -> {
                                Dialog.alertLogout(activity).show();

                                synchronized (ServiceGenerator.this) {
                                    logoutDialogIsOpen = false;
                                }
                            });
                        }
                    }
                }
            } else {
                // If the server sends a different token it replaces the stored one: stored a with
                // header b calls login(b), while header a or no header changes nothing.
                String newToken = response.header("x-access-token");
                if (newToken != null && !newToken.equals(LoginHelper.getToken())) {
                    LoginHelper.login(newToken);
                }
            }

            // Returned unchanged in every branch, so the caller still receives the 401 and handles
            // it itself.
            return response;
        }
    };

    /**
     * Registered for both Boolean and boolean so boxed and primitive fields parse through the same
     * adapter.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Boolean.class, new BooleanTypeAdapter())
            .registerTypeAdapter(boolean.class, new BooleanTypeAdapter())
            .create();

    /**
     * Must stay declared after tokenInterceptor. Field initializers run in order, so an earlier
     * position would pass null to addInterceptor.
     */
    private final OkHttpClient okHttpClient =
            new OkHttpClient.Builder()
                    .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                    .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(this.tokenInterceptor)
                    .build();
}

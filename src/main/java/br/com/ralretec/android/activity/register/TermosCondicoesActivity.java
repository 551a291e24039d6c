/*
 * Shows the terms-and-conditions page in a WebView, keeping a progress view up until the page
 * finishes loading and showing an alert that closes the screen if loading fails. onCreate inflates
 * the layout, sets up the WebView and starts the load, then shows progress. The nested client's
 * callbacks then choose between revealing the content and the error path. The client's error flag
 * is the shared state: once any error path sets it, the content is never revealed and the alert
 * appears only once. onActivityResult passes results from activities started from here on to this
 * screen's caller, then finishes.
 */
package br.com.ralretec.android.activity.register;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import br.com.ralretec.android.R;
import br.com.ralretec.android.activity.BaseActivity;
import br.com.ralretec.android.databinding.ActivityTermosCondicoesBinding;
import br.com.ralretec.android.widget.Dialog;
import br.com.ralretec.android.widget.ProgressLayout;

public class TermosCondicoesActivity extends BaseActivity {

    private static final String TAG = TermosCondicoesActivity.class.getSimpleName();

    /**
     * The fixed address is loaded once in buildWebView. It is also compared with failing HTTP
     * requests, so only an HTTP error on the page itself raises the alert.
     */
    private static final String TERMS_URL = "https://www.ralretec.com.br/termos-app";

    /**
     * These codes are matched and passed on unchanged in onActivityResult.
     */
    private static final int USUARIO_RECUPERAR_SENHA = 61;
    private static final int USUARIO_FAZER_LOGIN = 60;
    private static final int CODE_REGISTER                  = 100;

    private ProgressLayout mProgressLayout;
    private ActivityTermosCondicoesBinding binding;
    private WebView           mWebView;
    /**
     * There is one client per activity, and its error flag is never reset. A failure therefore
     * stays recorded even if later callbacks succeed.
     */
    private CustomWebViewClient webViewClient = new CustomWebViewClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTermosCondicoesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mProgressLayout = binding.progressLayout;
        mWebView = binding.webView;

        buildSupportActionBar(R.string.v2_title_activity_register1, true);

        buildWebView();

        // Progress is shown right after the load starts. onPageFinished swaps it for the content,
        // but only when no error has been recorded.
        mProgressLayout.showProgress();
    }

    private void buildWebView() {
        // The client has to be attached before loadUrl, so that callbacks for the very first load
        // reach it.
        mWebView.setWebViewClient(webViewClient);

        WebSettings settings = mWebView.getSettings();

        //Instruct the webview to enable Javascript
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);

        mWebView.loadUrl(TERMS_URL);
    }










    /**
     * Hands a child activity's result to this activity's caller and finishes, so the whole flow
     * closes together. RESULT_OK is passed on only for CODE_REGISTER requests. A cancel passes the
     * returned Intent through. The two custom codes are passed on without data. Any other
     * combination leaves this screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == CODE_REGISTER) {
                setResult(RESULT_OK);
                finish();
            }
        }
        else if (resultCode == RESULT_CANCELED) {
            setResult(RESULT_CANCELED, data);
            finish();
        }
        else if (resultCode == USUARIO_FAZER_LOGIN) {
            setResult(USUARIO_FAZER_LOGIN);
            finish();
        }
        else if (resultCode == USUARIO_RECUPERAR_SENHA) {
            setResult(USUARIO_RECUPERAR_SENHA);
            finish();
        }
    }

    private class CustomWebViewClient extends WebViewClient {
        /**
         * Set only by showError. It stops content from being revealed after a failure and stops
         * the alert from appearing twice.
         */
        boolean error = false;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Because of the flag, a load that has already failed is never revealed as content.
            if (!error) {
                mProgressLayout.showContent();
            }
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

            Log.e(TAG, String.format("onReceivedError2: Code: %d, Message: %s",
                                     error.getErrorCode(),
                                     error.getDescription()));

            showError();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            // Antes do Android 23 apenas este método é chamado
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            {
                Log.e(TAG, String.format("onReceivedError1: Code: %d, Message: %s",
                                         errorCode,
                                         description));

                showError();
            }
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);

            Log.e(TAG, String.format("onReceivedHttpError: Request: %s, Code: %d, Message: %s",
                                     request.getUrl(),
                                     errorResponse.getStatusCode(),
                                     errorResponse.getReasonPhrase()));

            // Only an exact match with TERMS_URL triggers the alert. For example, a 404 on an
            // image inside the page is logged here but leaves the page open.
            if(TERMS_URL.equals(request.getUrl().toString()))
            {
                showError();
            }
        }

        /**
         * The flag is set before the alert is built, so repeated errors produce only one alert. OK
         * dismisses the alert, and the dismiss listener then finishes the activity, so any way of
         * closing the alert also closes the screen, with no retry.
         */
        private void showError() {
            if(!error) {
                error = true;

                Dialog.alert(
                        TermosCondicoesActivity.this,
                        "Não foi possível carregar os termos e condições, verifique sua conexão com a Internet.",
                        0)
                      .setTitle("Alerta")
                      .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                          @Override
                          public void onClick(DialogInterface dialog, int which) {
                              dialog.dismiss();
                          }
                      })
                      .setOnDismissListener(new DialogInterface.OnDismissListener() {
                          @Override
                          public void onDismiss(DialogInterface dialog) {
                              finish();
                          }
                      })
                      .show();
            }
        }
    }
}

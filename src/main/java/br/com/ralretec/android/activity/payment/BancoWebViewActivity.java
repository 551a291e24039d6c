/*
 * Shows a bank payment page in an embedded WebView and handles load failures; the page address
 * comes from the "url" intent extra. onCreate sets up the WebView through buildWebView, shows a
 * progress dialog and starts the load. The WebViewClient hides that dialog when a page finishes.
 * On a main-frame failure it logs to Crashlytics through the logError overloads and calls
 * showFalhaAoCarregarPaginaMessage. That dialog can reopen the page in an external app through
 * startActivityForResult with RC_BROWSER, and onActivityResult closes this screen when that app
 * returns.
 */
package br.com.ralretec.android.activity.payment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.HttpURLConnection;

import br.com.ralretec.android.R;
import br.com.ralretec.android.activity.BaseActivity;
import br.com.ralretec.android.databinding.ActivityBancoWebViewBinding;
import br.com.ralretec.android.util.Crashlytics;
import br.com.ralretec.android.widget.Dialog;

public class BancoWebViewActivity extends BaseActivity {

    private static final String TAG = "BancoWebViewActivity";

    /**
     * This is the only request code onActivityResult acts on; any other code leaves the activity
     * open.
     */
    private static final int RC_BROWSER = 4750;

    private WebView mWebView;

    private ActivityBancoWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBancoWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mWebView = binding.webviewBanco;

        buildSupportActionBar(R.string.title_activity_banco_webview, true);

        // This must run before loadUrl so the settings and client apply to the first page;
        // otherwise onPageFinished would not hide the progress dialog shown next.
        buildWebView();

        Dialog.showProgressDialog(this, "Redirecionando para o banco...");
        String url = getIntent().getStringExtra("url");
        mWebView.loadUrl(url);
    }

    private void buildWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Under MIXED_CONTENT_NEVER_ALLOW, HTTP resources embedded in an HTTPS bank page are
            // blocked instead of loaded.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    String path = request.getUrl().getPath();
                    // Only main-frame failures count. Requests whose path ends in ".ico" are
                    // skipped so a missing icon does not raise the failure dialog, and a null path
                    // passes the check.
                    if (request.isForMainFrame() && (path == null || !path.endsWith(".ico"))) {
                        Crashlytics.Companion.log(Log.ERROR, TAG, "onReceivedHttpError URL: " + request.getUrl());
                        logError(error);

                        showFalhaAoCarregarPaginaMessage();
                    }
                } else {
                    // On older releases the error is only logged, with no frame filtering and no
                    // dialog.
                    logError(error);
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The favicon and any 404 response are ignored entirely. Other HTTP errors on the
                    // main frame log and show the failure dialog.
                    if (request.isForMainFrame() && !"/favicon.ico".equals(request.getUrl().getPath())
                            && errorResponse.getStatusCode() != HttpURLConnection.HTTP_NOT_FOUND) {
                        Crashlytics.Companion.log(Log.ERROR, TAG, "onReceivedHttpError URL: " + request.getUrl());
                        logError(errorResponse);

                        showFalhaAoCarregarPaginaMessage();
                    }
                } else {
                    // As above, older releases only log, so the page stays as it is with no
                    // prompt.
                    logError(errorResponse);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The default superclass behaviour cancels the load, so the bank page never shows
                // and the failure dialog offers the external browser instead.
                super.onReceivedSslError(view, handler, error);
                Crashlytics.Companion.log(Log.ERROR, TAG, "onReceivedSslError: Falha com o certificado SSL do banco");
                Crashlytics.Companion.recordException(new Exception(error.toString()));
                showFalhaAoCarregarPaginaMessage();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This runs on every finished load, including ones that ended in an error, so the
                // spinner also closes here when no failure dialog replaced it.
                Dialog.hideProgressDialog();
            }
        });
    }

    private void logError(WebResourceError error) {
        Crashlytics.Companion.log(Log.ERROR, TAG, "onReceivedHttpError: Falha com ao carregar página do banco");
        // From Marshmallow the numeric code and description are recorded; earlier releases fall
        // back to toString.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Crashlytics.Companion.recordException(new Exception(error.getErrorCode() + ": " + error.getDescription()));
        } else {
            Crashlytics.Companion.recordException(new Exception(error.toString()));
        }
    }

    private void logError(WebResourceResponse errorResponse) {
        Crashlytics.Companion.log(Log.ERROR, TAG, "onReceivedHttpError: Falha com ao carregar página do banco");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From Marshmallow the status code and reason phrase, e.g. "500: Internal Server
            // Error", become the exception message.
            Crashlytics.Companion.recordException(new Exception(errorResponse.getStatusCode() + ": " + errorResponse.getReasonPhrase()));
        } else {
            Crashlytics.Companion.recordException(new Exception(errorResponse.toString()));
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving with back reports RESULT_OK to the caller, while declining the failure dialog
        // reports RESULT_CANCELED.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_BROWSER:
                // Returning from the external browser ends this screen, since the embedded page
                // already failed to load.
                finish();
                break;
        }

    }

    private void showFalhaAoCarregarPaginaMessage() {
        // The spinner is hidden first because on a failure onPageFinished may not have run yet.
        Dialog.hideProgressDialog();
        Dialog.alert(this, R.string.message_falha_carregar_pagina_banco, R.drawable.ic_dialog_error)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    // getOriginalUrl gives the address the current page was first requested with,
                    // so the external app starts from that entry address and not from a later
                    // redirect.
                    startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(mWebView.getOriginalUrl())), RC_BROWSER);
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.no, (dialog, which) -> {
                    dialog.dismiss();
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                })
                .show();
    }

}

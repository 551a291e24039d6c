package br.com.ralretec.android.widget;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps a WebView on the host of the site it opened. Its JavaScript interfaces hand that site the
 * user's data, so a link to another host opens in the browser instead.
 */
public class SiteWebViewClient extends WebViewClient {

    private final String host;

    public SiteWebViewClient(String siteUrl) {
        host = Uri.parse(siteUrl).getHost();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (host.equals(Uri.parse(url).getHost())) {
            return false;
        }
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}

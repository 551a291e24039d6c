/*
 * Shows a bike station web page in a WebView, with a progress indicator while pages load. The
 * selected prefeitura comes from Realm and the login token from LoginHelper; when both exist they
 * are handed to the page as JavaScript objects before the URL is loaded.
 */
package br.com.ralretec.android.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import br.com.ralretec.android.R;
import br.com.ralretec.android.databinding.ActivityInfoBinding;
import br.com.ralretec.android.helper.LoginHelper;
import br.com.ralretec.android.model.prefeitura.Prefeitura;
import br.com.ralretec.android.realm.PrefeituraDAO;
import br.com.ralretec.android.retrofit.ServiceGenerator;
import br.com.ralretec.android.widget.ProgressLayout;
import br.com.ralretec.android.widget.SiteWebViewClient;

public class BikeStationActivity extends BaseActivity {

  /**
   * Base page address; onCreate appends ".html" to it before loading.
   */
  public static final String INFO_URL = ServiceGenerator.API_BASE_URL + "bicycle/index";

  private ProgressLayout mProgressLayout;

  //DataBinding
  private ActivityInfoBinding binding = null;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityInfoBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    mProgressLayout = binding.progressLayout;
    buildSupportActionBar(R.string.bike_station_title, false);
    // Progress is shown before any page event so the screen is not blank while the WebView starts.
    mProgressLayout.showProgress();
    Prefeitura prefeitura = new PrefeituraDAO(mRealm).findPrefeituraSelecionada();
    String prefeituraSigla = null;
    if (prefeitura != null) {
      prefeituraSigla = prefeitura.getSigla();
    }
    String path = INFO_URL + ".html";
    final WebView webview = binding.webview;
    // Each page start shows progress again and each finish reveals the content, so links followed
    // inside the page also get the indicator.
    webview.setWebViewClient(new SiteWebViewClient(path) {

      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mProgressLayout.showProgress();
      };

      public void onPageFinished(WebView view, String url) {
        mProgressLayout.showContent();
      };

    });

    WebSettings webSettings = webview.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setSupportZoom(false);

    String token = LoginHelper.getToken();
    // The page gets neither object unless both a token and a city code exist; it then sees
    // UserToken and PrefeituraSigla, each answering getData().
    if ((token != null) && (prefeituraSigla != null)) {
      BikeStationData userToken = new BikeStationData(token);
      BikeStationData prefeituraData = new BikeStationData(prefeituraSigla);
      webview.addJavascriptInterface(userToken, "UserToken");
      webview.addJavascriptInterface(prefeituraData, "PrefeituraSigla");
    }

    // Loading comes last because WebView injects JavaScript interfaces only into pages loaded
    // after they are added.
    webview.loadUrl(path);
  }

}

/*
 * Wraps one string so a WebView page can read it through getData().
 */
package br.com.ralretec.android.activity;

import android.webkit.JavascriptInterface;

public class BikeStationData {

  private String data;

  public BikeStationData(String data) {
    this.data = data;
  }

  @JavascriptInterface
  public String getData() {
    return data;
  }

}

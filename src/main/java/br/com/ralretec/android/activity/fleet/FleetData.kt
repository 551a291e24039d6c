/*
 * Holds one string that a WebView's JavaScript can read through the annotated getData getter.
 */
package br.com.ralretec.android.activity.fleet

import android.webkit.JavascriptInterface

class FleetData(
        @get:JavascriptInterface val data: String
)

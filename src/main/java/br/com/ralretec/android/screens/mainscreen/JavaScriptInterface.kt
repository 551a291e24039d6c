/*
 * Wraps one string and exposes its getter to WebView JavaScript.
 */
package br.com.ralretec.android.screens.mainscreen

import android.webkit.JavascriptInterface

internal class JavaScriptInterface(data: String) {
    @get:JavascriptInterface
    var data: String = data
}

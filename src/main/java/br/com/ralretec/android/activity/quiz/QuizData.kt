/*
 * Holds one string exposed to WebView JavaScript via the annotated getData getter.
 */
package br.com.ralretec.android.activity.quiz

import android.webkit.JavascriptInterface

class QuizData(
        @get:JavascriptInterface val data: String
)

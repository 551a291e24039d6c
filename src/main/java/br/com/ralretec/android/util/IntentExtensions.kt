/*
 * Puts a nullable Parcelable under key and returns the Intent for chaining.
 */
package br.com.ralretec.android.util

import android.content.Intent
import android.os.Parcelable

fun Intent.putParcelableExtra(key: String, value: Parcelable?): Intent = putExtra(key, value)

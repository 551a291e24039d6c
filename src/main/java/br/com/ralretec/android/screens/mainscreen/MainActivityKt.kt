@file:JvmName("MainActivityKt")

package br.com.ralretec.android.screens.mainscreen

import android.os.Handler
import android.os.Looper

/**
 * Posts work to the main thread; Java callers reach it as MainActivityKt.getHandler().
 */
val handler = Handler(Looper.getMainLooper())

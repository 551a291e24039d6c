/*
 * Takes the activity found by walking the context's base contexts once, in the constructor.
 * onActivityResumed compares each resumed activity by identity, and on a match unregisters before
 * calling action, so the action runs at most once. The other lifecycle callbacks do nothing.
 * Nothing here registers the instance, so whoever creates it must register it.
 */
package br.com.ralretec.android.components

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle

/**
 * Runs action once, when the activity behind context is resumed again (the user is back from the
 * store), then unregisters itself.
 */
internal class ReturnToActivityLifecycle(context: Context, private val action: () -> Unit) :
    Application.ActivityLifecycleCallbacks {

    /**
     * Follows baseContext from wrapper to wrapper and stops at the first Activity. A context that
     * wraps no Activity gives null, so no resume matches.
     */
    private val activity: Context? = generateSequence(context) { c ->
        if (c is Activity) null else (c as? ContextWrapper)?.baseContext
    }.firstOrNull { it is Activity }

    override fun onActivityResumed(activity: Activity) {
        if (activity !== this.activity) return
        activity.application.unregisterActivityLifecycleCallbacks(this)
        action()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

package br.com.ralretec.android.screens.mainscreen

/**
 * Simple dialog callback that does nothing
 */
internal class NoOpQuizDialogAction : () -> Unit {
    /**
     * Empty body: used where a dialog needs a callback but nothing should happen.
     */
    override fun invoke() {

    }
}

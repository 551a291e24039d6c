/*
 * Shows or hides the on-screen keyboard for a view through the application-wide
 * InputMethodManager, doing nothing for a null view. Showing is an implicit request; hiding uses
 * the view's window token, which is null while the view is not attached to a window.
 */
package br.com.ralretec.android.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import br.com.ralretec.android.core.RalreTecApplication;

public class KeyboardUtil {

    public static void showSoftInputWindow(View view) {
        if(view == null) return;

        InputMethodManager manager = (InputMethodManager) RalreTecApplication.getApplication()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInputWindow(View view) {
        if(view == null) return;

        InputMethodManager manager = (InputMethodManager) RalreTecApplication.getApplication()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

}

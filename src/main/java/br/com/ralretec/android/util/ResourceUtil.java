/*
 * Reads colors and sizes from the application's resources, so callers need no Context of their
 * own.
 */
package br.com.ralretec.android.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;

import br.com.ralretec.android.core.RalreTecApplication;

public class ResourceUtil {

    public static int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(RalreTecApplication.getApplication(), colorRes);
    }

    public static int getDensityPixelSize(int pixel) {
        Resources resources = RalreTecApplication.getApplication().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        // Scales, then truncates: 16 at density 1.5 gives 24, while 15 gives 22 because 22.5 is
        // cut.
        return (int) (pixel * metrics.density);
    }

    public static int getDimensionPixelSize(@DimenRes int id) {
        Resources resources = RalreTecApplication.getApplication().getResources();
        return resources.getDimensionPixelSize(id);
    }
}

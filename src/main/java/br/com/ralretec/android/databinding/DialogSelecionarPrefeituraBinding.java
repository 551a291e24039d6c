/*
 * Binds the dialog_selecionar_prefeitura layout, a LinearLayout root holding a LinearLayout named
 * prefectureList and a title TextView, to two typed fields. The inflate overloads feed bind, which
 * finds both views by ID and builds the binding, or throws a NullPointerException naming the first
 * ID it could not find.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;

/**
 * <p>
 * This binding has no variable data.
 * </p>
 *
 */
@SuppressWarnings("unchecked")
public final class DialogSelecionarPrefeituraBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout prefectureList;

    @NonNull
    public final TextView textTitle;

    /**
     * Private, so only bind creates an instance, and only once both views have been found.
     */
    private DialogSelecionarPrefeituraBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout prefectureList, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.prefectureList = prefectureList;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root unattached for the caller to place.
     */
    @NonNull
    public static DialogSelecionarPrefeituraBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelecionarPrefeituraBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false always returns the layout's own root, which bind needs;
        // attaching, if asked, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_selecionar_prefeitura, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelecionarPrefeituraBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its ID so the error can name it.
        int id;
        missingId: {
            id = R.id.prefectureList;
            // The explicit cast and the generic return have the same effect: a view of another
            // class under this ID throws ClassCastException.
            LinearLayout prefectureList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (prefectureList == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Reached only with both views found; the root itself must be a LinearLayout or this
            // cast throws ClassCastException.
            return new DialogSelecionarPrefeituraBinding((LinearLayout) rootView, prefectureList,
                    textTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the icon image and message text of the dialog_default layout, whose root
 * is a LinearLayout. Either inflate overload inflates that layout and hands the root to bind,
 * which finds both views by ID and only then builds the binding; a missing view ends in a
 * NullPointerException that names its ID.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
public final class DialogDefaultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final TextView textMessage;

    /**
     * Only bind calls this, after both lookups succeed, so neither field is null.
     */
    private DialogDefaultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIcon,
            @NonNull TextView textMessage) {
        this.rootView = rootView;
        this.imageIcon = imageIcon;
        this.textMessage = textMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the root take LayoutParams from it without being added
        // yet; addView then attaches it only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDefaultBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its ID so the error can name it.
        int id;
        missingId: {
            // image_icon is checked first, so if both IDs are missing only image_icon is named.
            id = R.id.image_icon;
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.text_message;
            TextView textMessage = ViewBindings.findChildViewById(rootView, id);
            if (textMessage == null) {
                break missingId;
            }

            // Throws ClassCastException here if the layout's root is not a LinearLayout.
            return new DialogDefaultBinding((LinearLayout) rootView, imageIcon, textMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

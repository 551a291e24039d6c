/*
 * Gives typed access to the dialog_space_number layout, a LinearLayout root with a PAEditText and
 * a message TextView. Inflating through either overload ends in bind, which looks up both views by
 * ID and builds the binding only when both exist. Otherwise it throws a NullPointerException
 * carrying the missing ID's resource name.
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
import br.com.ralretec.android.components.PAEditText;

/**
 * <p>
 * This binding has no variable data.
 * </p>
 *
 */
@SuppressWarnings("unchecked")
public final class DialogSpaceNumberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PAEditText etSpaceNumber;

    @NonNull
    public final TextView textMessage;

    /**
     * Private, so only bind builds an instance, and only after both lookups succeed.
     */
    private DialogSpaceNumberBinding(@NonNull LinearLayout rootView, @NonNull PAEditText etSpaceNumber,
            @NonNull TextView textMessage) {
        this.rootView = rootView;
        this.etSpaceNumber = etSpaceNumber;
        this.textMessage = textMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSpaceNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSpaceNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach false here means bind always gets this layout's root and not the parent; the root
        // still takes LayoutParams from a non-null parent.
        View root = inflater.inflate(R.layout.dialog_space_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSpaceNumberBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its ID so the error can name it.
        int id;
        missingId: {
            id = R.id.etSpaceNumber;
            // etSpaceNumber is looked up first, so with both views absent the error names
            // etSpaceNumber; a view under this ID that is not a PAEditText throws
            // ClassCastException instead.
            PAEditText etSpaceNumber = ViewBindings.findChildViewById(rootView, id);
            if (etSpaceNumber == null) {
                break missingId;
            }

            id = R.id.text_message;
            TextView textMessage = ViewBindings.findChildViewById(rootView, id);
            if (textMessage == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, throwing ClassCastException for any other root type.
            return new DialogSpaceNumberBinding((LinearLayout) rootView, etSpaceNumber, textMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

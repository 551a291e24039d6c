/*
 * Binds the dialog_no_internet layout, rooted in a ScrollView, to typed fields for its two
 * PAButton buttons and two text views. The inflate overloads inflate that layout, optionally add
 * it to a parent, and pass it to bind. bind looks up the four views by ID in a fixed order and
 * builds the binding only if all exist; otherwise it throws a NullPointerException naming the
 * first missing ID. The fields are final and set once, so the binding stays tied to one view tree.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAButton;

/**
 * <p>
 * This binding has no variable data.
 * </p>
 *
 */
@SuppressWarnings("unchecked")
public final class DialogNoInternetBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final PAButton btnCurrentActivations;

    @NonNull
    public final PAButton btnPointsOfSale;

    @NonNull
    public final TextView textInternet;

    @NonNull
    public final TextView textPointOfSale;

    /**
     * Private, so instances come only from bind, which guarantees every argument is a found view.
     */
    private DialogNoInternetBinding(@NonNull ScrollView rootView, @NonNull PAButton btnCurrentActivations,
            @NonNull PAButton btnPointsOfSale, @NonNull TextView textInternet, @NonNull TextView textPointOfSale) {
        this.rootView = rootView;
        this.btnCurrentActivations = btnCurrentActivations;
        this.btnPointsOfSale = btnPointsOfSale;
        this.textInternet = textInternet;
        this.textPointOfSale = textPointOfSale;
    }

    /**
     * Returns the ScrollView type rather than a plain View, so callers can scroll it without a
     * cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Null parent and false: the root gets no parent, and its layout attributes are not turned
     * into LayoutParams.
     */
    @NonNull
    public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
        // Passing true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNoInternetBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its ID so the error can name it.
        int id;
        missingId: {
            id = R.id.btnCurrentActivations;
            // A view found under this ID that is not a PAButton fails the assignment with
            // ClassCastException before the null check.
            PAButton btnCurrentActivations = ViewBindings.findChildViewById(rootView, id);
            if (btnCurrentActivations == null) {
                break missingId;
            }

            id = R.id.btnPointsOfSale;
            PAButton btnPointsOfSale = ViewBindings.findChildViewById(rootView, id);
            if (btnPointsOfSale == null) {
                break missingId;
            }

            id = R.id.textInternet;
            TextView textInternet = ViewBindings.findChildViewById(rootView, id);
            if (textInternet == null) {
                break missingId;
            }

            id = R.id.textPointOfSale;
            TextView textPointOfSale = ViewBindings.findChildViewById(rootView, id);
            if (textPointOfSale == null) {
                break missingId;
            }

            return new DialogNoInternetBinding((ScrollView) rootView, btnCurrentActivations, btnPointsOfSale,
                    textInternet, textPointOfSale);
        }
        // Yields a name such as "br.com.ralretec.android:id/textInternet" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

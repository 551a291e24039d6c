/*
 * Holds typed references to the dialog_rate_app layout, whose FrameLayout root contains five
 * AppCompatImageView and TextView pairs, a title, a description, a close button and a select
 * button. Both inflate overloads inflate the layout and pass the root to bind. bind looks up all
 * fourteen views by ID in alphabetical field order and builds the binding only when every lookup
 * returns a view. A missing view stops the lookups and leads to a NullPointerException naming that
 * ID, so no caller receives a binding with an absent field.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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
public final class DialogRateAppBinding implements ViewBinding {
    /**
     * Private root, handed out only through getRoot, which returns it typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The four other image fields share this type, and bind's assignment requires each found view
     * to be an AppCompatImageView or a subclass, or else throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView badRateImage;

    @NonNull
    public final TextView badRateText;

    @NonNull
    public final ImageButton btnDialogClose;

    @NonNull
    public final AppCompatImageView goodRateImage;

    @NonNull
    public final TextView goodRateText;

    @NonNull
    public final AppCompatImageView mediumRateImage;

    @NonNull
    public final TextView mediumRateText;

    @NonNull
    public final TextView rateDescriptionText;

    @NonNull
    public final TextView rateTitleText;

    @NonNull
    public final PAButton selectRateButton;

    @NonNull
    public final AppCompatImageView veryBadRateImage;

    @NonNull
    public final TextView veryBadRateText;

    @NonNull
    public final AppCompatImageView veryGoodRateImage;

    @NonNull
    public final TextView veryGoodRateText;

    /**
     * Private, called only by bind once all fourteen views exist; the constructor just stores
     * them.
     */
    private DialogRateAppBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView badRateImage,
            @NonNull TextView badRateText, @NonNull ImageButton btnDialogClose,
            @NonNull AppCompatImageView goodRateImage, @NonNull TextView goodRateText,
            @NonNull AppCompatImageView mediumRateImage, @NonNull TextView mediumRateText,
            @NonNull TextView rateDescriptionText, @NonNull TextView rateTitleText, @NonNull PAButton selectRateButton,
            @NonNull AppCompatImageView veryBadRateImage, @NonNull TextView veryBadRateText,
            @NonNull AppCompatImageView veryGoodRateImage, @NonNull TextView veryGoodRateText) {
        this.rootView = rootView;
        this.badRateImage = badRateImage;
        this.badRateText = badRateText;
        this.btnDialogClose = btnDialogClose;
        this.goodRateImage = goodRateImage;
        this.goodRateText = goodRateText;
        this.mediumRateImage = mediumRateImage;
        this.mediumRateText = mediumRateText;
        this.rateDescriptionText = rateDescriptionText;
        this.rateTitleText = rateTitleText;
        this.selectRateButton = selectRateButton;
        this.veryBadRateImage = veryBadRateImage;
        this.veryBadRateText = veryBadRateText;
        this.veryGoodRateImage = veryGoodRateImage;
        this.veryGoodRateText = veryGoodRateText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes give no LayoutParams and the
        // view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed with attach false only to build LayoutParams; attaching is done below
        // so bind always receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
        // With attachToParent true, a null parent makes addView throw NullPointerException, and
        // the view is already added if bind then fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRateAppBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its ID so the error can name it.
        int id;
        missingId: {
            // Lookups follow the field order, so when several views are absent the error names the
            // earliest, for example badRateText before veryGoodRateText.
            id = R.id.badRateImage;
            AppCompatImageView badRateImage = ViewBindings.findChildViewById(rootView, id);
            if (badRateImage == null) {
                break missingId;
            }

            id = R.id.badRateText;
            TextView badRateText = ViewBindings.findChildViewById(rootView, id);
            if (badRateText == null) {
                break missingId;
            }

            id = R.id.btnDialogClose;
            ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogClose == null) {
                break missingId;
            }

            id = R.id.goodRateImage;
            AppCompatImageView goodRateImage = ViewBindings.findChildViewById(rootView, id);
            if (goodRateImage == null) {
                break missingId;
            }

            id = R.id.goodRateText;
            TextView goodRateText = ViewBindings.findChildViewById(rootView, id);
            if (goodRateText == null) {
                break missingId;
            }

            id = R.id.mediumRateImage;
            AppCompatImageView mediumRateImage = ViewBindings.findChildViewById(rootView, id);
            if (mediumRateImage == null) {
                break missingId;
            }

            id = R.id.mediumRateText;
            TextView mediumRateText = ViewBindings.findChildViewById(rootView, id);
            if (mediumRateText == null) {
                break missingId;
            }

            id = R.id.rateDescriptionText;
            TextView rateDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (rateDescriptionText == null) {
                break missingId;
            }

            id = R.id.rateTitleText;
            TextView rateTitleText = ViewBindings.findChildViewById(rootView, id);
            if (rateTitleText == null) {
                break missingId;
            }

            id = R.id.selectRateButton;
            // selectRateButton must be a PAButton; a view of another class under this ID throws
            // ClassCastException instead of the missing-view error.
            PAButton selectRateButton = ViewBindings.findChildViewById(rootView, id);
            if (selectRateButton == null) {
                break missingId;
            }

            id = R.id.veryBadRateImage;
            AppCompatImageView veryBadRateImage = ViewBindings.findChildViewById(rootView, id);
            if (veryBadRateImage == null) {
                break missingId;
            }

            id = R.id.veryBadRateText;
            TextView veryBadRateText = ViewBindings.findChildViewById(rootView, id);
            if (veryBadRateText == null) {
                break missingId;
            }

            id = R.id.veryGoodRateImage;
            AppCompatImageView veryGoodRateImage = ViewBindings.findChildViewById(rootView, id);
            if (veryGoodRateImage == null) {
                break missingId;
            }

            id = R.id.veryGoodRateText;
            TextView veryGoodRateText = ViewBindings.findChildViewById(rootView, id);
            if (veryGoodRateText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the root of dialog_rate_app is not a
            // FrameLayout.
            return new DialogRateAppBinding((FrameLayout) rootView, badRateImage, badRateText, btnDialogClose,
                    goodRateImage, goodRateText, mediumRateImage, mediumRateText, rateDescriptionText, rateTitleText,
                    selectRateButton, veryBadRateImage, veryBadRateText, veryGoodRateImage, veryGoodRateText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException reaches the caller of bind or inflate; the message is the fixed
        // text followed by the resource name of the failed ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

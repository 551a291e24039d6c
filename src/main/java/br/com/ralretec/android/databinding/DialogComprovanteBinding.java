/*
 * Wraps the dialog_comprovante layout so callers reach its fourteen child views through typed
 * fields instead of repeated lookups. Both inflate overloads inflate the layout and pass it into
 * bind. bind looks up each required view by ID under the root, and only when all are found does it
 * build the instance through the private constructor. The root must be a NestedScrollView, and
 * every field is final, so a binding keeps pointing at the same view tree for as long as it lives.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAButton;
import br.com.ralretec.android.widget.CircleProgressBar;

/**
 * <p>
 * This binding has no variable data.
 * </p>
 *
 */
@SuppressWarnings("unchecked")
public final class DialogComprovanteBinding implements ViewBinding {
    /**
     * The inflated layout's top view, kept private and exposed only through getRoot; bind casts
     * the given root to this type.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Each public view field below is set once by the constructor from a successful lookup in
     * bind, so none of them is null on a built binding.
     */
    @NonNull
    public final PAButton btnCancelReceipt;

    @NonNull
    public final ImageButton btnDialogCloseReceipt;

    @NonNull
    public final PAButton btnParkAgainReceipt;

    @NonNull
    public final PAButton btnRenewReceipt;

    @NonNull
    public final ImageView imgCet;

    @NonNull
    public final ImageView imgDottedLine;

    @NonNull
    public final FrameLayout layoutReceipt;

    @NonNull
    public final LinearLayout layoutRenew;

    @NonNull
    public final ListView listItems;

    @NonNull
    public final CircleProgressBar progressBarTime;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvNoteData;

    @NonNull
    public final TextView tvRenew;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so bind is the only way in; bind calls it only after every lookup has returned a
     * view, which is what lets each parameter be marked NonNull.
     */
    private DialogComprovanteBinding(@NonNull NestedScrollView rootView, @NonNull PAButton btnCancelReceipt,
            @NonNull ImageButton btnDialogCloseReceipt, @NonNull PAButton btnParkAgainReceipt,
            @NonNull PAButton btnRenewReceipt, @NonNull ImageView imgCet, @NonNull ImageView imgDottedLine,
            @NonNull FrameLayout layoutReceipt, @NonNull LinearLayout layoutRenew, @NonNull ListView listItems,
            @NonNull CircleProgressBar progressBarTime, @NonNull TextView tvLabel, @NonNull TextView tvNoteData,
            @NonNull TextView tvRenew, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnCancelReceipt = btnCancelReceipt;
        this.btnDialogCloseReceipt = btnDialogCloseReceipt;
        this.btnParkAgainReceipt = btnParkAgainReceipt;
        this.btnRenewReceipt = btnRenewReceipt;
        this.imgCet = imgCet;
        this.imgDottedLine = imgDottedLine;
        this.layoutReceipt = layoutReceipt;
        this.layoutRenew = layoutRenew;
        this.listItems = listItems;
        this.progressBarTime = progressBarTime;
        this.tvLabel = tvLabel;
        this.tvNoteData = tvNoteData;
        this.tvRenew = tvRenew;
        this.tvTime = tvTime;
    }

    /**
     * Narrows the ViewBinding return type to NestedScrollView so callers can use scroll-view
     * methods without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the root's layout attributes
     * are not turned into LayoutParams and the view is left unattached.
     */
    @NonNull
    public static DialogComprovanteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogComprovanteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams from the root's layout
        // attributes; false keeps the inflater from adding the view and makes it return the
        // layout's own root, which bind needs.
        View root = inflater.inflate(R.layout.dialog_comprovante, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws a
        // NullPointerException; the view is added before bind runs, so a failed lookup still
        // leaves it in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a root already inflated from dialog_comprovante or an equivalent tree; it either
     * returns a full binding or throws, never a partly filled one.
     */
    @NonNull
    public static DialogComprovanteBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its ID so the error can name it.
        int id;
        // Lookups run in field order and stop at the first one that fails, so if both tvLabel and
        // tvTime were absent only tvLabel would be reported.
        missingId: {
            id = R.id.btnCancelReceipt;
            // findChildViewById returns its result typed to the variable, so a view with this ID
            // but of another class makes the assignment throw ClassCastException rather than reach
            // the null check.
            PAButton btnCancelReceipt = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelReceipt == null) {
                break missingId;
            }

            id = R.id.btnDialogCloseReceipt;
            ImageButton btnDialogCloseReceipt = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogCloseReceipt == null) {
                break missingId;
            }

            id = R.id.btnParkAgainReceipt;
            PAButton btnParkAgainReceipt = ViewBindings.findChildViewById(rootView, id);
            if (btnParkAgainReceipt == null) {
                break missingId;
            }

            id = R.id.btnRenewReceipt;
            PAButton btnRenewReceipt = ViewBindings.findChildViewById(rootView, id);
            if (btnRenewReceipt == null) {
                break missingId;
            }

            id = R.id.imgCet;
            ImageView imgCet = ViewBindings.findChildViewById(rootView, id);
            if (imgCet == null) {
                break missingId;
            }

            id = R.id.imgDottedLine;
            ImageView imgDottedLine = ViewBindings.findChildViewById(rootView, id);
            if (imgDottedLine == null) {
                break missingId;
            }

            id = R.id.layoutReceipt;
            FrameLayout layoutReceipt = ViewBindings.findChildViewById(rootView, id);
            if (layoutReceipt == null) {
                break missingId;
            }

            id = R.id.layoutRenew;
            LinearLayout layoutRenew = ViewBindings.findChildViewById(rootView, id);
            if (layoutRenew == null) {
                break missingId;
            }

            id = R.id.listItems;
            ListView listItems = ViewBindings.findChildViewById(rootView, id);
            if (listItems == null) {
                break missingId;
            }

            id = R.id.progressBarTime;
            CircleProgressBar progressBarTime = ViewBindings.findChildViewById(rootView, id);
            if (progressBarTime == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tvNoteData;
            TextView tvNoteData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteData == null) {
                break missingId;
            }

            id = R.id.tvRenew;
            TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
            if (tvRenew == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException
            // if the layout root is not a NestedScrollView.
            return new DialogComprovanteBinding((NestedScrollView) rootView, btnCancelReceipt, btnDialogCloseReceipt,
                    btnParkAgainReceipt, btnRenewReceipt, imgCet, imgDottedLine, layoutReceipt, layoutRenew,
                    listItems, progressBarTime, tvLabel, tvNoteData, tvRenew, tvTime);
        }
        // Gives the full name, such as "br.com.ralretec.android:id/tvTime". An ID unknown to these
        // resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown to the caller of bind or of either inflate overload, since no binding can be
        // built without every view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

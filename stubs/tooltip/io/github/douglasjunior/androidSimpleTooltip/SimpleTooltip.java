// Stand-in for SimpleTooltip (io.github.douglasjunior.androidSimpleTooltip is not served): shows a
// text in a PopupWindow just below its anchor view until it is dismissed, by a touch on it or
// outside it, or by dismiss(). The content is the given view (or layout), whose text view shows the
// text.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class SimpleTooltip {
    private final View anchor;
    private final PopupWindow popup;

    private SimpleTooltip(Builder builder) {
        this.anchor = builder.anchor;
        // With no contentView call this inflates layout id 0, unlike the library, which makes a
        // plain TextView as the default content.
        View content = builder.contentView != null ? builder.contentView
                : LayoutInflater.from(builder.context).inflate(builder.layoutId, null, false);
        TextView text = content.findViewById(builder.textViewId);
        text.setText(builder.text);
        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        content.setOnClickListener(v -> dismiss());
    }

    public void show() {
        anchor.post(() -> {
            if (anchor.getWindowToken() != null) popup.showAsDropDown(anchor);
        });
    }

    public void dismiss() {
        popup.dismiss();
    }

    public static final class Builder {
        private final Context context;
        private View anchor;
        private CharSequence text = "";
        private View contentView;
        private int layoutId;
        private int textViewId;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder contentView(View contentView, int textViewId) {
            this.contentView = contentView;
            this.textViewId = textViewId;
            return this;
        }

        public Builder contentView(int layoutId, int textViewId) {
            this.layoutId = layoutId;
            this.textViewId = textViewId;
            return this;
        }

        /**
         * No check here, unlike the library, whose build throws IllegalArgumentException when the
         * context or anchor view is unset.
         */
        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}

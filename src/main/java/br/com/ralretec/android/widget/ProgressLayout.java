/*
 * A RelativeLayout that covers its own content with a full-size panel showing either a spinner, or
 * an image and text with an optional action button. init builds the panel and its four children
 * once, but the panel is added to this layout only on the first show call, and showContent only
 * sets it to GONE. Each show call first hides all four children so that states do not mix, then
 * makes its own children visible. setAction must come after showMessage, because showMessage hides
 * the button again.
 */
package br.com.ralretec.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAButton;

public class ProgressLayout extends RelativeLayout {

    /**
     * The panel holding the spinner, image, text and button; it is built in init but added to this
     * layout only by addMessageLayoutToParent.
     */
    private LinearLayout mMessageLayout;
    private ImageView mMessageImage;
    private TextView mMessageText;
    private ProgressBar mProgressBar;
    private Button mActionButton;

    public ProgressLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        mMessageLayout = new LinearLayout(context);
        // Match-parent in both directions, so once attached the panel fills the whole layout and
        // covers the content under it.
        mMessageLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mMessageLayout.setGravity(Gravity.CENTER);
        mMessageLayout.setOrientation(LinearLayout.VERTICAL);
        mMessageLayout.setBackgroundResource(R.color.background_main);

        // The order of these calls sets the vertical order inside the panel: spinner, image, text,
        // button.
        buildProgressBar(context);
        buildMessageImage(context);
        buildMessageText(context);
        buildActionButton(context);
    }

    private void buildProgressBar(Context context) {
        mProgressBar = new ProgressBar(context);
        mProgressBar.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mProgressBar.setVisibility(GONE);
        mMessageLayout.addView(mProgressBar);
    }

    private void buildMessageImage(Context context) {
        mMessageImage = new ImageView(context);
        mMessageImage.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Unlike the other children the image is left visible, but it has no drawable until a show
        // call sets one or hides it.
        mMessageLayout.addView(mMessageImage);
    }

    private void buildMessageText(Context context) {
        mMessageText = new TextView(context);
        mMessageText.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mMessageText.setVisibility(GONE);
        mMessageText.setGravity(Gravity.CENTER_HORIZONTAL);
        mMessageText.setPadding(getResources().getDimensionPixelSize(R.dimen.dialog_horizontal_padding), getResources().getDimensionPixelSize(R.dimen.dialog_vertical_padding),
                getResources().getDimensionPixelSize(R.dimen.dialog_horizontal_padding), getResources().getDimensionPixelSize(R.dimen.dialog_vertical_padding));
        // Placeholder text that showMessage replaces before the text is made visible.
        mMessageText.setText("You message goes here");
        mMessageLayout.addView(mMessageText);
    }

    private void buildActionButton(Context context) {
        mActionButton = new PAButton(context);
        // setTextSize(float) takes scaled pixels, so this is 12sp.
        mActionButton.setTextSize(12f);
        mActionButton.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mActionButton.setVisibility(GONE);
        mActionButton.setText("Your action");
        mMessageLayout.addView(mActionButton);
    }

    private void addMessageLayoutToParent() {
        // The parent check makes sure the panel is added only once; adding a view that already has
        // a parent throws IllegalStateException.
        if (mMessageLayout.getParent() == null) {
            addView(mMessageLayout);
        }
    }

    private void showMessageLayout() {
        mMessageLayout.setVisibility(VISIBLE);
        addMessageLayoutToParent();
    }

    private void hideMessageLayout() {
        // The panel stays attached, so later show calls only change its visibility.
        mMessageLayout.setVisibility(GONE);
    }

    private void hideAllChild() {
        mProgressBar.setVisibility(GONE);
        mMessageImage.setVisibility(GONE);
        mMessageText.setVisibility(GONE);
        mActionButton.setVisibility(GONE);
    }

    public ProgressLayout showMessage(String message) {
        // Hiding everything first removes the spinner or button left from an earlier state before
        // the text alone is shown.
        hideAllChild();
        mMessageText.setText(message);
        mMessageText.setVisibility(VISIBLE);
        showMessageLayout();
        return this;
    }

    public ProgressLayout showMessage(@StringRes int message) {
        return showMessage(getContext().getString(message));
    }

    public ProgressLayout showMessage(@DrawableRes int image, String message) {
        // Image and text are both shown; the image id must be a real drawable, because
        // setImageResource is called with it directly.
        hideAllChild();
        mMessageImage.setImageResource(image);
        mMessageText.setText(message);
        mMessageImage.setVisibility(VISIBLE);
        mMessageText.setVisibility(VISIBLE);
        showMessageLayout();
        return this;
    }

    public ProgressLayout showMessage(@DrawableRes int image, @StringRes int message) {
        return showMessage(image, getContext().getString(message));
    }

    /**
     * This neither hides other children nor shows the panel; it is meant to be chained after
     * showMessage, as in showMessage(R.string.x).setAction(R.string.y, listener), since
     * showMessage hides the button.
     */
    public ProgressLayout setAction(@StringRes int action, View.OnClickListener onClickListener) {
        mActionButton.setText(action);
        mActionButton.setOnClickListener(onClickListener);
        mActionButton.setVisibility(VISIBLE);
        return this;
    }

    public ProgressLayout showProgress() {
        // The spinner alone is shown, so a visible action button or message disappears while
        // loading.
        hideAllChild();
        mProgressBar.setVisibility(VISIBLE);
        showMessageLayout();
        return this;
    }

    public ProgressLayout showContent() {
        hideMessageLayout();
        return this;
    }

    public boolean isShowingContent() {
        // Checks only the panel's visibility; it becomes true after showContent and false again
        // after any show call.
        return mMessageLayout.getVisibility() == GONE;
    }

    /**
     * Both arguments go through ContextCompat.getColor, so textcolor must also be a color resource
     * id, not an ARGB value.
     */
    public void setMessageBackgroundColor(@ColorRes int background, int textcolor) {
        mMessageLayout.setBackgroundColor(ContextCompat.getColor(getContext(), background));
        mMessageText.setTextColor(ContextCompat.getColor(getContext(), textcolor));
    }
}

/*
 * An AppCompatEditText whose constructors each pass their arguments to the superclass and then
 * store the given Context in the protected mContext field, where subclasses can read it.
 */
package br.com.ralretec.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EditText extends AppCompatEditText {

    protected Context mContext;

    public EditText(Context context) {
        super(context);
        init(context, null, 0);
    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public EditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        mContext = context;
    }
}

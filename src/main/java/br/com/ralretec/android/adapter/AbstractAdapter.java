/*
 * Base RecyclerView adapter that holds a list of items and a LayoutInflater for its subclasses.
 * Subclasses create holders and implement the three-argument bind; the framework's two-argument
 * bind looks up the item by position and delegates to it. The inner AbstractViewHolder routes row
 * clicks and long clicks to the overridable onItemClick and onItemLongClick hooks, and gives each
 * row the theme's selectable foreground. The list setters and add methods only change the list, so
 * callers must notify the adapter themselves.
 */
package br.com.ralretec.android.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class AbstractAdapter<VH extends AbstractAdapter.AbstractViewHolder, I> extends RecyclerView.Adapter<VH> {

    protected final Context mContext;
    protected final LayoutInflater mLayoutInflater;

    /**
     * Kept by reference, not copied; the one-argument constructor starts with an empty ArrayList.
     */
    protected List<I> mItems;

    public AbstractAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    public AbstractAdapter(final Context context, final List<I> itemList) {
        mContext = context;
        mItems = itemList;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    protected View inflate(int resourceId, ViewGroup viewGroup, boolean attachToRoot) {
        return mLayoutInflater.inflate(resourceId, viewGroup, attachToRoot);
    }

    @Override
    public void onBindViewHolder(VH viewHolder, int position) {
        // Positions beyond the list are skipped, so a subclass can report extra rows such as a
        // footer: with 3 items plus a footer, position 3 is never bound here.
        if (position >= 0 && position < mItems.size()) {
            onBindViewHolder(viewHolder, position, mItems.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Replaces the reference without any notify call.
     */
    public void setItemList(List<I> itemList) {
        mItems = itemList;
    }

    public void setItems(List<I> itemList) {
        mItems = itemList;
    }

    /**
     * Arrays.asList gives a fixed-size list, so a later addItem or addItems call throws
     * UnsupportedOperationException.
     */
    public void setItemList(I[] items) {
        mItems = Arrays.asList(items);
    }

    @Deprecated
    public void setItems(I[] items) {
        mItems = Arrays.asList(items);
    }

    public List<I> getItems() {
        return mItems;
    }

    public List<I> getItemList() {
        return mItems;
    }

    public I getItem(int position) {
        return mItems.get(position);
    }

    public void addItem(I item) {
        mItems.add(item);
    }

    public void addItemList(Collection<? extends I> items) {
        mItems.addAll(items);
    }

    public void addItems(Collection<? extends I> items) {
        mItems.addAll(items);
    }

    /**
     * No-op by default; getAdapterPosition may be RecyclerView.NO_POSITION (-1) when a click lands
     * while the row is being removed.
     */
    protected void onItemClick(int position, int layoutPosition) {
    }

    protected boolean onItemLongClick(int position, int layoutPosition) {
        return false;
    }

    protected abstract void onBindViewHolder(VH viewHolder, int position, I item);

    /**
     * A non-static inner class, so it can read mContext and call the adapter's hooks.
     */
    public class AbstractViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public AbstractViewHolder(View view) {
            super(view);
            view.setClickable(true);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);

            // just apply default selectable item background for interactive views
            int[] attrs = new int[]{android.R.attr.selectableItemBackground};
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs);
            Drawable selectableItemBackground = typedArray.getDrawable(0);
            // View.setForeground is available from API 23; before that, only FrameLayout supports
            // a foreground.
            if (Build.VERSION.SDK_INT >= 23) {
                view.setForeground(selectableItemBackground);
            } else if (view instanceof FrameLayout) {
                ((FrameLayout) view).setForeground(selectableItemBackground);
            }
            // The TypedArray is recycled only after the drawable has been taken from it.
            typedArray.recycle();
        }

        @Override
        public void onClick(View v) {
            onItemClick(getAdapterPosition(), getLayoutPosition());
        }

        @Override
        public boolean onLongClick(View v) {
            return onItemLongClick(getAdapterPosition(), getLayoutPosition());
        }
    }
}

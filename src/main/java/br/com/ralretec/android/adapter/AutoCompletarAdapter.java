/*
 * Shows place suggestions from the Places compat GeoDataClient in a RecyclerView. The Filter's
 * performFiltering runs on a background thread and calls getAutocomplete, which starts a
 * prediction Task and blocks for up to 60 seconds on the Task object. It waits until a success or
 * failure listener sets a shared flag. Predictions are frozen before their buffer is released, and
 * publishResults swaps the list only when results are non-empty. The nested holders give rows
 * click and long-click hooks like those of AbstractAdapter.
 */
package br.com.ralretec.android.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import br.com.ralretec.android.databinding.CardSugestaoEnderecoBinding;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.compat.AutocompleteFilter;
import com.google.android.libraries.places.compat.AutocompletePrediction;
import com.google.android.libraries.places.compat.AutocompletePredictionBufferResponse;
import com.google.android.libraries.places.compat.Places;

import java.util.ArrayList;
import java.util.List;

public class AutoCompletarAdapter extends RecyclerView.Adapter<AutoCompletarAdapter.ViewHolder> implements Filterable {

    private static final String TAG = AutoCompletarAdapter.class.getSimpleName();

    private LayoutInflater mLayoutInflater;
    private Context mContext;

    private GoogleApiClient mGoogleApiClient;

    private AutocompleteFilter mAutocompleteFilter;
    private LatLngBounds mBounds;

    private List<AutocompletePrediction> mResultList = new ArrayList<>();

    public AutoCompletarAdapter(Context context, GoogleApiClient googleApiClient, AutocompleteFilter autocompleteFilter, LatLngBounds bounds) {
        mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mGoogleApiClient = googleApiClient;
        mAutocompleteFilter = autocompleteFilter;
        mBounds = bounds;
    }

    @Override
    public AutoCompletarAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CardSugestaoEnderecoBinding binding = CardSugestaoEnderecoBinding.inflate(mLayoutInflater, viewGroup, false);
        return new AutoCompletarAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // getItem returns null for a position past the end of the list, so that row is left
        // unbound.
        AutocompletePrediction item = getItem(i);
        if (item != null) {
            // A null style means the text is returned without character styling.
            viewHolder.binding.textEndereco.setText(item.getPrimaryText(null).toString());
            viewHolder.binding.textDetalhe.setText(item.getSecondaryText(null).toString());
        }
    }

    @Override
    public int getItemCount() {
        return mResultList.size();
    }

    public AutocompletePrediction getItem(int position) {
        return mResultList.size() > position ? mResultList.get(position) : null;
    }

    public List<AutocompletePrediction> getItems() {
        return mResultList;
    }

    public void setItems(List<AutocompletePrediction> items) {
        mResultList = items;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint yields an empty list and a count of 0.
                ArrayList<AutocompletePrediction> othersData = new ArrayList<>();
                if (constraint != null) {
                    othersData = getAutocomplete(constraint);
                }
                filterResults.values = othersData;
                // getAutocomplete returns null when the client is disconnected, the query fails or
                // it times out.
                if (othersData != null) {
                    filterResults.count = othersData.size();
                } else {
                    filterResults.count = 0;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The list is replaced only when results are non-empty, so an empty or failed
                // query keeps the previous suggestions; notifyDataSetChanged runs either way.
                if (results != null && results.count > 0) {
                    if (results.values instanceof ArrayList) {
                        mResultList = (ArrayList<AutocompletePrediction>) results.values;
                        notifyDataSetChanged();
                    }
                }
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                if (resultValue instanceof AutocompletePrediction) {
                    // This full text is what the Filter reports as the string form of a chosen
                    // prediction.
                    return ((AutocompletePrediction) resultValue).getFullText(null);
                } else {
                    return super.convertResultToString(resultValue);
                }
            }
        };
    }


    private ArrayList<AutocompletePrediction> getAutocomplete(CharSequence constraint) {
        // When the client is disconnected, this only logs an error and then returns null.
        if (mGoogleApiClient.isConnected()) {
            Log.i(TAG, "Starting autocomplete query for: " + constraint);

            Task<AutocompletePredictionBufferResponse> results =
                    Places.getGeoDataClient(mContext).getAutocompletePredictions(constraint.toString(),
                            mBounds, mAutocompleteFilter);

            final ArrayList<AutocompletePrediction> resultList = new ArrayList<>();
            // A one-element array lets the anonymous listeners set the flag; the flag is read and
            // written only while holding the lock on results.
            final boolean[] done = new boolean[1];
            results.addOnSuccessListener(new OnSuccessListener<AutocompletePredictionBufferResponse>() {
                @Override
                public void onSuccess(AutocompletePredictionBufferResponse autocompletePredictions) {
                    for (AutocompletePrediction item : autocompletePredictions) {
                        // freeze copies each prediction so it stays usable after the buffer is
                        // released below.
                        resultList.add(item.freeze());
                    }
                    autocompletePredictions.release();

                    // The flag is set under the same lock the waiting thread checks, so the signal
                    // cannot be missed between its check and its wait.
                    synchronized (results) {
                        done[0] = true;
                        results.notifyAll();
                    }
                }
            });
            results.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    synchronized (results) {
                        done[0] = true;
                        results.notifyAll();
                    }
                }
            });

            try {
                // block the filter thread until the query succeeds or the timeout expires
                synchronized (results) {
                    // The loop recomputes the time left after each wake-up, so a spurious wake
                    // after 20 s with done still false waits the remaining 40 s.
                    long deadline = System.currentTimeMillis() + 60000;
                    while (!done[0]) {
                        long remaining = deadline - System.currentTimeMillis();
                        if (remaining <= 0) {
                            break;
                        }
                        results.wait(remaining, 0);
                    }
                }
                // A timeout or failure leaves isSuccessful false and falls through to return null.
                if (results.isSuccessful()) {
                    return resultList;
                }
            } catch (InterruptedException e) {
                // If the thread is interrupted, whatever predictions were collected so far are
                // returned, possibly none.
                return resultList;
            }

        } else {
            Log.e(TAG, "Google API client is not connected for autocomplete query.");
        }
        return null;
    }

    public void setBounds(LatLngBounds bounds) {
        this.mBounds = bounds;
    }

    /**
     * The click hooks below are no-ops unless overridden.
     */
    public void cancel() {
    }

    protected void onItemClick(int position, int layoutPosition) {
    }

    protected boolean onItemLongClick(int position, int layoutPosition) {
        return false;
    }

    /**
     * Inherits the click wiring and foreground from AbstractViewHolder.
     */
    class ViewHolder extends AbstractViewHolder {
        CardSugestaoEnderecoBinding binding;

        public ViewHolder(CardSugestaoEnderecoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * A non-static inner class, so it can read mContext and call this adapter's click hooks.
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
            if (Build.VERSION.SDK_INT >= 23) {
                view.setForeground(selectableItemBackground);
            } else if (view instanceof FrameLayout) {
                ((FrameLayout) view).setForeground(selectableItemBackground);
            }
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

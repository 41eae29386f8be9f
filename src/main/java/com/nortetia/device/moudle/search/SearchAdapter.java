/*
 * Drop-down adapter that keeps two lists: mObjects, the full list it was given, and mShown, the
 * list it displays. getFilter() builds one Filter on first use and reuses it. The filter scans
 * mObjects, keeps items whose toString() contains the typed text and stops once the cap is
 * reached. It then swaps mShown for the kept items and notifies the view. getView() renders each
 * shown item by its toString() and passes a row click both to the optional listener and to the
 * parent list.
 */
package com.nortetia.device.moudle.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions for an AutoCompleteTextView: the items whose text contains the typed text.
 */
public class SearchAdapter<T> extends BaseAdapter implements Filterable {
    private Context mContext;
    private int mResource;
    private List<T> mObjects;
    /**
     * Starts as the very list passed in; after the first filtering it is a fresh list built by the
     * filter, and mObjects itself is never changed here.
     */
    private List<T> mShown;
    /**
     * At most this many suggestions; -1: no cap.
     */
    private int mMaxMatch;
    private Filter mFilter;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public SearchAdapter(Context context, int resource, List<T> objects, int maxMatch) {
        mContext = context;
        mResource = resource;
        mObjects = objects;
        mShown = objects;
        mMaxMatch = maxMatch;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getCount() {
        return mShown.size();
    }

    @Override
    public T getItem(int position) {
        return mShown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // mResource must inflate to a TextView, because the row is cast to one; a recycled
        // convertView is reused as it is.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(mResource, parent, false));
        view.setText(getItem(position).toString());
        // The click listener is set again on every bind, so it always captures the position the
        // row shows now.
        view.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position);
            }
            // the row took the click: hand it on to the drop-down list, whose item click completes
            // the field and runs the field's own item click listener
            ((AdapterView<?>) parent).performItemClick(v, position, getItemId(position));
        });
        return view;
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // A null constraint becomes "", which every string contains, so every item
                    // matches up to the cap.
                    String text = constraint == null ? "" : constraint.toString();
                    List<T> values = new ArrayList<>();
                    for (T item : mObjects) {
                        // The cap is checked before the next item is tested, so with maxMatch 3
                        // the scan ends after the third match, and with maxMatch 0 nothing is
                        // kept.
                        if (mMaxMatch != -1 && values.size() >= mMaxMatch) {
                            break;
                        }
                        // Case-sensitive substring test: typing "ab" matches "cab" but not "AB".
                        if (item.toString().contains(text)) {
                            values.add(item);
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = values;
                    results.count = values.size();
                    return results;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // The filtered list replaces what is shown; mObjects still holds every item
                    // for the next filtering.
                    mShown = (List<T>) results.values;
                    if (results.count > 0) {
                        notifyDataSetChanged();
                    } else {
                        // No matches tells observers the data is invalid rather than merely
                        // changed.
                        notifyDataSetInvalidated();
                    }
                }
            };
        }
        return mFilter;
    }
}

/*
 * Base list adapter that keeps its items in an internal list and inflates one layout per row. It
 * binds a ButterKnife view holder to each new row and reuses both for recycled rows. Subclasses
 * create the holders and fill them for each item, and every data change notifies the list.
 */
package com.seldavel.audioguide.orava.ui;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ViewHolderAdapter<T, H> extends BaseAdapter {

    private final int itemLayout;
    private final List<T> data = new ArrayList<>();

    protected ViewHolderAdapter(int itemLayout) {
        this.itemLayout = itemLayout;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are positions, so they do not follow an item when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Only fresh views are inflated and given a holder. Recycled views already carry one in
        // their tag, which is why the cast below holds.
        if (view == null) {
            LayoutInflater li = LayoutInflater.from(parent.getContext());
            try {
                view = li.inflate(itemLayout, parent, false);
            } catch (Exception e) {
                // Logs the adapter's class before rethrowing the inflation failure.
                Log.d("BAGALOG", "jasom " + getClass().getName());
                throw e;
            }
            H holder = createViewHolder();
            ButterKnife.inject(holder, view);
            view.setTag(holder);
        }
        T item = getItem(position);
        showItem((H) view.getTag(), item);
        return view;
    }

    protected abstract H createViewHolder();

    protected abstract void showItem(H holder, T item);

    // Data management

    public void replaceAll(Collection<T> list) {
        clear();
        add(list);
    }

    public void add(Collection<T> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }
}

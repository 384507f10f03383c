/*
 * Row holder that caches child views by id so repeated binds avoid findViewById, with chainable
 * setters for text and images built on getView.
 */
package com.soltano.commonlib.widget.selectdata;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SelectDateRecyclerHolder extends RecyclerView.ViewHolder {
    public Context             context;
    public SparseArray<View>   views;// support view holder
    public static SelectDateRecyclerHolder create(Context context, View itemView) {
        SelectDateRecyclerHolder holder = new SelectDateRecyclerHolder(context, itemView);
        return holder;
    }

    public SelectDateRecyclerHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        views = new SparseArray<>();
    }

    public SparseArray<View> getViews() {
        return views;
    }

    public SelectDateRecyclerHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }


    /**
     * The first lookup for an id searches itemView and stores the result, and later calls reuse
     * it. A null result is stored too, but SparseArray.get returns null again, so the search
     * repeats. The cast is unchecked, so asking for the wrong type fails with a ClassCastException
     * at the caller's assignment.
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public SelectDateRecyclerHolder setImageResource(int viewId, int imgResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imgResId);
        return this;
    }

    public SelectDateRecyclerHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }
}

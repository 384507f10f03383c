/*
 * Holds the items of a NineGridView, capped at maxSize, and the NgvViewFactory the grid uses to
 * draw them. Each add, delete or attach calls refreshChildren on the attached grid, which rebuilds
 * its cells. The grid's clicks come back through onContentClicked, onDeleteClicked and
 * onPlusClicked, which forward to the listener with the matching item or the room left.
 */
package com.soltano.commonlib.widget.ngv;

import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import imageloader.NgvViewFactory;

/**
 * Data of a NineGridView: at most maxSize items. The grid shows a "plus" cell while there is room.
 */
public class NgvAdapter<T> {

    private final int maxSize;
    private final NgvViewFactory viewFactory;
    private final List<T> dataList = new ArrayList<>();
    private NgvAdapterListener<T> listener;
    private NineGridView gridView;

    public NgvAdapter(int maxSize, NgvViewFactory viewFactory) {
        this.maxSize = maxSize;
        this.viewFactory = viewFactory;
    }

    public void setOnChildClickListener(NgvAdapterListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Returns the adapter's own list; changes made through it are not capped and reach the grid
     * only on the next refresh.
     */
    public List<T> getDataList() {
        return dataList;
    }

    /**
     * Adds the items after the present ones; those past maxSize are left out.
     */
    public void addDataList(List<T> list) {
        if (list != null) {
            for (T item : list) {
                // Stops once the cap is hit, e.g. maxSize 9 with 7 items takes only the first 2 of
                // a list of 5.
                if (dataList.size() >= maxSize) {
                    break;
                }
                dataList.add(item);
            }
        }
        // Refreshes even when list is null or nothing was added.
        notifyDataChanged();
    }

    int getMaxSize() {
        return maxSize;
    }

    NgvViewFactory getViewFactory() {
        return viewFactory;
    }

    void attachTo(NineGridView gridView) {
        this.gridView = gridView;
        notifyDataChanged();
    }

    void onContentClicked(int position, NgvChildImageView childView) {
        if (listener != null) {
            listener.onContentImageClicked(position, dataList.get(position), childView);
        }
    }

    void onDeleteClicked(int position) {
        // Removed and the grid rebuilt before the listener is told, so the listener sees the grid
        // without the item; position is the cell index given in refreshChildren.
        T item = dataList.remove(position);
        notifyDataChanged();
        if (listener != null) {
            listener.onImageDeleted(position, item);
        }
    }

    void onPlusClicked(ImageView plusView) {
        if (listener != null) {
            // Passes the room left, e.g. maxSize 9 with 4 items gives 5.
            listener.onPlusImageClicked(plusView, maxSize - dataList.size());
        }
    }

    private void notifyDataChanged() {
        if (gridView != null) {
            gridView.refreshChildren();
        }
    }

    public interface NgvAdapterListener<T> {
        /**
         * @param dValueToLimited how many more items the grid takes
         */
        void onPlusImageClicked(ImageView plusImageView, int dValueToLimited);

        void onContentImageClicked(int position, T data, NgvChildImageView childImageView);

        void onImageDeleted(int position, T data);
    }
}

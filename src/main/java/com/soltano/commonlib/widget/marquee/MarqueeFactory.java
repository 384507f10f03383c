package com.soltano.commonlib.widget.marquee;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes one item view per data item for a SimpleMarqueeView.
 *
 * @param <T> the item view
 * @param <E> the data of one item
 */
public abstract class MarqueeFactory<T extends View, E> {

    protected final Context context;
    private final List<T> views = new ArrayList<>();
    private SimpleMarqueeView marqueeView;

    public MarqueeFactory(Context context) {
        this.context = context;
    }

    public abstract T generateMarqueeItemView(E data);

    /**
     * Replaces the items; a marquee view already showing this factory's items shows the new ones.
     */
    public void setData(List<E> data) {
        views.clear();
        if (data != null) {
            for (E item : data) {
                views.add(generateMarqueeItemView(item));
            }
        }
        if (marqueeView != null) {
            marqueeView.showItems(this);
        }
    }

    List<T> getMarqueeViews() {
        return views;
    }

    void attachedToMarqueeView(SimpleMarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }
}

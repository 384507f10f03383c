/*
 * Generic RecyclerView adapter base that inflates layoutId for every row, wraps it in a
 * SelectDateRecyclerHolder and leaves filling the row to the subclass's bindItem. Item click and
 * long-click listeners are set on each row view and report the parent RecyclerView. That parent is
 * kept in the recyclerView field only while the adapter is attached. The items list is held as
 * given, and every change through setItems or removeItem redraws the whole list.
 */
package com.soltano.commonlib.widget.selectdata;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class SelectDateRecyclerAdapter<T> extends RecyclerView.Adapter<SelectDateRecyclerHolder> {
    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent,
                         View view,
                         int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView parent,
                                View view,
                                int position);
    }

    public Context                 context;
    public List<T>                 items;
    public RecyclerView            recyclerView;
    public LayoutInflater          inflater;
    public int                     layoutId;
    public OnItemClickListener     onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;

    public SelectDateRecyclerAdapter(Context context, int layoutId, List<T> items) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
        inflater = LayoutInflater.from(context);
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so an adapter built with null shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(SelectDateRecyclerHolder holder, int position) {
        //set click listener
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null && v != null && recyclerView != null) {
                    // The position is read from the view at click time rather than captured from
                    // this bind, so it stays current after items move; clicks are dropped while
                    // the adapter is detached.
                    int position = recyclerView.getChildAdapterPosition(v);
                    onItemClickListener.onItemClick(recyclerView, v, position);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null && v != null && recyclerView != null) {
                    int position = recyclerView.getChildAdapterPosition(v);
                    onItemLongClickListener.onItemLongClick(recyclerView, v, position);
                    // Consumes the long press only when a listener handled it; otherwise returning
                    // false lets normal handling continue.
                    return true;
                }
                return false;
            }
        });

        //bindItem
        bindItem(holder, items.get(position), position);
    }

    @Override
    public SelectDateRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same layout; the row is not attached to the parent here, because
        // RecyclerView attaches it itself.
        View view = inflater.inflate(layoutId, parent, false);
        return SelectDateRecyclerHolder.create(context, view);
    }

    public abstract void bindItem(SelectDateRecyclerHolder holder, T item, int position);

    public void removeItem(int index) {
        if (items != null) {
            // List.remove throws for an index outside the list; a null list is passed on unchanged
            // to setItems.
            items.remove(index);
        }
        setItems(items);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }
}

// Stand-in for TabLayoutNiubility's TabViewHolder (com.cy.tablayoutniubility), not served by Maven Central.
package com.cy.tablayoutniubility;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one tab's view and finds its children by id.
 */
public class TabViewHolder extends RecyclerView.ViewHolder {

    public TabViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public <V extends View> V getView(int id) {
        return itemView.findViewById(id);
    }
}

/*
 * Renders each string in the data list as a tag_item row, putting the string into its name text
 * view. It starts with no data.
 */
package com.soltano.lightfasting.ui.cookbook.control.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;

public
class TagGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TagGridAdapter() {
        super(R.layout.tag_item, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, String bean) {
        helper.setText(R.id.name,bean);
    }
}

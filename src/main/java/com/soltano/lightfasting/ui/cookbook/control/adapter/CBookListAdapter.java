/*
 * Binds recipe items into list rows with a name, a cover image, a row of tag labels and a paid
 * marker. LoadMoreModule lets the owning screen page more rows in at the end of the list. Tags
 * come from BookItem.getTagList, which may be null.
 */
package com.soltano.lightfasting.ui.cookbook.control.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.commonlib.widget.label.LabelsView;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.ui.cookbook.control.bean.BookItem;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.ArrayList;

import util.ImageLoader;

public
class CBookListAdapter extends BaseQuickAdapter<BookItem, BaseViewHolder> implements LoadMoreModule {

    public CBookListAdapter() {
        super(R.layout.cbook_list_item, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, BookItem item) {
        helper.setText(R.id.name, item.name);
        TagGridAdapter mAdapter = new TagGridAdapter();
        ImageLoader.getInstance().load(item.imgUrl,helper.getView(R.id.image), R.drawable.image_error_cover);
        // The label view lives inside the recycled row, so it has to be set on every bind.
        LabelsView recipe_label = helper.getView(R.id.recipe_label);
        // setLabels is called with the tag list when it is non-null and non-empty; otherwise the
        // label view is cleared with an empty list.
        if(item.getTagList() != null && item.getTagList().size() > 0) {
            recipe_label.setLabels(item.getTagList());
        } else {
            // Rows are reused by RecyclerView, so without this call a row bound to an untagged
            // item would keep the labels of the item it showed before.
            recipe_label.setLabels(new ArrayList<>());
        }
        // The marker is shown only when isPay is 1.
        helper.setVisible(R.id.item_vip_icon,item.isPay == 1);
    }
}

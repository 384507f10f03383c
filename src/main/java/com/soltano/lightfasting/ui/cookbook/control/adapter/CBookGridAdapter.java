/*
 * Binds recipe items into grid cells showing the name, cook time, cover image and a paid marker.
 * LoadMoreModule gives the adapter the paging footer that the grid fragment drives.
 */
package com.soltano.lightfasting.ui.cookbook.control.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.ui.cookbook.control.bean.BookItem;

import com.chad.library.adapter.base.module.LoadMoreModule;

import util.ImageLoader;

public
class CBookGridAdapter extends BaseQuickAdapter<BookItem, BaseViewHolder>  implements LoadMoreModule {

    public CBookGridAdapter() {
        super(R.layout.cbook_grid_item, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, BookItem item) {
        helper.setText(R.id.name, item.name);
        // The cook time text goes into the view with id price.
        helper.setText(R.id.price, item.cookTime);
        // When the image fails to load, image_error_cover is shown in its place.
        ImageLoader.getInstance().load(item.imgUrl,helper.getView(R.id.image), R.drawable.image_error_cover);
        // Only isPay equal to 1 shows the marker; 0 or any other value hides it.
        helper.setVisible(R.id.item_vip_icon,item.isPay == 1);
    }
}

/*
 * Supplies the footer that the list adapter's load-more module shows under a list, and points it
 * at the four child views it toggles for the loading, complete, end and failed states. The root is
 * inflated through the layout's view binding. Each state view is then looked up by id in the
 * holder made from that root.
 */
package widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.commonlib.R;
import com.soltano.commonlib.databinding.ViewLoadMoreLayoutBinding;

/**
 * The lists' load-more footer: loading, complete, end and fail states of view_load_more_layout.
 */
public class CustomLoadMoreView extends BaseLoadMoreView {

    @Override
    public View getRootView(ViewGroup parent) {
        // attachToParent is false because the RecyclerView adds the row itself.
        return ViewLoadMoreLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        // Each id belongs to the layout inflated in getRootView, so the holder finds it there.
        return holder.getView(R.id.load_more_loading_view);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_complete_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_end_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_fail_view);
    }
}

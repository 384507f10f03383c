/*
 * Builds the views that go into the exercise home list's header slots: a titled section with a
 * horizontal strip of plan cards and a see-more link, or a plain title and subtitle row. The
 * ExerciseHeaderView object acts as a builder. create inflates exercise_header_layout into
 * rootView without attaching it, the setters fill and style that view and return this for
 * chaining, and getContentView hands rootView to the caller. Taps on cards or on see-more are
 * forwarded to the single OnHeaderActionListener, if one has been set.
 */
package com.soltano.lightfasting.ui.exercise.heade;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.ui.exercise.bean.ExerciseItemBean;

import java.util.List;

import app.model.TitleBean;
import util.DensityUtils;
import util.ImageLoader;

/**
 * <pre>
 * 类描述：自定义ExerciseView 方法
 * </pre>
 */
public class ExerciseHeaderView extends LinearLayoutCompat {
    public View rootView;

    public AppCompatTextView titleView;
    public AppCompatTextView seeMoreView;
    public RecyclerView planList;

    public Context context;
    public HeaderPlanAdapter planAdapter;

    public OnHeaderActionListener listener;

    public ExerciseHeaderView(@NonNull Context context, RecyclerView options) {
        super(context);
        initViews(context, options);
    }

    /**
     * Inflates with the list as parent but without attaching, so the layout params suit the
     * RecyclerView while the adapter places the view. The bean's title and subTitle fill the two
     * texts.
     */
    public static View createTitleView(LayoutInflater inflater, RecyclerView options, TitleBean bean) {
        View titleView = inflater.inflate(R.layout.exercise_title_layout, options, false);
        ((AppCompatTextView) titleView.findViewById(R.id.title_view)).setText(bean.title);
        ((AppCompatTextView) titleView.findViewById(R.id.subtitle_view)).setText(bean.subTitle);
        return titleView;
    }

    public static ExerciseHeaderView create(Context context, RecyclerView options) {
        return new ExerciseHeaderView(context, options);
    }

    /**
     * Callbacks raised by a section: onSeeMore for the link, and onItemClick with the strip's
     * current items and the tapped index.
     */
    public interface OnHeaderActionListener {
        void onSeeMore();

        void onItemClick(List<ExerciseItemBean> adapter, int position);
    }

    private void onSeeMoreClick(View view) {
        if (listener != null) {
            listener.onSeeMore();
        }
    }

    /**
     * Passes the strip adapter's data, not the caller's original list. With a three-item preview,
     * the listener therefore receives at most three entries.
     */
    private void onPlanItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            listener.onItemClick(planAdapter.getData(), position);
        }
    }

    public View getContentView() {
        return rootView;
    }

    /**
     * Runs once from the constructor. Every setter relies on rootView, the looked-up views and
     * planAdapter having been set here.
     */
    public final void initViews(Context context, RecyclerView options) {
        this.context = context;
        this.rootView = LayoutInflater.from(context).inflate(R.layout.exercise_header_layout, options, false);
        titleView = rootView.findViewById(R.id.header_title);
        seeMoreView = rootView.findViewById(R.id.see_more);
        planList = rootView.findViewById(R.id.header_plan_list);
        // A horizontal, non-reversed layout, so the plan cards scroll sideways.
        planList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        planAdapter = new HeaderPlanAdapter(context);
        planList.setAdapter(planAdapter);
        planAdapter.setOnItemClickListener(this::onPlanItemClick);
        seeMoreView.setOnClickListener(this::onSeeMoreClick);
    }

    public ExerciseHeaderView setListener(OnHeaderActionListener listener) {
        this.listener = listener;
        return this;
    }

    public ExerciseHeaderView setContentPadding(float top, float right, float bottom, float left) {
        // Converts each dp value to pixels for the container. Android's setPadding takes left,
        // top, right, bottom, so setContentPadding(17f, 0f, 0f, 0f) gives 17 dp of top padding
        // only.
        rootView.findViewById(R.id.container).setPadding(DensityUtils.dpToPx(context, left), DensityUtils.dpToPx(context, top), DensityUtils.dpToPx(context, right), DensityUtils.dpToPx(context, bottom));
        return this;
    }

    public ExerciseHeaderView setTitleAndItems(String title, List<ExerciseItemBean> items) {
        // A null title is shown as empty text instead of being passed through.
        titleView.setText(title == null ? "" : title);
        planAdapter.setList(items);
        return this;
    }


    /**
     * Binds the cards in the horizontal strip from exercise_header_item_layout. It fills the
     * title, text and tag and loads covers with the header placeholder drawable.
     */
    public static class HeaderPlanAdapter extends BaseQuickAdapter<ExerciseItemBean, BaseViewHolder> {
        public Context context;

        public HeaderPlanAdapter(Context context) {
            super(R.layout.exercise_header_item_layout);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, ExerciseItemBean item) {
            holder.setText(R.id.title_view, item.getTitle());
            holder.setText(R.id.subtitle_view, item.getText());
            holder.setText(R.id.consume_view, item.getTag());
            ImageView imageView = holder.getView(R.id.video_cover);
            loadCover(imageView, item.getImgUrl());
        }

        public void loadCover(ImageView imageView, String imgUrl) {
            ImageLoader.getInstance().load(imgUrl, imageView, R.drawable.exercise_header_temp_image);
        }

    }
}

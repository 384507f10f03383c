/*
 * Binds knowledge entries to rows that show a title and a description inside an
 * ExpandableTextView.
 */
package com.soltano.lightfasting.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.commonlib.widget.expand.ExpandableTextView;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.ui.plan.bean.KnowledgeBean;

/**
 * 知识列表
 */
public class KnowledgeAdapter extends BaseQuickAdapter<KnowledgeBean, BaseViewHolder> {

    public KnowledgeAdapter() {
        super(R.layout.item_fasting_knowledge_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, KnowledgeBean item) {
        helper.setText(R.id.know_title, item.getTitle());

        ExpandableTextView descTextView = (ExpandableTextView) helper.getView(R.id.know_desc);
        // The description is set through the ExpandableTextView's own setText instead of through
        // the holder helper used for the title.
        descTextView.setText(item.getDescription());


    }
}

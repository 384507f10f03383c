/*
 * Binds each answer entry of a member comment response to a row that shows the commenter's name
 * and the answer text.
 */
package com.soltano.lightfasting.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.MemberCommentBean;

public class MemberCommentAdapter extends BaseQuickAdapter<MemberCommentBean.DataBean.AnswerArrBean, BaseViewHolder> {


    public MemberCommentAdapter() {
        super(R.layout.comment_item_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, MemberCommentBean.DataBean.AnswerArrBean answerArrBean) {

        // Name and text are set as they come, with no null or empty handling.
        baseViewHolder.setText(R.id.user_name,answerArrBean.getName());

        baseViewHolder.setText(R.id.answer_content,answerArrBean.getText());

    }
}

/*
 * Read-only holder for the membership comments: a count plus a list of entries, each holding
 * answers made of a name and a text.
 */
package com.soltano.lightfasting.bean;

import java.util.List;

/**
 * Users' comments on the membership (member/comment).
 */
public class MemberCommentBean {
    /**
     * Held separately from data, so nothing here ties it to the size of the list.
     */
    private int count;
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<AnswerArrBean> answerArr;

        public List<AnswerArrBean> getAnswerArr() {
            return answerArr;
        }

        public static class AnswerArrBean {
            private String name;
            private String text;

            public String getName() {
                return name;
            }

            public String getText() {
                return text;
            }
        }
    }
}

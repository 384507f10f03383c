/*
 * Immutable pair of a title and a description, set once in the constructor and only read back
 * through the two getters.
 */
package com.soltano.lightfasting.ui.plan.bean;

/**
 * One entry of the fasting knowledge list.
 */
public class KnowledgeBean {

    private final String title;
    private final String description;

    public KnowledgeBean(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}

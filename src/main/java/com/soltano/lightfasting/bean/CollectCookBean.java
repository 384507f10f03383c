/*
 * Holds a list of recipe entries, each with an id, a type, an image path, a name and tags. All
 * values have getters only and no setters or constructor arguments, so they are read-only through
 * this class.
 */
package com.soltano.lightfasting.bean;

import java.util.List;

/**
 * One page of the user's collected recipes (user/cookCollect).
 */
public class CollectCookBean {
    private List<RecipeBean> list;

    public List<RecipeBean> getList() {
        return list;
    }

    public static class RecipeBean {
        private String id;
        private int type;
        private String imgUrl;
        private String name;
        private List<String> tagList;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public List<String> getTagList() {
            return tagList;
        }
    }
}

/*
 * Wraps one page of favourites. Each entry is one flat record for any kind of favourited content,
 * told apart by sourceType, with display fields, a time and a status flag.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * One page of favourites.
 */
public class FavoriteListBean {

    private List<FavoriteList> favoriteList;

    public List<FavoriteList> getFavoriteList() {
        return favoriteList;
    }

    /**
     * A favourite. sourceType names what it is (and sourceTypeText shows it), targetId which one;
     * productStatus 1 means it is still offered.
     */
    public static class FavoriteList {

        /**
         * Id of the favourite record itself, not of the favourited item, which is targetId.
         */
        private int id;
        /**
         * A code to compare on; sourceTypeText is the label for the same kind.
         */
        private String sourceType;
        private String sourceTypeText;
        private int targetId;
        /**
         * name, author, content and coverUrl are plain display fields of the favourited item. Each
         * may go unused for a kind that lacks it.
         */
        private String name;
        private String author;
        private String content;
        private String coverUrl;
        private long createTime;
        /**
         * Any value other than 1, such as 0, means the item is no longer offered.
         */
        private int productStatus;

        public int getId() {
            return id;
        }

        public String getSourceType() {
            return sourceType;
        }

        public String getSourceTypeText() {
            return sourceTypeText;
        }

        public int getTargetId() {
            return targetId;
        }

        public String getName() {
            return name;
        }

        public String getAuthor() {
            return author;
        }

        public String getContent() {
            return content;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getProductStatus() {
            return productStatus;
        }
    }
}

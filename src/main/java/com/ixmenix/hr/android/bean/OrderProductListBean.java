/*
 * Wraps one page of orders as a list of OrderListBean records, each a read-only set of product
 * fields. Nothing in either class assigns a field, so every value stays null or zero unless filled
 * reflectively.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * One page of the user's orders.
 */
public class OrderProductListBean {

    private List<OrderListBean> orderList;

    /**
     * Returns null when the page carries no orderList.
     */
    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    /**
     * An order. productType names what was bought (encyclopedia, course ...), targetId which one;
     * productStatus 1 means it is still offered.
     */
    public static class OrderListBean {

        private String productType;
        private String productTypeName;
        /**
         * Identifies the item within productType, so the pair, not targetId alone, names what was
         * bought.
         */
        private int targetId;
        private String productName;
        private String productCoverUrl;
        /**
         * Only 1 marks the product as still offered, so the unset default 0 reads as not offered.
         */
        private int productStatus;
        private String fileType;
        private String content;
        private long createTime;

        public String getProductType() {
            return productType;
        }

        public String getProductTypeName() {
            return productTypeName;
        }

        public int getTargetId() {
            return targetId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductCoverUrl() {
            return productCoverUrl;
        }

        public int getProductStatus() {
            return productStatus;
        }

        public String getFileType() {
            return fileType;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}

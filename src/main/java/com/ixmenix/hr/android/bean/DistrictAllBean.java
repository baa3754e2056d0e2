/*
 * Holds the province tree: a list of provinces, each with an id, parent id, name and list of
 * cities. Both levels implement Serializable, so an entry can be put into an Android Intent extra
 * or Bundle.
 */
package com.ixmenix.hr.android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * All provinces with their cities.
 */
public class DistrictAllBean {

    private List<DistrictsBean> districts;

    public List<DistrictsBean> getDistricts() {
        return districts;
    }

    /**
     * A province and its cities; parentId is 0 at the top level.
     */
    public static class DistrictsBean implements Serializable {

        private int id;
        /**
         * 0 for a province. There is no getter at this level, while cities expose theirs.
         */
        private int parentId;
        private String name;
        private List<SubListBeanX> subList;

        /**
         * Builds a province entry in code. subList has no setter and stays null for entries built
         * here, so readers of getSubList must allow for null.
         */
        public DistrictsBean(int id, int parentId, String name) {
            this.id = id;
            this.parentId = parentId;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<SubListBeanX> getSubList() {
            return subList;
        }

        /**
         * A city of the province.
         */
        public static class SubListBeanX implements Serializable {

            private int id;
            private int parentId;
            private String name;

            public int getId() {
                return id;
            }

            /**
             * Links the city back to its province entry by id.
             */
            public int getParentId() {
                return parentId;
            }

            public String getName() {
                return name;
            }
        }
    }
}

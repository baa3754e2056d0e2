/*
 * Reports the newest release as a LatestBean with a name, notes, a download url and an int
 * version, plus mark for whether the update is forced.
 */
package com.ixmenix.hr.android.bean;

/**
 * The newest app version. mark tells whether the update is forced.
 */
public class UpdateAppBean {

    private String mark;
    private LatestBean latest;

    public String getMark() {
        return mark;
    }

    public LatestBean getLatest() {
        return latest;
    }

    public static class LatestBean {

        private String name;
        private String description;
        private String url;
        /**
         * An int, so versions compare numerically: 12 > 9, whereas as text "12" would sort before
         * "9".
         */
        private int version;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getUrl() {
            return url;
        }

        public int getVersion() {
            return version;
        }
    }
}

/*
 * Wraps the carousel entries of a list screen; each entry adds nothing to BannerEntity.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * Carousel entries of a list screen.
 */
public class BannerBean {

    /**
     * CourseMainBean uses the same entry type for the course home carousel.
     */
    private List<CarouselListBean> carouselList;

    public List<CarouselListBean> getCarouselList() {
        return carouselList;
    }

    /**
     * A carousel entry, the same record as BannerEntity.
     */
    public static class CarouselListBean extends BannerEntity {
    }
}

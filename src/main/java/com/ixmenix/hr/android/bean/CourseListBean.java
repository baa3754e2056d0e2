/*
 * Holds one course column with totals for visits, favourites and purchases, plus its list of
 * CourseBean entries. The totals are ints and have setters, unlike id and name. In the sample,
 * visitCountTotal and courseList have no value. Unlike CourseEntity, the counts here are numbers
 * rather than strings.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

public class CourseListBean {
    /**
     * id : 1
     * name : 栏目1
     * visitCountTotal :
     * favoriteCountTotal : 100
     * buyCountTotal : 10
     * courseList :
     */

    private int id;
    private String name;
    /**
     * The three totals are primitive ints, so a missing value reads as 0.
     */
    private int visitCountTotal;
    private int favoriteCountTotal;
    private int buyCountTotal;
     /**
      * Holds CourseBean entries, not the CourseEntity type found in this package.
      */
     private List<CourseBean> courseList;


    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getVisitCountTotal() {
        return visitCountTotal;
    }

    public void setVisitCountTotal(int visitCountTotal) {
        this.visitCountTotal = visitCountTotal;
    }

    public int getFavoriteCountTotal() {
        return favoriteCountTotal;
    }

    public void setFavoriteCountTotal(int favoriteCountTotal) {
        this.favoriteCountTotal = favoriteCountTotal;
    }

    public int getBuyCountTotal() {
        return buyCountTotal;
    }

    public void setBuyCountTotal(int buyCountTotal) {
        this.buyCountTotal = buyCountTotal;
    }

    public List<CourseBean> getCourseList() {
        return courseList;
    }

    /**
     * Replaces the list reference itself; the caller's list becomes the one this object holds.
     */
    public void setCourseList(List<CourseBean> courseList) {
        this.courseList = courseList;
    }

}

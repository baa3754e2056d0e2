/*
 * Describes one entry of a filter menu: an id, a display title, the value kept in urlName, and
 * flags for the tick or submenu marker, selection, expansion and title selection. The four
 * constructors differ only in which of these they set. Any flag not passed starts false, and
 * urlName stays null unless it is given or copied from the title.
 */
package com.ixmenix.hr.android.bean;

public class FilterConditionBean {

    private int id;
    private String title;
    private String urlName;
    private boolean hasSuffix;  //是否带✓或二级菜单
    private boolean chose;      //是否选中
    private boolean suffixUp;   //是否展开
    /**
     * Separate from chose: chose marks the entry, choseTitle marks its title.
     */
    private boolean choseTitle; //title是否选中，true选中

    public String getUrlName() {
        return urlName;
    }

    public void setUrlName(String urlName) {
        this.urlName = urlName;
    }

    public boolean isChoseTitle() {
        return choseTitle;
    }

    public void setChoseTitle(boolean choseTitle) {
        this.choseTitle = choseTitle;
    }

    /**
     * Leaves urlName null and every flag false.
     */
    public FilterConditionBean(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public FilterConditionBean(int id, String title,String urlName) {
        this.id = id;
        this.title = title;
        this.urlName = urlName;
    }


    /**
     * Copies title into urlName, so a single-level entry needs no separate value; a title of "A"
     * gives urlName "A".
     */
    public FilterConditionBean(int id, String title, boolean hasSuffix, boolean chose, boolean suffixUp) {
        this.id = id;
        this.title = title;
        this.urlName = title;   //适合于单级的情况
        this.hasSuffix = hasSuffix;
        this.chose = chose;
        this.suffixUp = suffixUp;
    }

    /**
     * Use this form when the display text and the value kept in urlName differ.
     */
    public FilterConditionBean(int id, String title, String urlName,boolean hasSuffix, boolean chose, boolean suffixUp) {
        this.id = id;
        this.title = title;
        this.urlName = urlName;
        this.hasSuffix = hasSuffix;
        this.chose = chose;
        this.suffixUp = suffixUp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isHasSuffix() {
        return hasSuffix;
    }

    public void setHasSuffix(boolean hasSuffix) {
        this.hasSuffix = hasSuffix;
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }

    public boolean isSuffixUp() {
        return suffixUp;
    }

    public void setSuffixUp(boolean suffixUp) {
        this.suffixUp = suffixUp;
    }
}

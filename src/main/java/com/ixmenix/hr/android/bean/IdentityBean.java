/*
 * Holds one selectable identity: an icon value, a type name, a description and a tag name. All
 * four are fixed at construction.
 */
package com.ixmenix.hr.android.bean;

//图片，名称，描述

public class IdentityBean {

    private int Icon;

    private String TypeName;

    private String TypeDescribe;

    private String TagName;


    public String getTagName() {
        return TagName;
    }

    /**
     * Argument order differs from field order: name, description, icon, tag.
     */
    public IdentityBean(String typeName, String typeDescribe, int icon, String TagName) {
        TypeName = typeName;
        TypeDescribe = typeDescribe;
        Icon = icon;
        this.TagName = TagName;
    }


    public String getTypeName() {
        return TypeName;
    }

    public String getTypeDescribe() {
        return TypeDescribe;
    }

    public int getIcon() {
        return Icon;
    }
}

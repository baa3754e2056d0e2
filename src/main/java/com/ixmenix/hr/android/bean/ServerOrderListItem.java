package com.ixmenix.hr.android.bean;

/**
 * A task of the task lists, the same record as TaskDetailServerOrder.
 */
public class ServerOrderListItem extends TaskDetailServerOrder {
}

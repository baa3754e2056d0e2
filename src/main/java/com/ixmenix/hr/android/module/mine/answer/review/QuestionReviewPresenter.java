/*
 * Declares an empty public class that holds no state and defines no behaviour.
 */
package com.ixmenix.hr.android.module.mine.answer.review;

public class QuestionReviewPresenter {
}

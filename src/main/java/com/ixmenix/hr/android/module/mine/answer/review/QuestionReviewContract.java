/*
 * Declares an empty public class with no fields, methods or nested types.
 */
package com.ixmenix.hr.android.module.mine.answer.review;

public class QuestionReviewContract {
}

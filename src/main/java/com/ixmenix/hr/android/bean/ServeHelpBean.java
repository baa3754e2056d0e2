/*
 * Pairs one help-centre question with its answer, both read-only strings.
 */
package com.ixmenix.hr.android.bean;

/**
 * A question of the help centre and its answer.
 */
public class ServeHelpBean {

    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}

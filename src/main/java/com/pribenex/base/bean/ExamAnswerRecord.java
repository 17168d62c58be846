package com.pribenex.base.bean;

/**
 * The answer given to one question of the exam being taken, stored on the device until the paper
 * is handed in. index is the question's 1-based position and the key; answerId holds the chosen
 * option ids joined by "##" (or the uploaded images of an essay), content the typed text.
 */
public class ExamAnswerRecord {
    private String index;
    private String questionId;
    private String answerId;
    private String content;
    private boolean essay;

    public ExamAnswerRecord(String index, String questionId, String answerId, String content,
            boolean essay) {
        this.index = index;
        this.questionId = questionId;
        this.answerId = answerId;
        this.content = content;
        this.essay = essay;
    }

    public ExamAnswerRecord() {
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean getEssay() {
        return essay;
    }

    public void setEssay(boolean essay) {
        this.essay = essay;
    }
}

/*
 * Pairs each content kind with a fixed integer that getValue returns; the values run 1 to 8 in
 * declaration order, so ordinal() is always getValue() minus one.
 */
package com.branovik.assamboardsolutions.utils;

/**
 * The kinds of content a class/subject list leads to, sent as the "type" extra. TEXT_BOOK is 2
 * (the e-book loader's test); the others follow the order of SubjectPage's block names.
 */
public enum Type {
    SOLUTION(1),
    TEXT_BOOK(2),
    SYLLABUS(3),
    OLD_QUESTION_PAPER(4),
    IMPORTANT_NOTES(5),
    MODEL_Q_P(6),
    PREMIUM_CONTENT(7),
    QUIZ(8);

    private final int value;

    Type(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

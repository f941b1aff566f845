/*
 * Immutable holder for one row's text, which is set once in the constructor and only read
 * afterwards.
 */
package com.calrato.whasappstatus.model;

/**
 * One row of a status or shayari list: the text that the lists show and the details pages copy
 * and share.
 */
public class StatusItem {
    private final String text;

    public StatusItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

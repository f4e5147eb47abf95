/*
 * Holds one title string and, being Serializable, can be passed as a Bundle or Intent extra.
 */
package com.alsazo.data.models;

import java.io.Serializable;

/**
 * The title object of a quote as the source sends it; rendered holds its text, which may carry
 * HTML entities.
 */
public class Title implements Serializable {

    private String rendered;

    public String getRendered() {
        return rendered;
    }

    public void setRendered(String rendered) {
        this.rendered = rendered;
    }
}

/*
 * Converts between a Title object and its rendered text, reading or setting only that one field.
 */
package com.alsazo.core;

import com.alsazo.data.models.Title;

public class TitleConverter {

    public static String extractText(Title title) {
        return title.getRendered();
    }

    public static Title createTitle(String text) {
        Title title = new Title();
        title.setRendered(text);
        return title;
    }
}

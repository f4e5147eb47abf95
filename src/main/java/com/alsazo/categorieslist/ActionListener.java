/*
 * Callback with one method that takes no arguments; ActionRowBinding keeps one of these for its
 * row.
 */
package com.alsazo.categorieslist;

public interface ActionListener {

    void onAction();
}

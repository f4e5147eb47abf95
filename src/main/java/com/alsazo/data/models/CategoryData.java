/*
 * Holds one category row as a serializable bean: an id, a date, a link, a favorite flag, a
 * subCategoryId and a Title, each read and written only through its getter and setter.
 */
package com.alsazo.data.models;

import java.io.Serializable;

public class CategoryData implements Serializable {

    private Integer id;
    private String date;
    /**
     * CategoryDao_Impl stores this flag as 1 or 0 and reads any nonzero stored value back as true.
     */
    private boolean favorite;
    private String link;
    /**
     * CategoryDao_Impl matches this text by substring, so a single id text can also match rows
     * that belong to other ids.
     */
    private String subCategoryId;
    /**
     * Kept in a single text column, as its rendered text, through TitleConverter.
     */
    private Title title;

    public String getDate() {
        return date;
    }

    public Integer getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public Title getTitle() {
        return title;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public void setTitle(Title title) {
        this.title = title;
    }
}

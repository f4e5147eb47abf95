/*
 * Mutable category row that SubCategoryDao_Impl fills column by column; subCategoryId is the value
 * its queries group and delete rows by.
 */
package com.alsazo.data.models;

/**
 * Row of the subCategoryData table: one category of quotes, its id and name.
 */
public class SubCategoryData {

    private Integer id;
    private boolean favorite;
    /**
     * Boxed, so a row read with a NULL column keeps null here rather than 0.
     */
    private Integer subCategoryId;
    private String name;

    public SubCategoryData() {
    }

    /**
     * Leaves subCategoryId null and favorite false until their setters are called.
     */
    public SubCategoryData(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getSubCategoryId() {
        return subCategoryId;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubCategoryId(Integer subCategoryId) {
        this.subCategoryId = subCategoryId;
    }
}

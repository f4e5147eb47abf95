/*
 * Immutable product row for the remove-ads list; all four values are fixed at construction and
 * only read afterwards.
 */
package com.alsazo.data.models;

/**
 * One product of the remove-ads screen: its title, price and id; hide tells whether the row shows
 * the price, that is whether the product is still on sale.
 */
public class AdModel {

    private final String title;
    private final String price;
    private final int id;
    private final boolean hide;

    /**
     * Nothing is checked here; a null title or price is stored as given.
     */
    public AdModel(String title, String price, int id, boolean hide) {
        this.title = title;
        this.price = price;
        this.id = id;
        this.hide = hide;
    }

    public int getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHide() {
        return hide;
    }
}

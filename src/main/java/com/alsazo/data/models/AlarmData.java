/*
 * Mutable reminder record filled through setters; with no constructor arguments, every field
 * starts null or false until set.
 */
package com.alsazo.data.models;

/**
 * Row of the AlarmData table: a reminder's time ("hour:minute"), title, whether it repeats, and
 * the number its alarm is scheduled under.
 */
public class AlarmData {

    /**
     * Integer rather than int, so an unset id or number stays null instead of 0.
     */
    private Integer id;
    /**
     * Nothing here checks that the text really has the "hour:minute" form.
     */
    private String time;
    private boolean isDefault;
    private String title;
    private boolean repeat;
    private Integer number;

    public Integer getId() {
        return id;
    }

    public Integer getNumber() {
        return number;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isRepeat() {
        return repeat;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

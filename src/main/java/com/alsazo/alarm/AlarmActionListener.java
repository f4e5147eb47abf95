/*
 * Declares the single action an alarm layout reports.
 */
package com.alsazo.alarm;

/**
 * One-method callback, passed to the layout binding through setListener.
 */
public interface AlarmActionListener {
    void onAction();
}

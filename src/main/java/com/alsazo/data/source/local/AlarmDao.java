package com.alsazo.data.source.local;

import com.alsazo.data.models.AlarmData;

import java.util.List;

public interface AlarmDao {

    AlarmData getAlarmWithId(int i);

    List<AlarmData> getCustomAlarms(boolean i);

    List<AlarmData> getAllAlarms();

    void insertAlarm(AlarmData todo);

    int deleteAlarmById(Integer i);

    /**
     * Sets the time column to i on the row whose id is r.
     */
    void update(String i, int r);
}

package com.alsazo.data.source.local;

import com.alsazo.data.models.AlarmData;

import java.util.List;

public interface AlarmDao {

    AlarmData getAlarmWithId(int id);

    List<AlarmData> getCustomAlarms(boolean isDefault);

    List<AlarmData> getAllAlarms();

    void insertAlarm(AlarmData alarmData);

    int deleteAlarmById(Integer id);

    /**
     * Sets the time column on the row with this id.
     */
    void update(String time, int id);
}

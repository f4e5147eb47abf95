/*
 * Holds the reminder list for the alarm screens and forwards add, delete and load requests to
 * AppRepository, which answers loads through the GetAlarmCallback methods.
 */
package com.alsazo.alarm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alsazo.data.models.AlarmData;
import com.alsazo.data.source.AppDataSource;
import com.alsazo.data.source.AppRepository;

import java.util.ArrayList;
import java.util.List;

public class AlarmViewModel extends AndroidViewModel implements AppDataSource.GetAlarmCallback {

    private final AppRepository repository;
    /**
     * postValue lets the repository callbacks run on any thread; observers receive the value later
     * on the main thread, and only the latest of several quick posts.
     */
    public final MutableLiveData<List<AlarmData>> alarmsLiveData = new MutableLiveData<>();

    public AlarmViewModel(Application application, AppRepository repository) {
        super(application);
        this.repository = repository;
    }


    public void deleteAlarm(Integer alarmId) {
        repository.deleteAlarm(alarmId);
    }

    public LiveData<List<AlarmData>> getAlarms() {
        return alarmsLiveData;
    }

    public void loadAlarms() {
        repository.getAlarmList(this);
    }


    public void addAlarm(AlarmData data) {
        repository.addAlarm(data);
    }

    @Override
    public void onAlarmLoaded(List<AlarmData> alarms) {
        alarmsLiveData.postValue(alarms);
    }

    @Override
    public void onFailure() {
        // Failure posts an empty list rather than nothing, so observers still see the load finish.
        alarmsLiveData.postValue(new ArrayList<>());
    }
}

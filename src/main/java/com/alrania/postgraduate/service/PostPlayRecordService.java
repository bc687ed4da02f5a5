package com.alrania.postgraduate.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started after a login to post the learner's locally stored play records to the server. This app
 * stores no play records, so there is never anything to send and the service stops at once.
 */
public class PostPlayRecordService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

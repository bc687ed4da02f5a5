/*
 * A lazily created, process-wide event bus. getDefault uses double-checked locking on a volatile
 * field so that only one instance is ever made. post pushes events into a serialized
 * PublishSubject, which forwards each event only to subscribers present at that moment.
 */
package com.alrania.postgraduate.utils;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/** An event bus on RxJava; nothing in this app observes it yet. */
public class RxBus {
    private static volatile RxBus defaultInstance;
    /**
     * The serialized wrapper lets several threads call onNext without interleaving events.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }
}

package com.alrania.postgraduate.event;

/**
 * Posted on RxBus after a login started from an activity's H5 page, so that the page reloads with
 * the learner's login.
 */
public class RefreshActiveH5Event {

    public RefreshActiveH5Event(boolean refresh) {
    }
}

package com.alrania.postgraduate.event;

/**
 * Posted by the agreement screen after a login that needed it: status 0 the learner agreed, 1
 * refused.
 */
public class CheckAgreementEvent {
    private final int status;

    public CheckAgreementEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}

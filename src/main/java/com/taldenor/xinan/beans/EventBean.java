package com.taldenor.xinan.beans;

/**
 * EventBus event; type 1001 is a forced logout.
 */
public class EventBean {

    /**
     * MainActivity compares this with EventConstants.NO_ROOT. It defaults to 0.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

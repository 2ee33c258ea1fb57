/*
 * Holds the wrong-code timestamps that ActivationHelper serializes to and from JSON with Gson.
 * filterTimestamps replaces the list with only the entries younger than ActivationHelper's lockout
 * window.
 */
package com.obnefen.realitycheck.utils.validation;

import java.util.ArrayList;
import java.util.Calendar;

class TimestampsHolder {

    private ArrayList<Long> timestamps = new ArrayList<>();

    ArrayList<Long> getTimestamps() {
        return timestamps;
    }

    private void setTimestamps(ArrayList<Long> timestamps) {
        this.timestamps = timestamps;
    }

    void filterTimestamps() {

        ArrayList<Long> filtered = new ArrayList<>();
        long now = Calendar.getInstance().getTimeInMillis();
        for (long timestamp : this.timestamps) {

            // An entry exactly 600000 ms old is dropped, and a future timestamp gives a negative
            // difference and is kept.
            long d = now - timestamp;

            if (d < ActivationHelper.LOCK_OUT_TIME_MILLISECONDS) {
                filtered.add(timestamp);
            }
        }

        this.setTimestamps(filtered);

    }
}

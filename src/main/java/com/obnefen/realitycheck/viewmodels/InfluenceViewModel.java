/*
 * Holds the data for one influence row: a title, a display kind, a text value and a risk direction
 * whose icon resource it can look up. The fields are public and mutable, and the String and enum
 * fields meet the Serializable contract.
 */
package com.obnefen.realitycheck.viewmodels;

import com.obnefen.realitycheck.R;

import java.io.Serializable;

public class InfluenceViewModel implements Serializable {
    public enum InfluenceType {
        percentage,
        upDown,
        text,
        info,
    }

    public enum AdjustmentDirection {
        down,
        up,
        neutral;

        public int getIcon() {
            switch (this) {
                case down:
                    return R.drawable.ic_risk_down;
                case up:
                    return R.drawable.ic_risk_up;
                case neutral:
                    return R.drawable.ic_risk_neutral;
            }

            // Each of the three constants returns above, but Java still requires a return after
            // the switch, so 0 is never reached.
            return 0;
        }
    }

    public String title;
    public InfluenceType type;
    public String value;
    public AdjustmentDirection adjustmentDirection;

    public InfluenceViewModel(String title, InfluenceType type, String value, AdjustmentDirection adjustmentDirection) {
        this.title = title;
        this.type = type;
        this.value = value;
        this.adjustmentDirection = adjustmentDirection;
    }
}

/*
 * Serializable speed option holding a float speed, a display name, an enum tag and a selected
 * flag, each set independently.
 */
package com.pribenex.base.bean;

import java.io.Serializable;

public class SpeedBean implements Serializable {
    boolean isSelected;
    float speed;

    /**
     * speedValue and speed are separate fields; setting one does not update the other, so callers
     * must keep them consistent.
     */
    public void setSpeedValue(SpeedValue speedValue) {
        this.speedValue = speedValue;
    }

    public SpeedValue getSpeedValue() {
        return speedValue;
    }

    SpeedValue speedValue;
    String speedName;


    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSpeedName(String speedName) {
        this.speedName = speedName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public float getSpeed() {
        return speed;
    }

    public String getSpeedName() {
        return speedName;
    }

    /**
     * Enum fields serialize by constant name, so renaming a constant breaks reading older
     * serialized SpeedBean objects.
     */
    public enum SpeedValue {
        Norml075,
        Normal,
        OneQuartern,
        OneHalf,
        One175,
        Twice
    }

}

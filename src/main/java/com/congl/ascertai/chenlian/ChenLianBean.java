/*
 * Immutable: every field is set once in the constructor with no checks, so null text passes
 * through unchanged. equals is not overridden, so two beans are equal only when they are the same
 * object.
 */
package com.congl.ascertai.chenlian;

/** One exercise: its image, name, minutes and description. */
public final class ChenLianBean {
    private final int imgResId;
    private final String name;
    private final int time;
    private final String desc;

    public ChenLianBean(int imgResId, String name, int time, String desc) {
        this.imgResId = imgResId;
        this.name = name;
        this.time = time;
        this.desc = desc;
    }

    public int getImgResId() {
        return imgResId;
    }

    public String getName() {
        return name;
    }

    public int getTime() {
        return time;
    }

    public String getDesc() {
        return desc;
    }
}

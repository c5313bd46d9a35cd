/*
 * One frame: a fixed drawable id and a lock flag that setLocked changes in place, read by the grid
 * each time it draws the item.
 */
package com.norvenor.republicday.model.pojo;

/**
 * A frame picture and whether a rewarded video must unlock it first.
 */
public class Frame {
    private final int mImageResId;
    private boolean mLocked;

    public Frame(int imageResId, boolean locked) {
        mImageResId = imageResId;
        mLocked = locked;
    }

    public int getImageResId() {
        return mImageResId;
    }

    public boolean isLocked() {
        return mLocked;
    }

    public void setLocked(boolean locked) {
        mLocked = locked;
    }
}

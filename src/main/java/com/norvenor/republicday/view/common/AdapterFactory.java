/*
 * Each call builds a new FrameAdapter on the one inflater given, so each grid gets its own list of
 * frames.
 */
package com.norvenor.republicday.view.common;

import android.view.LayoutInflater;

import com.norvenor.republicday.view.screen.browse_frame.FrameAdapter;

public class AdapterFactory {
    private final LayoutInflater mLayoutInflater;

    public AdapterFactory(LayoutInflater layoutInflater) {
        mLayoutInflater = layoutInflater;
    }

    public FrameAdapter getFrameAdapter() {
        return new FrameAdapter(mLayoutInflater);
    }
}

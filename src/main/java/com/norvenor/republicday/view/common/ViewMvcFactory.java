/*
 * Builds a new BrowseFrameView per call from its inflater and passes the adapter factory on, so
 * the view makes its own grid adapter; a null parent inflates the screen without parent layout
 * params.
 */
package com.norvenor.republicday.view.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.norvenor.republicday.view.screen.browse_frame.BrowseFrameView;

public class ViewMvcFactory {
    private final LayoutInflater mLayoutInflater;

    public ViewMvcFactory(LayoutInflater layoutInflater) {
        mLayoutInflater = layoutInflater;
    }

    public BrowseFrameView getBrowseFrameView(@Nullable ViewGroup parent, AdapterFactory adapterFactory) {
        return new BrowseFrameView(mLayoutInflater, parent, adapterFactory);
    }
}

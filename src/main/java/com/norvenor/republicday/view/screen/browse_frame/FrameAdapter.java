/*
 * Feeds a GridView one item per Frame in the list set last, reusing item views the grid hands
 * back. setFrames keeps the caller's list, not a copy, so in-place Frame changes appear once
 * notifyDataSetChanged runs; item ids are simply positions.
 */
package com.norvenor.republicday.view.screen.browse_frame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.norvenor.republicday.R;
import com.norvenor.republicday.model.pojo.Frame;

import java.util.ArrayList;
import java.util.List;

/**
 * The frame grid's items: each frame's picture, with the lock mark on a locked one.
 */
public class FrameAdapter extends BaseAdapter {
    private final LayoutInflater mLayoutInflater;
    private List<Frame> mFrames = new ArrayList<>();

    public FrameAdapter(LayoutInflater layoutInflater) {
        mLayoutInflater = layoutInflater;
    }

    public void setFrames(List<Frame> frames) {
        mFrames = frames;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mFrames.size();
    }

    @Override
    public Frame getItem(int position) {
        return mFrames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a fresh view is inflated; a recycled one already holds both child views.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_frame, parent, false);
        }
        Frame frame = getItem(position);
        ((ImageView) convertView.findViewById(R.id.frame_image)).setImageResource(frame.getImageResId());
        // Set both ways every time, as a recycled view may still show the mark of a locked frame
        // it held before.
        convertView.findViewById(R.id.img_lock).setVisibility(frame.isLocked() ? View.VISIBLE : View.GONE);
        return convertView;
    }
}

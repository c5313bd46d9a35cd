/*
 * Inflates the browse layout, gives its grid a FrameAdapter from the factory, and passes each grid
 * tap to every registered listener with the tapped Frame and its position. The owner moves the
 * screen between states with showProgressBar, bindFrames and bindEmptyView; each shows one of the
 * grid, progress bar and empty text and hides the others, so the latest call wins. After a Frame
 * changes in place, such as an unlock, notifyDatasetChanged redraws the items without rebinding.
 */
package com.norvenor.republicday.view.screen.browse_frame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.norvenor.republicday.R;
import com.norvenor.republicday.model.pojo.Frame;
import com.norvenor.republicday.util.BaseObservable;
import com.norvenor.republicday.view.common.AdapterFactory;

import java.util.List;

/**
 * The frame grid screen: toolbar, grid, progress bar, empty text and the ad banners' container.
 */
public class BrowseFrameView extends BaseObservable<BrowseFrameView.Listener> {
    public interface Listener {
        void onFrameItemClicked(Frame frame, int position);
    }

    private final View mRootView;
    private final GridView mGridFrames;
    private final View mProgressBar;
    private final View mTxtEmpty;
    private final FrameAdapter mFrameAdapter;

    public BrowseFrameView(LayoutInflater inflater, @Nullable ViewGroup parent, AdapterFactory adapterFactory) {
        // Not attached here: the owner places getRootView itself, and parent, if given, only
        // shapes the layout params.
        mRootView = inflater.inflate(R.layout.activity_browse_frame, parent, false);
        mGridFrames = mRootView.findViewById(R.id.grid_frames);
        mProgressBar = mRootView.findViewById(R.id.progress_bar);
        mTxtEmpty = mRootView.findViewById(R.id.txt_empty);
        mFrameAdapter = adapterFactory.getFrameAdapter();
        mGridFrames.setAdapter(mFrameAdapter);
        mGridFrames.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                for (Listener listener : getListeners()) {
                    // The Frame comes from the adapter's current list, the same object the caller
                    // bound, so changes made to it show on the next redraw.
                    listener.onFrameItemClicked(mFrameAdapter.getItem(position), position);
                }
            }
        });
    }

    public View getRootView() {
        return mRootView;
    }

    public Toolbar getToolbar() {
        return mRootView.findViewById(R.id.toolbar);
    }

    public void showProgressBar() {
        show(mProgressBar);
    }

    public void bindFrames(List<Frame> frames) {
        mFrameAdapter.setFrames(frames);
        show(mGridFrames);
    }

    public void bindEmptyView() {
        show(mTxtEmpty);
    }

    public void notifyDatasetChanged() {
        mFrameAdapter.notifyDataSetChanged();
    }

    /**
     * Shows one of the grid, the progress bar and the empty text, and hides the other two.
     */
    private void show(View view) {
        for (View each : new View[]{mGridFrames, mProgressBar, mTxtEmpty}) {
            // GONE, not INVISIBLE, so hidden views take no space; for example, show(mTxtEmpty)
            // leaves only the empty text laid out.
            each.setVisibility(each == view ? View.VISIBLE : View.GONE);
        }
    }
}

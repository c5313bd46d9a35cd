/*
 * Builds the frame list from a fixed drawable table and hands it synchronously to every registered
 * listener, so listeners must register before loadFrames runs. All listeners get the same list
 * instance, so an unlock made through one is seen by all.
 */
package com.norvenor.republicday.model;

import com.norvenor.republicday.R;
import com.norvenor.republicday.model.pojo.Frame;
import com.norvenor.republicday.util.BaseObservable;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the app's frames for its registered listeners.
 */
public class FrameTask extends BaseObservable<FrameTask.Listener> {
    public interface Listener {
        void onFramesLoaded(List<Frame> frameList);

        void onFramesEmpty();
    }

    private static final int[] FRAME_IMAGES = {R.drawable.frame_1, R.drawable.frame_2,
            R.drawable.frame_3, R.drawable.frame_4, R.drawable.frame_5, R.drawable.frame_6};
    /**
     * The first frames are free; the rest start locked.
     */
    private static final int FREE_FRAME_COUNT = 2;

    /**
     * Makes new Frame objects on each call, so an unlock lasts as long as the loaded list.
     */
    public void loadFrames() {
        List<Frame> frames = new ArrayList<>();
        for (int i = 0; i < FRAME_IMAGES.length; i++) {
            // Indexes 0 and 1 give free frames; index 2 onward, being >= FREE_FRAME_COUNT, gives
            // locked ones, four of the six.
            frames.add(new Frame(FRAME_IMAGES[i], i >= FREE_FRAME_COUNT));
        }
        for (Listener listener : getListeners()) {
            if (frames.isEmpty()) {
                listener.onFramesEmpty();
            } else {
                listener.onFramesLoaded(frames);
            }
        }
    }
}

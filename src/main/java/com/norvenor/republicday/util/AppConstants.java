/*
 * Mutable static state, null until assigned and lost when the process dies.
 */
package com.norvenor.republicday.util;

import com.norvenor.republicday.model.pojo.Frame;

public class AppConstants {
    /**
     * The frame chosen in the grid, handed to FrameEditingActivity.
     */
    public static Frame SELECTED_FRAME;
}

/*
 * Displays the picture of the frame stored in AppConstants.SELECTED_FRAME under a toolbar whose Up
 * arrow closes the screen. That field must be set before this activity is created; if it is still
 * null, onCreate throws.
 */
package com.norvenor.republicday.controller.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.norvenor.republicday.R;
import com.norvenor.republicday.controller.common.BaseActivity;
import com.norvenor.republicday.util.AppConstants;

/**
 * Shows the frame chosen in the grid.
 */
public class FrameEditingActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_editing);
        setSupportActionBar(findViewById(R.id.toolbar));
        // Non-null because setSupportActionBar just installed the toolbar; the Up arrow it shows
        // arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The chosen frame is handed over through a static field, not intent extras.
        ((ImageView) findViewById(R.id.frame_image)).setImageResource(AppConstants.SELECTED_FRAME.getImageResId());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

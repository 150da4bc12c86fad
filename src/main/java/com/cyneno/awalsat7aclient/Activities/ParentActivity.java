/*
 * Shared start-up for the app's activities: onCreate asks the subclass for its layout and for four
 * switches, then applies them in a fixed order. The window goes full screen when asked, the layout
 * is set, ButterKnife binds the views, and only then is the toolbar installed as the action bar
 * and the keyboard hidden. The back switch is read twice, in onCreate to show the up arrow and in
 * onOptionsItemSelected to act on it.
 */
package com.cyneno.awalsat7aclient.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyneno.awalsat7aclient.R;
import com.cyneno.awalsat7aclient.Utils.Cache;

/**
 * Base of every screen: sets the layout, binds the views, opens the cache and sets up the toolbar
 * as each screen asks through the abstract methods.
 */
public abstract class ParentActivity extends AppCompatActivity implements View.OnClickListener {

    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Nullable
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Both this and cache are set in onCreate, so subclasses can use them only from that point on.
     */
    Activity activity;
    Cache cache;

    protected abstract int getLayoutResource();

    protected abstract boolean isEnableToolbar();

    protected abstract boolean isFullScreen();

    protected abstract boolean isEnableBack();

    protected abstract boolean hideInputeType();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Must come before ButterKnife.bind, which looks the ids up in the inflated layout.
        setContentView(getLayoutResource());
        ButterKnife.bind(this);
        activity = this;
        cache = new Cache(this);
        if (isEnableToolbar()) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(isEnableBack());
        }
        if (hideInputeType()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With back disabled, the home press falls through to the default handling instead of
        // closing the screen.
        if (item.getItemId() == android.R.id.home && isEnableBack()) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

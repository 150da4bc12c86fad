/*
 * Counts down the order's time-to-arrive seconds on three progress wheels, then lets the user
 * confirm or cancel. init reads the order model passed under the "FinishOrder" key, converts its
 * seconds to milliseconds and starts a CountDownTimer that redraws the wheels once a second. The
 * timer is kept in a field so that onDestroyView can cancel it. Confirm shows a toast and toggles
 * the home bottom sheet. Cancel shows a toast and puts the complaint screen in the same container,
 * with a back-stack entry.
 */
package com.cyneno.awalsat7aclient.Fragments.MakeOrder;

import alphamaple.com.countdownComponent.ProgressWheel;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyneno.awalsat7aclient.Fragments.BaseFragment;
import com.cyneno.awalsat7aclient.Fragments.HomeFragment;
import com.cyneno.awalsat7aclient.Model.MakeOrderModel;
import com.cyneno.awalsat7aclient.R;
import com.cyneno.awalsat7aclient.Widget.GPS.Logger;

import java.util.concurrent.TimeUnit;

public class FinishOrder extends BaseFragment
{
    @BindView(R.id.activity_countdown_timer_hours)
    ProgressWheel    activity_countdown_timer_hours;
    @BindView(R.id.activity_countdown_timer_minutes)
    ProgressWheel    activity_countdown_timer_minutes;
    @BindView(R.id.activity_countdown_timer_seconds)
    ProgressWheel    activity_countdown_timer_seconds;
    /**
     * The remaining time split into parts, overwritten on every tick.
     */
    private int mDisplayDays;
    private int mDisplayHours;
    private int mDisplayMinutes;
    private int mDisplaySeconds;
    /**
     * Kept so that onDestroyView can cancel it; init assigns it, so init must run before the view
     * is destroyed.
     */
    private CountDownTimer timer;

    @Override
    protected int getViewId()
    {
        return R.layout.fragment_finish_order_layout;
    }

    @Override
    protected void init(View view, @Nullable Bundle savedInstanceState)
    {
        // The key must match the one MakeOrderFragment uses when it builds this fragment; with no
        // arguments set, getArguments returns null and this line throws.
        MakeOrderModel model = getArguments().getParcelable("FinishOrder");
        // intValue drops any fraction before the conversion; for example, 90 seconds becomes 90000
        // ms.
        long result = TimeUnit.SECONDS.toMillis(model.getTimeToArriveBySecond().intValue());
        startCountdown(result);
    }

    @Override
    protected String setTitle()
    {
        return null;
    }

    @Override
    public void onClick(View v)
    {
    }
    private void startCountdown(long millseconds)
    {
        // Ticks every 1000 ms; CountDownTimer delivers its callbacks on the looper of the thread
        // that created it (here the main thread), so the views can be touched directly.
        timer = new CountDownTimer(millseconds, 1000)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                // Example: 3725000 ms left is 3725 s, giving days 0, hours 3725/3600 = 1, minutes
                // (3725 - 3600)/60 = 2 and seconds 3725 % 60 = 5.
                mDisplayDays = (int) (millisUntilFinished / 1000 / 86400);
                mDisplayHours = (int) ((millisUntilFinished / 1000 -  mDisplayDays * 86400) / 3600);
                mDisplayMinutes = (int) ((millisUntilFinished / 1000 - ( mDisplayDays * 86400 +  mDisplayHours * 3600)) / 60);
                mDisplaySeconds = (int) ((millisUntilFinished / 1000) % 60);
                activity_countdown_timer_hours.setText(String.valueOf(mDisplayHours));
                activity_countdown_timer_hours.setProgress(50);
                activity_countdown_timer_minutes.setText(String.valueOf(mDisplayMinutes));
                // Minutes and seconds are scaled by 6, so 2 minutes sets 12 and 59 seconds sets
                // 354.
                activity_countdown_timer_minutes.setProgress(mDisplayMinutes * 6);
                activity_countdown_timer_seconds.setText(String.valueOf(mDisplaySeconds));
                activity_countdown_timer_seconds.setProgress(mDisplaySeconds * 6);
            }

            @Override
            public void onFinish()
            {
                // The screen does not change when the count ends; only a log line is written.
                Logger.d("TAG", "Timer Finished...");
            }
        }.start();
    }
    /**
     * The wheels go with the view, so the countdown stops with it.
     */
    @Override
    public void onDestroyView()
    {
        timer.cancel();
        super.onDestroyView();
    }
    @OnClick(R.id.btn_confirm)
    public void ConfirmOrder()
    {
        // Confirm sends nothing to the server; it only shows a toast and toggles the sheet.
        toaster.makeToast(getString(R.string.order_done), Gravity.TOP);
        Close();
    }
    @OnClick(R.id.btn_cancel)
    public void CancelOrder()
    {
        toaster.makeToast(getString(R.string.order_cancel), Gravity.TOP);
        // The complaint screen replaces this one in the same container, and the back-stack entry
        // lets Back return here.
        ComplaintFragment fragment = new ComplaintFragment();
        getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(fragment.getClass().getName())
                     .replace(R.id.content_mk_order, fragment).commit();
    }
    private void Close()
    {
        // Toggles the static sheet behaviour held by the home screen: any state other than
        // expanded (collapsed, dragging, settling or hidden) becomes expanded, and expanded
        // becomes collapsed.
        if (HomeFragment.sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED)
        {
            HomeFragment.sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        else
        {
            HomeFragment.sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

}

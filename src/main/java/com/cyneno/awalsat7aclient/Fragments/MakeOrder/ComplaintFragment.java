/*
 * Supplies a screen that inflates the complaint layout and nothing more: init and onClick have
 * empty bodies and the title hook returns null.
 */
package com.cyneno.awalsat7aclient.Fragments.MakeOrder;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyneno.awalsat7aclient.Fragments.BaseFragment;
import com.cyneno.awalsat7aclient.R;

public class ComplaintFragment extends BaseFragment
{


    @Override
    protected int getViewId()
    {
        return R.layout.fragment_complaint_layout;
    }

    /**
     * Nothing is read from the arguments and no view is set up here, so the screen stays exactly
     * as the layout defines it.
     */
    @Override
    protected void init(View view, @Nullable Bundle savedInstanceState)
    {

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
}

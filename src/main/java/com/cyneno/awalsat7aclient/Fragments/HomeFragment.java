package com.cyneno.awalsat7aclient.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cyneno.awalsat7aclient.Fragments.MakeOrder.SatahTypeFragment;
import com.cyneno.awalsat7aclient.R;

/**
 * Home screen: a bottom sheet whose content_mk_order holds the order steps, starting with
 * SatahTypeFragment. FinishOrder opens and closes the sheet through sheetBehavior.
 */
public class HomeFragment extends BaseFragment {

    public static BottomSheetBehavior sheetBehavior;

    @Override
    protected int getViewId() {
        return R.layout.fragment_home_layout;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void init(View view, @Nullable Bundle savedInstanceState) {
        sheetBehavior = BottomSheetBehavior.from(view.findViewById(R.id.bottom_sheet));
        // The steps go through the activity's fragment manager, the one SatahTypeFragment and
        // FinishOrder replace content_mk_order with.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_mk_order, new SatahTypeFragment()).commit();
    }

    @Override
    public void onDestroyView() {
        // The step shown in content_mk_order goes with this screen, so a reply it still waits for
        // finds it gone.
        Fragment step = getActivity().getSupportFragmentManager().findFragmentById(R.id.content_mk_order);
        if (step != null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(step).commitAllowingStateLoss();
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {

    }
}

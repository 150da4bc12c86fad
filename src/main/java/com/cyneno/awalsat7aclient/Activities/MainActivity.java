/*
 * Hosts the main screen: a right-side drawer holding the menu list, and a content area whose
 * fragment is swapped as menu rows are tapped. onCreate builds the menu entries and hands them to
 * MenuRecyclerAdapter, with this activity as the row click listener, then places the home screen
 * in the content area. Row taps come back through onClick(View, int). Depending on the row, it
 * starts ProfileActivity, shows the rate dialog, starts sharing, or passes a new fragment to
 * ShowFragment and updates tv_title. The menu button toggles the drawer, and any row tap closes
 * it.
 */
package com.cyneno.awalsat7aclient.Activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyneno.awalsat7aclient.Control.MenuRecyclerAdapter;
import com.cyneno.awalsat7aclient.Fragments.AboutAppFragment;
import com.cyneno.awalsat7aclient.Fragments.ContactUsFragment;
import com.cyneno.awalsat7aclient.Fragments.HomeFragment;
import com.cyneno.awalsat7aclient.Fragments.JoinUsFragment;
import com.cyneno.awalsat7aclient.Fragments.OrdersFragment;
import com.cyneno.awalsat7aclient.Fragments.QuestionsFragment;
import com.cyneno.awalsat7aclient.InterFace.OnItemClickListner;
import com.cyneno.awalsat7aclient.Model.MenuModel;
import com.cyneno.awalsat7aclient.R;
import com.cyneno.awalsat7aclient.Utils.Util;

import java.util.ArrayList;

public class MainActivity extends ParentActivity implements OnItemClickListner {
    @BindView(R.id.iv_menu_btn)
    ImageView iv_menu_btn;

    @BindView(R.id.main_drawer)
    DrawerLayout main_drawer;

    @BindView(R.id.menu_recycle)
    RecyclerView Menu_recycle_View;

    @BindView(R.id.tv_title)
    TextView tv_title;



    /**
     * Holds the latest rate-app dialog from Util.showConfirmDialog and is reassigned on each tap
     * of position 4.
     */
    AlertDialog dialog;
    /**
     * Menu entries in display order; the entry at index i appears at adapter position i + 1 and
     * supplies tv_title when that row shows a fragment.
     */
    ArrayList<MenuModel> data_menu;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetMenuAdapter();
        // Passing this routes the tap into onClick(View), which acts only when the view is
        // iv_menu_btn.
        iv_menu_btn.setOnClickListener(this);
        tv_title.setText(getString(R.string.home));
        // Added once, with no tag and no back-stack entry. Coming back from ProfileActivity, the
        // rating screen, the share screen or the place picker keeps the screen that was shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, new HomeFragment()).commit();
    }

    /**
     * The order of these adds fixes the positions that onClick(View, int) switches on, so
     * inserting or moving an entry shifts every later position, and its branch must move with it.
     */
    private void SetMenuAdapter() {
        data_menu=new ArrayList<>();
        data_menu.add(new MenuModel(R.mipmap.home_icon,getResources().getString(R.string.home)));
        data_menu.add(new MenuModel(R.mipmap.history_icon,getResources().getString(R.string.orders)));
        data_menu.add(new MenuModel(R.mipmap.questions_icon,getResources().getString(R.string.questions)));
        data_menu.add(new MenuModel(R.mipmap.evaluation_icon,getResources().getString(R.string.rate_app)));
        data_menu.add(new MenuModel(R.mipmap.share_icon,getResources().getString(R.string.share_app)));
        data_menu.add(new MenuModel(R.mipmap.aboutus_icon,getResources().getString(R.string.about_app)));
        data_menu.add(new MenuModel(R.mipmap.call_icon,getResources().getString(R.string.contact_us)));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        Menu_recycle_View.setLayoutManager(linearLayoutManager);
  // The adapter puts a header before these seven entries and a divider after them, so the list
  // shows nine rows.
  MenuRecyclerAdapter menuRecyclerAdapter=new MenuRecyclerAdapter(getApplicationContext(),data_menu);
   Menu_recycle_View.setAdapter(menuRecyclerAdapter);
 // The listener lands in a static field of MenuRecyclerAdapter, which every row holder reads when
 // clicked.
 menuRecyclerAdapter.setClickListener(this);


    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isEnableToolbar() {
        return true;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected boolean isEnableBack() {
        return false;
    }

    @Override
    protected boolean hideInputeType() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Any other view passed to this listener is ignored.
        if (v==iv_menu_btn)
        {
            // The drawer sits on the right edge, so the check, the open and the close all use
            // Gravity.RIGHT.
            if (main_drawer.isDrawerOpen(Gravity.RIGHT))
            {
                main_drawer.closeDrawer(Gravity.RIGHT);

            }else {
                main_drawer.openDrawer(Gravity.RIGHT);

            }
        }
    }





    /**
     * Positions follow MenuRecyclerAdapter: 0 is the header, 1 to 7 are data_menu entries, and 8
     * is the divider row after them. RecyclerView reports -1 for a row being changed; that matches
     * no branch.
     */
    @Override
    public void onClick(View view, int position) {
        Fragment fragment = null;
        if (position==0)
        {
            // Profile opens as a separate activity on top of this one rather than as content, so
            // no fragment or title change follows.
            Intent intent=new Intent(this, ProfileActivity.class);
            startActivity(intent);
        }else if (position==1)
        {
            fragment=new HomeFragment();
        }
        else if (position==2)
        {
            fragment=new OrdersFragment();
        }else if (position==3)
        {
            fragment=new QuestionsFragment();

        }else if (position==4)
        {
            // The first listener only dismisses; the second dismisses and then hands off to
            // Util.RateApp.
            dialog = Util.showConfirmDialog(activity, R.string.go_to_google_play, false, R.font.hacen_vanilla, R.color.white, R.string.later, R.string.continue_txt, R.drawable.border_oranage, R.drawable.border_oranage, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Util.RateApp(MainActivity.this);
                }
            });
        }else if (position==5)
        {
            Util.Share(this);
        }else if (position==6)
        {
            fragment=new AboutAppFragment();
        }else if (position==7)
        {
            fragment=new ContactUsFragment();
        }else if (position==8)
        {
            fragment=new JoinUsFragment();
        }


        // The fragment stays null for the profile, rate and share rows, which start an activity, a
        // dialog or a share instead of swapping content.
        // The title changes with the content only.
        if (fragment!=null)
        {
            ShowFragment(fragment, fragment.getClass().getName());
            // For example, position 3 shows data_menu[2], the Questions name.
            if (position>=1&&position<=7)
            {
                tv_title.setText(data_menu.get(position-1).getMenu_name());
            }else if (position==8)
            {
                tv_title.setText(getString(R.string.join_our_team));
            }
        }
   // Runs after every tap: for the header, for the rate and share rows, and for positions that
   // match no branch.
   main_drawer.closeDrawer(Gravity.RIGHT);
        }
    /**
     * The tag is the fragment's class name, so tapping the row whose screen is already showing
     * adds no duplicate to the back stack. The untagged HomeFragment from onCreate is never
     * matched here.
     */
    private void ShowFragment(Fragment fragment, String Tag) {
        // Finds a fragment previously added with this tag, including one still held by the back
        // stack.
        Fragment check_frag = getSupportFragmentManager().findFragmentByTag(Tag);
        // Only a visible match skips the swap; a tagged fragment that exists but sits hidden under
        // another screen is replaced by the new instance, which is pushed again.
        if (check_frag != null && check_frag.isVisible()) {
            Log.e("FRAGMENT", "Visible");
        } else {
            Log.e("FRAGMENT", "NotVisible");
            // replace removes whatever fills R.id.content, and addToBackStack lets back undo this
            // swap and restore the previous content.
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment, Tag).addToBackStack(Tag).commit();
        }
    }
}

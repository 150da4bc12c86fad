/*
 * Renders the drawer menu as one header row, one row per MenuModel and a trailing divider row, so
 * the item count is two more than the data size. A normal row's data index is its position minus
 * one; the header and divider inflate fixed layouts with no data bound. Each row type reports its
 * click, with its current adapter position, to a single listener held in a static field, which
 * MainActivity sets.
 */
package com.cyneno.awalsat7aclient.Control;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyneno.awalsat7aclient.InterFace.OnItemClickListner;
import com.cyneno.awalsat7aclient.Model.MenuModel;
import com.cyneno.awalsat7aclient.R;

import java.util.ArrayList;

public class MenuRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEADER_VIEW_TYPE = 1;
    private static final int NORMAL_VIEW_TYPE = 2;
    private static final int Devider_VIEW_TYPE = 3;
    Context context;
    ArrayList<MenuModel> data;

   public MenuRecyclerAdapter(Context context,ArrayList<MenuModel> data)
    {this.context=context;
   this.data=data;
    }
    @Override
    public int getItemViewType(int position) {
        // With seven entries, position 0 is the header, 8 (size + 1) is the divider, and 1 to 7
        // are normal rows.
        if (position == 0)
            return HEADER_VIEW_TYPE;

        else if (position == data.size() + 1)
            return Devider_VIEW_TYPE;
            else
                return NORMAL_VIEW_TYPE;
    }
    /**
     * Static, so it is shared by every adapter instance and read from the static holder classes;
     * the latest setClickListener call replaces any earlier listener.
     */
    public static OnItemClickListner onItemClickListner;

    public void setClickListener(OnItemClickListner itemClickListener) {
        this.onItemClickListner = itemClickListener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case HEADER_VIEW_TYPE:
                View v1 = inflater.inflate(R.layout.recycle_header_row_item, viewGroup, false);
                viewHolder = new HeaderViewHolder(v1);
                break;


            case Devider_VIEW_TYPE:
                View v3 = inflater.inflate(R.layout.recycle_row_divider_item, viewGroup, false);
                viewHolder = new DividerViewHolder(v3);
                break;



            // Every type other than header and divider falls here.
            default: // NORMAL_VIEW_TYPE
                View v2 = inflater.inflate(R.layout.recycle_row_normal_item, viewGroup, false);
                viewHolder = new NormalViewHolder(v2);
                break;


        }

        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Only normal rows take data; position - 1 skips the header, so position 1 shows data[0].
        if (viewHolder instanceof MenuRecyclerAdapter.NormalViewHolder) {
            MenuRecyclerAdapter.NormalViewHolder normalViewHolder = (MenuRecyclerAdapter.NormalViewHolder) viewHolder;
            normalViewHolder.iv_menu_icon.setImageResource(data.get(position-1).getMenu_icon());
            normalViewHolder.menu_name.setText(data.get(position-1).getMenu_name());

        }
    }

    @Override
    public int getItemCount() {
        // The header plus the entries plus the divider; an empty list still gives two rows.
        return data.size()+2;
    }
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            itemLayoutView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time rather than captured at construction, so it
                    // stays current as rows move.
                    onItemClickListner.onClick(view, getAdapterPosition());
                }
            });
        }
    }


    public static class DividerViewHolder extends RecyclerView.ViewHolder {





        public DividerViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            itemLayoutView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListner.onClick(view, getAdapterPosition());
                }
            });
        }
    }

    public static class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.menu_icon)
        ImageView iv_menu_icon;
        @BindView(R.id.menu_name)
        TextView menu_name;

        public NormalViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            // Fills iv_menu_icon and menu_name before onBindViewHolder uses them.
            ButterKnife.bind(this,itemLayoutView);
            itemLayoutView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListner.onClick(view, getAdapterPosition());
                }
            });
        }
    }

}

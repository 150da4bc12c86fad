/*
 * Adapter that shows a list of orders, one inflated row per OrdersModel. onCreateViewHolder
 * inflates a row, and its holder finds the five text views once; onBindViewHolder then fills them
 * for whichever order sits at the position, so recycled rows are overwritten field by field. It
 * keeps the caller's list itself, so later changes to that list show only after the adapter is
 * notified.
 */
package com.cyneno.awalsat7aclient.Control;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyneno.awalsat7aclient.Model.OrdersModel;
import com.cyneno.awalsat7aclient.R;

import java.util.ArrayList;

/**
 * One row per order: its number, service, status, total price and date.
 */
public class OrderRecycleAdapter extends RecyclerView.Adapter<OrderRecycleAdapter.OrderViewHolder> {
    Context context;
    ArrayList<OrdersModel> data;

    public OrderRecycleAdapter(Context context, ArrayList<OrdersModel> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycle_row_order_item, viewGroup, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        OrdersModel order = data.get(position);
        // Each line is a localized label, four spaces, then the value; order id 12 gives the
        // order_number text followed by "    12". A null value prints as the word null.
        holder.tv_order_number.setText(context.getString(R.string.order_number) + "    " + order.getId());
        holder.tv_order_service.setText(context.getString(R.string.service_type) + "    " + order.getService());
        holder.tv_order_status.setText(context.getString(R.string.order_status) + "    " + order.getClientStatus());
        // The price also gets a space and the currency string after it, so 150 shows as the
        // total_price label, four spaces, "150 " and then the currency text.
        holder.tv_order_price.setText(context.getString(R.string.total_price) + "    " + order.getTotalPrice() + " " + context.getString(R.string.currency_sar));
        holder.tv_order_date.setText(context.getString(R.string.order_date) + "    " + order.getCreatedAt());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        TextView tv_order_number, tv_order_service, tv_order_status, tv_order_price, tv_order_date;

        public OrderViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            tv_order_number = itemLayoutView.findViewById(R.id.tv_order_number);
            tv_order_service = itemLayoutView.findViewById(R.id.tv_order_service);
            tv_order_status = itemLayoutView.findViewById(R.id.tv_order_status);
            tv_order_price = itemLayoutView.findViewById(R.id.tv_order_price);
            tv_order_date = itemLayoutView.findViewById(R.id.tv_order_date);
        }
    }
}

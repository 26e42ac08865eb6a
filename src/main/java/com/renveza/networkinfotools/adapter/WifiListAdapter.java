/*
 * Binds a list of Wifi_model items to rows of item_wifi_list, and leaves tap handling to the
 * subclass that implements the abstract callback. Each bind sets the row's texts and a click
 * listener that reports the item bound to that row.
 */
package com.renveza.networkinfotools.adapter;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renveza.networkinfotools.R;
import com.renveza.networkinfotools.model.Wifi_model;

import java.util.List;

/**
 * One row a network of the Wi-Fi list: name, signal level and state. A tap on a row hands its
 * position, the tapped view and its Wifi_model to onFavouriteAdapterClickItem.
 */
public abstract class WifiListAdapter extends RecyclerView.Adapter<WifiListAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference, not copied. getItemCount and binding read it live, so the owner must
     * notify the adapter after changing it.
     */
    private final List<Wifi_model> wifiList;

    public WifiListAdapter(Context context, List<ScanResult> scanResults, List<Wifi_model> wifiList) {
        this.context = context;
        this.wifiList = wifiList;
    }

    public abstract void onFavouriteAdapterClickItem(int position, View view, Object object);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wifi_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final Wifi_model wifi = wifiList.get(position);
        holder.name.setText(wifi.getWifiName());
        // The level holds the bar count as text, so "3" shows as Level 3/4.
        holder.level.setText("Level " + wifi.getLevel() + "/4");
        holder.state.setText(wifi.getState());
        holder.topView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not when the row is bound, so it
                // stays right after rows move. It can be NO_POSITION (-1) if the row was removed
                // before the tap lands.
                onFavouriteAdapterClickItem(holder.getAdapterPosition(), view, wifi);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wifiList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final View topView;
        final TextView name, level, state;

        ViewHolder(View itemView) {
            super(itemView);
            topView = itemView.findViewById(R.id.top_view);
            name = itemView.findViewById(R.id.txt_wifi_name);
            level = itemView.findViewById(R.id.txt_wifi_level);
            state = itemView.findViewById(R.id.txt_wifi_state);
        }
    }
}

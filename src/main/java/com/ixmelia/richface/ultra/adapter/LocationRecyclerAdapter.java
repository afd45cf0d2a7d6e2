/*
 * Adapts a list of places to rows that each show one place's title in a single TextView.
 * setPlaceList replaces the whole list and rebinds every row. A tap on a row passes its place to
 * the Controller's itemSelected.
 */
package com.ixmelia.richface.ultra.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmelia.richface.shared.location.Place;
import com.ixmelia.richface.ultra.R;
import com.ixmelia.richface.ultra.util.Controller;

import java.util.ArrayList;
import java.util.List;

/**
 * The places found by the city search, one row each; a tap on a row picks its place.
 */
public class LocationRecyclerAdapter extends RecyclerView.Adapter<LocationRecyclerAdapter.ViewHolder> {

    private final Controller controller;
    /**
     * Starts empty, so getItemCount is zero before the first list is set.
     */
    private List<Place> placeList = new ArrayList<>();

    public LocationRecyclerAdapter(Controller controller) {
        this.controller = controller;
    }

    public void setPlaceList(List<Place> placeList) {
        // The given list itself is held, and notifyDataSetChanged rebinds every row against it.
        this.placeList = placeList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item layout's root must be a TextView, because the inflated root is cast and used as
        // the row's only view.
        return new ViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Place place = placeList.get(position);
        holder.title.setText(place.title);
        // Each bind sets a new listener that captures the place at this position, so a recycled
        // row picks the place it now shows.
        holder.title.setOnClickListener(view -> controller.itemSelected(place));
    }

    @Override
    public int getItemCount() {
        return placeList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }
}

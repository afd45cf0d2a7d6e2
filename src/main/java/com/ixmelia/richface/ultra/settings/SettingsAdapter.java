/*
 * Holds the settings rows in one list that addAll replaces as a whole, and turns each row into a
 * view inflated from settings_item. Binding first resets the view's title, icon, icon tint and
 * circle colour, and then lets SettingsItemUtil.loadSettingValues fill in what the row's subclass
 * shows, through the holder's setSummary, setImageTintColor and setCircleBackgroundColor. A click
 * hands the bound item itself to the ClickListener, which decides what happens.
 */
package com.ixmelia.richface.ultra.settings;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmelia.richface.ultra.R;
import com.ixmelia.richface.ultra.util.SettingsItemUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a watch settings list: icon, title and the stored value as summary. A click goes to the
 * ClickListener.
 */
public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.ViewHolder> {

    /**
     * Gets the SettingsItem of the clicked row; the adapter never changes a value on its own.
     */
    public interface ClickListener {
        void onItemClicked(SettingsItem item);
    }

    private final Context context;
    private final ClickListener clickListener;
    /**
     * Owned by the adapter: addAll copies the given rows into it, so later changes to the caller's
     * list do not show up.
     */
    private final List<SettingsItem> items = new ArrayList<>();

    public SettingsAdapter(Context context, ClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Replaces the rows: the screens load their list again on every resume.
     */
    public void addAll(List<SettingsItem> settingsItems) {
        // Clearing first means a reload with fewer rows leaves no old rows behind;
        // notifyDataSetChanged redraws every row, because any row may have changed.
        items.clear();
        items.addAll(settingsItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent gives the row its layout params, while false leaves attaching it to
        // RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.settings_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SettingsItem item = items.get(position);
        holder.titleView.setText(item.title);
        holder.iconView.setImageResource(item.iconId);
        // Holders are recycled, so a tint or circle colour set for a colour row would carry over
        // to the next row bound here; this reset must come before loadSettingValues, which may set
        // them again.
        holder.iconView.clearColorFilter();
        holder.setCircleBackgroundColor(Color.TRANSPARENT);
        SettingsItemUtil.loadSettingValues(context, item, holder);
        // The lambda captures the item rather than the position, so the click reports the row that
        // was bound.
        holder.itemView.setOnClickListener(v -> clickListener.onItemClicked(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iconView;
        final TextView titleView;
        final TextView summaryView;
        /**
         * One oval per holder, set once as the icon's background, so setCircleBackgroundColor
         * recolours it in place.
         */
        private final GradientDrawable circle = new GradientDrawable();

        ViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.settings_icon);
            titleView = itemView.findViewById(R.id.settings_title);
            summaryView = itemView.findViewById(R.id.settings_summary);
            circle.setShape(GradientDrawable.OVAL);
            iconView.setBackground(circle);
        }

        /**
         * Null hides the summary line.
         */
        public void setSummary(String summary) {
            summaryView.setText(summary);
            summaryView.setVisibility(summary == null ? View.GONE : View.VISIBLE);
        }

        public void setImageTintColor(int color) {
            iconView.setColorFilter(color);
        }

        public void setCircleBackgroundColor(int color) {
            circle.setColor(color);
        }
    }
}

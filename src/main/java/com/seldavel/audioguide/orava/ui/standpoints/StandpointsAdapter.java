/*
 * Adapter for the standpoint list: the base class inflates standpoint_item for each row and binds
 * a fresh holder from createViewHolder. showItem fills in the name and the numbered label, then
 * hands the standpoint to the row's item view, which starts following its audio download.
 */
package com.seldavel.audioguide.orava.ui.standpoints;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;

import com.seldavel.audioguide.model.Standpoint;
import com.seldavel.audioguide.orava.R;
import com.seldavel.audioguide.orava.ui.ViewHolderAdapter;

public class StandpointsAdapter extends ViewHolderAdapter<Standpoint, StandpointsAdapter.ViewHolder> {

    protected StandpointsAdapter() {
        super(R.layout.standpoint_item);
    }

    @Override protected void showItem(ViewHolder holder, Standpoint item) {
        holder.name.setText(item.name);
        // A standpoint numbered 3 is shown as "3.".
        holder.number.setText(item.number + ".");
        holder.standpoint.setStandpoint(item);
    }

    @Override protected ViewHolder createViewHolder() {
        return new ViewHolder();
    }

    public static class ViewHolder {

        @InjectView(R.id.name) TextView name;
        @InjectView(R.id.standpoint_number) TextView number;
        @InjectView(R.id.progress) ProgressBar percentage;
        @InjectView(R.id.standpoint) StandpointListItemView standpoint;
    }
}

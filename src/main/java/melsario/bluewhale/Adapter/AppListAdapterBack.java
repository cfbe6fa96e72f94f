/*
 * Adapts a list of AppList entries to a grid: each position maps straight to its index in the
 * list, and each cell is a reused or newly inflated item_app_list view whose tvAppName text is set
 * to that entry's name.
 */
package melsario.bluewhale.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import melsario.bluewhale.R;
import melsario.bluewhale.parser.AppList;

/**
 * The exit screen's grid: one cell per app, showing its name.
 */
public class AppListAdapterBack extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference, not copied, so later changes to the caller's list show up in the next
     * getCount and getView calls.
     */
    private ArrayList<AppList> appList;

    public AppListAdapterBack(Context mContext, ArrayList<AppList> appList) {
        this.mContext = mContext;
        this.appList = appList;
    }

    @Override
    public int getCount() {
        return appList.size();
    }

    @Override
    public Object getItem(int position) {
        return appList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id belongs to whichever entry sits at that index at
        // the time.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is; only its name text is overwritten.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_app_list, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tvAppName)).setText(appList.get(position).getAppName());
        return convertView;
    }
}

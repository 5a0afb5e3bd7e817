/*
 * Feeds a list of AppItem into a RecyclerView. onCreateViewHolder inflates the row layout given at
 * construction, and Holder looks up the icon and name views once per row. onBindViewHolder fills
 * them for a position and makes a tap on the row start an ACTION_VIEW intent for that item's link.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybelix.ludo.R;

import java.util.ArrayList;

/**
 * Shows each AppItem's icon and name in the given item layout; a tap opens the item's link.
 */
public class AppAdapter extends RecyclerView.Adapter<AppAdapter.Holder> {

    private final Context context;
    private final ArrayList<AppItem> items;
    private final int layout;

    public AppAdapter(Context context, ArrayList<AppItem> items, int layout) {
        this.context = context;
        // Keeps the caller's list itself rather than a copy, so getItemCount and binding see its
        // current contents.
        this.items = items;
        this.layout = layout;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false sizes the row by parent's layout params and
        // leaves adding the row to the RecyclerView.
        return new Holder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final AppItem item = items.get(position);
        holder.icon.setImageResource(item.image);
        holder.name.setText(item.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.link)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(View view) {
            super(view);
            // The row layout needs views with ids app_icon and app_name; otherwise findViewById
            // returns null and binding then fails.
            icon = view.findViewById(R.id.app_icon);
            name = view.findViewById(R.id.app_name);
        }
    }
}

/*
 * Feeds a list of PermissionBean entries into a RecyclerView, one row per entry, each row showing
 * an icon, a title and a body text. onCreateViewHolder inflates the row layout and wraps it in a
 * PermissionViewHolder, which looks up the three child views once. onBindViewHolder then copies
 * the bean at the given position into those cached views. The list is held by reference, so rows
 * show whatever the caller's list contains at bind time. Each method other than the constructors
 * wraps its body in an AnrTracer enter/exit pair with its own id.
 */
package com.elrovio.beautyplus.permission;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class PermissionAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference, not copied; a null list makes getItemCount report zero rows.
     */
    private List<PermissionBean> beans;

    public PermissionAdapter(Context context, @NonNull List<PermissionBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getItemCount() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4401);
        // A null list counts as empty; exit is called before this early return so the enter above
        // stays paired.
        if (beans == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(4401);
            return 0;
        }
        int size = beans.size();
        com.renvozo.library.appcia.anr.AnrTracer.exit(4401);
        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4400);
        PermissionViewHolder permissionViewHolder = (PermissionViewHolder) holder;
        // The tag is set before the range check, so even a row with no bean carries its position.
        holder.itemView.setTag(position);
        // A position past the end of the list leaves the row's views untouched, so a recycled
        // holder keeps showing its previous content.
        if (position < beans.size()) {
            PermissionBean item = beans.get(position);
            permissionViewHolder.getIconView().setImageResource(item.getIconResId());
            permissionViewHolder.getTitleView().setText(item.getTitle());
            permissionViewHolder.getContentView().setText(item.getContent());
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(4400);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4399);
        // Every row uses the same layout whatever the view type, and it is inflated with no parent
        // view.
        PermissionViewHolder viewHolder = new PermissionViewHolder(LayoutInflater.from(context).inflate(R.layout.permission_item_view, null));
        com.renvozo.library.appcia.anr.AnrTracer.exit(4399);
        return viewHolder;
    }

    /**
     * Caches the icon, title and content views, found once per inflated row, so binding does not
     * repeat findViewById.
     */
    class PermissionViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView titleView;
        private TextView contentView;

        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_permission_icon);
            titleView = itemView.findViewById(R.id.tv_permission_title);
            contentView = itemView.findViewById(R.id.tv_permission_content);
        }

        ImageView getIconView() {
            com.renvozo.library.appcia.anr.AnrTracer.enter(13555);
            ImageView view = iconView;
            com.renvozo.library.appcia.anr.AnrTracer.exit(13555);
            return view;
        }

        TextView getTitleView() {
            com.renvozo.library.appcia.anr.AnrTracer.enter(13556);
            TextView view = titleView;
            com.renvozo.library.appcia.anr.AnrTracer.exit(13556);
            return view;
        }

        TextView getContentView() {
            com.renvozo.library.appcia.anr.AnrTracer.enter(13557);
            TextView view = contentView;
            com.renvozo.library.appcia.anr.AnrTracer.exit(13557);
            return view;
        }

    }
}

/*
 * Base adapter for the editor's grids: each bound cell is handed to bind and its click to
 * onItemClick, and a subclass can override either hook. The base hooks cast items to FramesItems,
 * so an adapter over another item type, such as filters, must override both.
 */
package com.zalneTor.threeDcameraphotoeditor.FramesAdapterSettings;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import com.zalneTor.threeDcameraphotoeditor.EditorJob.ActivityEditor;
import com.zalneTor.threeDcameraphotoeditor.R;

import java.util.ArrayList;

/**
 * A grid; a tap on a frame puts it over the photo. Other grids override bind and onItemClick.
 */
public class Frames_Adapter<T> extends RecyclerView.Adapter<Frames_Adapter.Holder> {
    /**
     * Protected so subclasses can reach resources and assets in their hooks.
     */
    protected final Context context;
    private final ArrayList<T> items;

    public Frames_Adapter(ArrayList<T> items, Context context) {
        this.items = items;
        this.context = context;
    }

    protected void bind(Holder holder, T item) {
        holder.image.setImageResource(((FramesItems) item).getImage());
    }

    protected void onItemClick(T item) {
        ActivityEditor.overLayImage.setImageResource(((FramesItems) item).getImage());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        bind(holder, items.get(position));
        // The position is read at click time, not bind time, so the tap goes to the item the cell
        // shows now even after items moved.
        holder.itemView.setOnClickListener(v -> onItemClick(items.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        /**
         * Only the font grid fills this label; other grids leave it as inflated.
         */
        public final TextView text;

        public Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_image);
            text = itemView.findViewById(R.id.item_text);
        }
    }
}

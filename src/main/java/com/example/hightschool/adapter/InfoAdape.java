/*
 * Shows the name of each Info in a RecyclerView row and passes taps on a row's delete view to the
 * ItemClickInterface as that row's adapter position. Removing the item is left to the callback.
 * The list is the caller's own object, so getItemCount reports its size at each layout, and rows
 * stay empty until setList is called.
 */
package com.example.hightschool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hightschool.R;
import com.example.hightschool.entity.Info;

import java.util.List;

/**
 * Lists option names; each row's delete button reports its position.
 */
public class InfoAdape extends RecyclerView.Adapter<InfoAdape.ViewHolder> {
    private final Context context;
    private final ItemClickInterface itemClickInterface;
    private List<Info> list;

    public InfoAdape(Context context, ItemClickInterface itemClickInterface) {
        this.context = context;
        this.itemClickInterface = itemClickInterface;
    }

    // Keeps the caller's list itself, which the caller changes in place.
    public void setList(List<Info> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.name.setText(list.get(position).getName());
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row was bound, so the
                // index stays right after rows above it are removed. It is NO_POSITION (-1) while
                // the holder is being removed.
                itemClickInterface.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before setList the list is null, and it counts as zero rows, so the first layout draws
        // nothing instead of throwing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        View delete;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_name);
            delete = itemView.findViewById(R.id.item_delete);
        }
    }

    public interface ItemClickInterface {
        void onItemClick(int i);
    }
}

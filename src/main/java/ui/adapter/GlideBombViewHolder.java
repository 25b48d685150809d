/*
 * Wraps a BombItemBinding row whose root becomes the item view; SelectionAdapter uses it for
 * glide-bomb items whose images Glide loads.
 */
package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BombItemBinding;

public final class GlideBombViewHolder
        extends RecyclerView.ViewHolder {
    public final BombItemBinding binding;

    public GlideBombViewHolder(BombItemBinding bombItemBinding) {
        super(bombItemBinding.root);
        this.binding = bombItemBinding;
    }
}

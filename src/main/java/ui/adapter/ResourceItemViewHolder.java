/*
 * Wraps a see-more BombItemBinding row; SelectionAdapter sets its bomb image directly from a
 * resource id, without Glide.
 */
package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BombItemBinding;

public final class ResourceItemViewHolder
        extends RecyclerView.ViewHolder {
    public final BombItemBinding binding;

    public ResourceItemViewHolder(BombItemBinding bombItemBinding) {
        super(bombItemBinding.root);
        this.binding = bombItemBinding;
    }
}

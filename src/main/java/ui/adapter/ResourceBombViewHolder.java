/*
 * Wraps a see-more BombItemBinding row; SelectionAdapter sets its glide-bomb image directly from a
 * resource id.
 */
package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BombItemBinding;

public final class ResourceBombViewHolder extends RecyclerView.ViewHolder {
    public final BombItemBinding binding;

    public ResourceBombViewHolder(BombItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

/*
 * Wraps one background-list row: the binding's root, cast to ConstraintLayout, becomes the item
 * view, and the binding stays reachable for binding rows.
 */
package ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import common.TripleViewBinding;

public final class BackgroundViewHolder
        extends RecyclerView.ViewHolder {
    public final TripleViewBinding binding;

    public BackgroundViewHolder(TripleViewBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}

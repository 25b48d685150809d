/*
 * Wraps the see-more gun row's ImagePairBinding; SelectionAdapter shows each gun in either its
 * large or small view.
 */
package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImagePairBinding;

public final class SeeMoreGunViewHolder
        extends RecyclerView.ViewHolder {
    public final ImagePairBinding binding;

    public SeeMoreGunViewHolder(ImagePairBinding imagePairBinding) {
        super(imagePairBinding.root);
        this.binding = imagePairBinding;
    }
}

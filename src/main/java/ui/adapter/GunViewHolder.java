/*
 * Wraps an ImagePairBinding gun row so SelectionAdapter can show each gun in either its large or
 * small image view.
 */
package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImagePairBinding;

public final class GunViewHolder
        extends RecyclerView.ViewHolder {
    public final ImagePairBinding binding;

    public GunViewHolder(ImagePairBinding imagePairBinding) {
        super(imagePairBinding.root);
        this.binding = imagePairBinding;
    }
}

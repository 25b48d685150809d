package app.language;

import androidx.recyclerview.widget.RecyclerView;

import com.timebomb.prank.gunsimulator.sound.real.databinding.ItemLanguageBinding;

/**
 * The holder's item view is taken from the binding, which is kept as a field.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public final ItemLanguageBinding binding;

   public ItemViewHolder(ItemLanguageBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}

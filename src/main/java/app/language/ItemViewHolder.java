package app.language;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.internal.k_2;

/**
 * The holder's item view is taken from the source, which is kept as a field.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public final k_2 source;

   public ItemViewHolder(k_2 source) {
      super(source.i());
      this.source = source;
   }
}

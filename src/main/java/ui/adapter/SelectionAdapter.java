/*
 * Drives one RecyclerView list of selectable items, set up once by the constructor chosen: each
 * takes a context, a selection callback kept as source and the item list, and fixes viewType at a
 * code from 0 to 6. Every adapter callback switches on viewType, so onCreateViewHolder inflates
 * one row layout per adapter and onBindViewHolder draws each item as selected or unselected and
 * attaches an ItemClickListener carrying the same code. That listener calls back into
 * setSelectedPosition, the only method here that changes selectedPosition, which rebinds all rows.
 * The background type also saves its choice in shared preferences and seeds its selection from the
 * stored value.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt;
import com.timebomb.prank.gunsimulator.sound.real.R;
import com.timebomb.prank.gunsimulator.sound.real.ViewVisibilityKt;

import java.util.ArrayList;

import app.binding.BombItemBinding;
import app.binding.ImagePairBinding;
import callback.BackgroundSelection;
import callback.BombSeeMoreSelection;
import callback.BombSelection;
import callback.GlideBombSeeMoreSelection;
import callback.GlideBombSelection;
import callback.GunSeeMoreSelection;
import callback.GunSelection;
import common.TripleViewBinding;
import model.BackgroundItem;
import model.BombItem;
import model.GlideBombItem;
import model.GunItem;

/**
 * Uses the raw RecyclerView.Adapter type, so holders arrive as RecyclerView.ViewHolder and each
 * bind branch casts them to the class its matching create branch returns.
 */
public final class SelectionAdapter extends RecyclerView.Adapter {
    /**
     * Used for the background preference read and write and as the context of Glide requests.
     */
    public final Context context;
    /**
     * Indexed by adapter position; elements must be of the item class for viewType because binds
     * cast without a check. The list reference is stored as passed, so changes to it appear only
     * after a notify call.
     */
    public final ArrayList itemList;
    /**
     * Row drawn as selected; every constructor except the background one leaves it at 0, so the
     * first row starts highlighted. A value with no matching row, such as -1 or one past the end,
     * highlights nothing.
     */
    public int selectedPosition;
    /**
     * Selection callback that ItemClickListener casts back to the class matching viewType.
     */
    public final Object source;
    // Decides which kind of item list is bound and which click handler is used.
    public final int viewType;

    public SelectionAdapter(Context context, BackgroundSelection selection, ArrayList arrayList) {
        this.viewType = 0;
        this.context = context;
        this.source = selection;
        this.itemList = arrayList;
        // Only this constructor seeds the selection from the stored background, so the saved
        // choice is checked from the first bind; a stored index beyond the list shows no check
        // mark.
        this.selectedPosition = AppMediaKt.getSelectedBackground(context);
    }

    /**
     * The remaining constructors differ only in callback type and code: bomb see-more 2, gun
     * see-more 4, glide-bomb see-more 6, bomb 1, gun 3, glide bomb 5.
     */
    public SelectionAdapter(Context context, BombSeeMoreSelection selection, ArrayList arrayList) {
        this.viewType = 2;
        this.context = context;
        this.source = selection;
        this.itemList = arrayList;
    }

    public SelectionAdapter(Context context, GunSeeMoreSelection selection, ArrayList arrayList) {
        this.viewType = 4;
        this.context = context;
        this.source = selection;
        this.itemList = arrayList;
    }

    public SelectionAdapter(Context context, GlideBombSeeMoreSelection selection, ArrayList arrayList) {
        this.viewType = 6;
        this.context = context;
        this.source = selection;
        this.itemList = arrayList;
    }

    public SelectionAdapter(Context context, BombSelection selection, ArrayList arrayList) {
        this.viewType = 1;
        this.context = context;
        this.source = selection;
        this.itemList = arrayList;
    }

    public SelectionAdapter(Context context, GunSelection selection, ArrayList arrayList) {
        this.viewType = 3;
        this.context = context;
        this.source = selection;
        this.itemList = arrayList;
    }

    public SelectionAdapter(Context context, GlideBombSelection selection, ArrayList arrayList) {
        this.viewType = 5;
        this.context = context;
        this.source = selection;
        this.itemList = arrayList;
    }

    /**
     * Called by ItemClickListener after a click; the position is not range-checked, and rebinding
     * every row clears the old highlight and draws the new one, e.g. moving from 2 to 5 redraws
     * both rows.
     */
    public final void setSelectedPosition(int position) {
        switch (this.viewType) {
            case 0: {
                // The chosen background is stored and then read back as the selection.
                Context context = this.context;
                context.getSharedPreferences(context.getPackageName(), 4).edit().putInt("KEY_BACKGROUND", position).apply();
                this.selectedPosition = AppMediaKt.getSelectedBackground(context);
                // Both the old and the new row change their check mark, so all rows are rebound.
                notifyDataSetChanged();
                return;
            }
            // Cases 1 to 6 only store the position and rebind; nothing is persisted for them.
            case 1: {
                this.selectedPosition = position;
                notifyDataSetChanged();
                return;
            }
            case 2: {
                this.selectedPosition = position;
                notifyDataSetChanged();
                return;
            }
            case 3: {
                this.selectedPosition = position;
                notifyDataSetChanged();
                return;
            }
            case 4: {
                this.selectedPosition = position;
                notifyDataSetChanged();
                return;
            }
            case 5: {
                this.selectedPosition = position;
                notifyDataSetChanged();
                return;
            }
            default: {
                this.selectedPosition = position;
                notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the list size, so the count does not depend on viewType; an empty
        // list gives zero rows and no binds.
        ArrayList arrayList = this.itemList;
        switch (this.viewType) {
            case 0: {
                return arrayList.size();
            }
            case 1: {
                return arrayList.size();
            }
            case 2: {
                return arrayList.size();
            }
            case 3: {
                return arrayList.size();
            }
            case 4: {
                return arrayList.size();
            }
            case 5: {
                return arrayList.size();
            }
            default: {
                return arrayList.size();
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        Context context = this.context;
        ArrayList arrayList = this.itemList;
        switch (this.viewType) {
            case 0: {
                BackgroundViewHolder viewHolder = (BackgroundViewHolder) holder;
                // The row shows the thumbnail while a click applies backgroundItem.background, so
                // each item needs both resources set.
                BackgroundItem backgroundItem = (BackgroundItem) arrayList.get(n);
                ((ImageView) viewHolder.binding.firstView).setImageResource(backgroundItem.thumbnail);
                int selected = this.selectedPosition;
                // Unlike the other branches this compares with getAdapterPosition(), which is
                // RecyclerView.NO_POSITION (-1) for a holder without a position; then no check
                // mark shows unless selectedPosition is also -1.
                int adapterPosition = holder.getAdapterPosition();
                TripleViewBinding binding = viewHolder.binding;
                // The check mark is set to GONE rather than INVISIBLE, so unselected rows do not
                // keep its space.
                if (selected == adapterPosition) {
                    ((ImageView) binding.secondView).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView) binding.secondView).setVisibility(View.GONE);
                }
                // The listener captures this bind's n and item; each rebind replaces the holder's
                // previous listener.
                viewHolder.itemView.setOnClickListener(new ItemClickListener(this, backgroundItem, n, 0));
                return;
            }
            case 1: {
                GlideItemViewHolder viewHolder = (GlideItemViewHolder) holder;
                int selected = this.selectedPosition;
                BombItemBinding binding = viewHolder.binding;
                // Selected rows get bg_item and all others bg_item_un_select, so with
                // selectedPosition 2 only row 2 gets bg_item.
                if (n == selected) {
                    binding.container.setBackgroundResource(R.drawable.bg_item);
                } else {
                    binding.container.setBackgroundResource(R.drawable.bg_item_un_select);
                }
                // Glide loads the image into binding.image without blocking the bind; the item is
                // read from the list again below for the listener.
                com.bumptech.glide.Glide.with(context).load(((BombItem) arrayList.get(n)).image).into(binding.image);
                BombItem bombItem = (BombItem) arrayList.get(n);
                viewHolder.itemView.setOnClickListener(new ItemClickListener(this, bombItem, n, 1));
                return;
            }
            case 2: {
                ResourceItemViewHolder viewHolder = (ResourceItemViewHolder) holder;
                BombItem bombItem = (BombItem) arrayList.get(n);
                int selected = this.selectedPosition;
                BombItemBinding binding = viewHolder.binding;
                if (n == selected) {
                    binding.container.setBackgroundResource(R.drawable.bg_item);
                } else {
                    binding.container.setBackgroundResource(R.drawable.bg_item_un_select);
                }
                // See-more bomb rows set the drawable directly instead of going through Glide.
                binding.image.setImageResource(bombItem.image);
                viewHolder.itemView.setOnClickListener(new ItemClickListener(this, bombItem, n, 2));
                return;
            }
            case 3: {
                GunViewHolder viewHolder = (GunViewHolder) holder;
                int selected = this.selectedPosition;
                ImagePairBinding binding = viewHolder.binding;
                if (n == selected) {
                    // Gun rows colour the whole root rather than an inner container.
                    binding.root.setBackgroundResource(R.drawable.bg_item);
                } else {
                    binding.root.setBackgroundResource(R.drawable.bg_item_un_select);
                }
                // Items 10 and 12 are shown in the small image view instead of the large one.
                if (n != 10 && n != 12) {
                    binding.ivGun.setImageResource(((GunItem) arrayList.get(n)).image);
                    // Both views are switched on every bind because holders are reused: a holder
                    // last bound to row 10 still has ivGun hidden when it later shows row 9.
                    ViewVisibilityKt.gone(binding.ivGunsmall);
                    ViewVisibilityKt.show(binding.ivGun);
                } else {
                    binding.ivGunsmall.setImageResource(((GunItem) arrayList.get(n)).image);
                    ViewVisibilityKt.gone(binding.ivGun);
                    ViewVisibilityKt.show(binding.ivGunsmall);
                }
                GunItem gunItem = (GunItem) arrayList.get(n);
                viewHolder.itemView.setOnClickListener(new ItemClickListener(this, gunItem, n, 3));
                return;
            }
            case 4: {
                SeeMoreGunViewHolder viewHolder = (SeeMoreGunViewHolder) holder;
                int selected = this.selectedPosition;
                ImagePairBinding binding = viewHolder.binding;
                if (n == selected) {
                    binding.root.setBackgroundResource(R.drawable.bg_item);
                } else {
                    binding.root.setBackgroundResource(R.drawable.bg_item_un_select);
                }
                // Items 10 and 12 are shown in the small image view instead of the large one.
                if (n != 10 && n != 12) {
                    binding.ivGun.setImageResource(((GunItem) arrayList.get(n)).image);
                    // Same visibility switch as the main gun list, for the same holder-reuse
                    // reason.
                    ViewVisibilityKt.gone(binding.ivGunsmall);
                    ViewVisibilityKt.show(binding.ivGun);
                } else {
                    binding.ivGunsmall.setImageResource(((GunItem) arrayList.get(n)).image);
                    ViewVisibilityKt.gone(binding.ivGun);
                    ViewVisibilityKt.show(binding.ivGunsmall);
                }
                GunItem gunItem = (GunItem) arrayList.get(n);
                viewHolder.itemView.setOnClickListener(new ItemClickListener(this, gunItem, n, 4));
                return;
            }
            case 5: {
                GlideBombViewHolder viewHolder = (GlideBombViewHolder) holder;
                int selected = this.selectedPosition;
                BombItemBinding binding = viewHolder.binding;
                if (n == selected) {
                    binding.container.setBackgroundResource(R.drawable.bg_item);
                } else {
                    binding.container.setBackgroundResource(R.drawable.bg_item_un_select);
                }
                // Same selected look and Glide load as bombs, but the item is cast to
                // GlideBombItem.
                com.bumptech.glide.Glide.with(context).load(((GlideBombItem) arrayList.get(n)).image).into(binding.image);
                GlideBombItem glideBombItem = (GlideBombItem) arrayList.get(n);
                viewHolder.itemView.setOnClickListener(new ItemClickListener(this, glideBombItem, n, 5));
                return;
            }
            default: {
                ResourceBombViewHolder viewHolder = (ResourceBombViewHolder) holder;
                GlideBombItem glideBombItem = (GlideBombItem) arrayList.get(n);
                int selected = this.selectedPosition;
                BombItemBinding binding = viewHolder.binding;
                if (n == selected) {
                    // This see-more branch marks the selection with bg_item_select instead of the
                    // bg_item used by the other branches.
                    binding.container.setBackgroundResource(R.drawable.bg_item_select);
                } else {
                    binding.container.setBackgroundResource(R.drawable.bg_item_un_select);
                }
                binding.image.setImageResource(glideBombItem.image);
                // Passes 6, which ItemClickListener handles in its default branch.
                viewHolder.itemView.setOnClickListener(new ItemClickListener(this, glideBombItem, n, 6));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int n) {
        // Default id for the error message in cases 3 and 4, used when ivGun is found but
        // ivGunsmall is not.
        int missingId = R.id.ivGunsmall;
        switch (this.viewType) {
            case 0: {
                // attachToRoot is false because RecyclerView attaches the row itself; parent only
                // supplies layout params.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_background, parent, false);
                // Tracks the lookup that failed: it stays ivBackGround if that view is missing,
                // and becomes ivChecked once ivBackGround is found, so the message names whichever
                // lookup returned null.
                int backgroundMissingId = R.id.ivBackGround;
                ImageView background = (ImageView) view.findViewById(R.id.ivBackGround);
                if (background != null) {
                    backgroundMissingId = R.id.ivChecked;
                    ImageView checked = (ImageView) view.findViewById(R.id.ivChecked);
                    if (checked != null) {
                        // Requires item_background's root to be a ConstraintLayout; any other root
                        // class throws ClassCastException.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        TripleViewBinding binding = new TripleViewBinding(layout, background, checked);
                        return new BackgroundViewHolder(binding);
                    }
                }
                // getResourceName gives the full package:type/entry name of the missing id for the
                // message.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(backgroundMissingId));
                throw new NullPointerException(message);
            }
            case 1: {
                // inflate gives the main bomb row and inflateSeeMore the see-more row; cases 1 and
                // 5 share the main layout.
                BombItemBinding binding = BombItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new GlideItemViewHolder(binding);
            }
            case 2: {
                BombItemBinding binding = BombItemBinding.inflateSeeMore(LayoutInflater.from(parent.getContext()), parent);
                return new ResourceItemViewHolder(binding);
            }
            case 3: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rcv_item_gun, parent, false);
                ImageView gun = (ImageView) view.findViewById(R.id.ivGun);
                if (gun != null) {
                    ImageView gunSmall = (ImageView) view.findViewById(R.id.ivGunsmall);
                    if (gunSmall != null) {
                        LinearLayout layout = (LinearLayout) view;
                        ImagePairBinding binding = new ImagePairBinding(layout, gun, gunSmall, 0);
                        return new GunViewHolder(binding);
                    }
                } else {
                    // Example: a null ivGun gives a message naming ivGun, while ivGun found but
                    // ivGunsmall null keeps the ivGunsmall default.
                    missingId = R.id.ivGun;
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            case 4: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.rcv_item_gun_see_more, parent, false);
                ImageView gun = (ImageView) view.findViewById(R.id.ivGun);
                if (gun != null) {
                    ImageView gunSmall = (ImageView) view.findViewById(R.id.ivGunsmall);
                    if (gunSmall != null) {
                        LinearLayout layout = (LinearLayout) view;
                        // Same lookups as case 3, but from the see-more gun layout and wrapped in
                        // a SeeMoreGunViewHolder.
                        ImagePairBinding binding = new ImagePairBinding(layout, gun, gunSmall, 1);
                        return new SeeMoreGunViewHolder(binding);
                    }
                } else {
                    missingId = R.id.ivGun;
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            case 5: {
                BombItemBinding binding = BombItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new GlideBombViewHolder(binding);
            }
            default: {
                // Any viewType above 5, in practice 6, uses the see-more bomb layout like case 2
                // but a different holder class.
                BombItemBinding binding = BombItemBinding.inflateSeeMore(LayoutInflater.from(parent.getContext()), parent);
                return new ResourceBombViewHolder(binding);
            }
        }
    }
}

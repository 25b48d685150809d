/*
 * Inflates nav_activity_select_iteam detached from any parent and resolves its views once by
 * findViewById into final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.timebomb.prank.gunsimulator.sound.real.R;

/** View binding of nav_activity_select_iteam. */
public final class SelectItemBinding {
    public final View root;
    public final View btnBack;
    public final TextView txtTitle;
    public final ImageView previewImage;
    public final RecyclerView rcvListItem;
    public final View btnSeeMore;
    public final View btnPlay;

    /**
     * The root is kept as a plain View with no cast, so any root element type works; a missing id
     * leaves its field null.
     */
    private SelectItemBinding(View root) {
        this.root = root;
        this.btnBack = root.findViewById(R.id.btn_back);
        this.txtTitle = root.findViewById(R.id.txt_title);
        // The previewImage field reads the id ivPreview, so the field name and the id differ.
        this.previewImage = root.findViewById(R.id.ivPreview);
        this.rcvListItem = root.findViewById(R.id.rcvListItem);
        this.btnSeeMore = root.findViewById(R.id.btnSeeMore);
        this.btnPlay = root.findViewById(R.id.btn_play);
    }

    public static SelectItemBinding inflate(LayoutInflater inflater) {
        return new SelectItemBinding(inflater.inflate(R.layout.nav_activity_select_iteam, null, false));
    }
}

/*
 * Shows a list of language entries and reports the code of the entry the user taps. Lists arrive
 * through submitList and are diffed in the background by AsyncListDiffer, so counting, binding and
 * clicks all read differ.currentList instead of keeping their own copy. The host sets the style,
 * background, tint and height fields, which are read only when rows are created or bound.
 * selectedPosition is shared: binding uses it to choose the highlighted look, and the click
 * handler changes it and then rebinds every row.
 */
package app.language

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.timebomb.prank.gunsimulator.sound.real.ViewVisibilityKt
import com.timebomb.prank.gunsimulator.sound.real.R
import com.timebomb.prank.gunsimulator.sound.real.databinding.ItemLanguageBinding
import diff.DiffCallback

class LanguageAdapter(val callback: SelectLanguageCallback) :
    RecyclerView.Adapter<ItemViewHolder>() {

    private val differ = AsyncListDiffer(this, DiffCallback())
    /**
     * With -1 no row is highlighted, because no bound position equals it; the host can set it
     * directly to preselect a row.
     */
    @JvmField var selectedPosition: Int = -1
    var normalTitleStyle: Int = 0
    var selectedTitleStyle: Int = 0
    /**
     * A value of zero for either item style makes the row show the flag-and-title layout rather
     * than the styled label.
     */
    var normalItemStyle: Int = 0
    var selectedItemStyle: Int = 0
    var selectedBackground: Drawable? = null
    var normalBackground: Drawable? = null
    /**
     * A value of zero means no tint; setFlag then receives 0.
     */
    var selectedTint: Int = 0
    /**
     * A value of zero makes onCreateViewHolder use R.dimen.height_item instead.
     */
    var itemHeight: Int = 0

    /**
     * The diff runs asynchronously, so currentList can still hold the previous list just after
     * this returns.
     */
    fun submitList(data: List<LanguageItem>?) = differ.submitList(data)

    val currentList: List<LanguageItem> get() = differ.currentList

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemLanguageBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
        )

        // The inflated root already has layout params because inflate received the parent with
        // attachToRoot false.
        binding.root.layoutParams = binding.root.layoutParams.apply {
            height = if (itemHeight == 0) parent.context.resources.getDimensionPixelSize(R.dimen.height_item) else itemHeight
        }

        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = differ.currentList[position]
        val binding = holder.binding

        binding.apply {
            (txtLanguageTitle as TextView).setText(item.nameRes)
            (txtLanguageStyle as TextView).setText(item.nameRes)

            // Selection is matched by index, so with selectedPosition 2 the third row of any later
            // list is highlighted.
            val isSelected = selectedPosition == position
            val backgroundDrawable =
                if (isSelected) selectedBackground else normalBackground
            val titleStyle = if (isSelected) selectedTitleStyle else normalTitleStyle
            val itemStyle = if (isSelected) selectedItemStyle else normalItemStyle

            // A non-zero item style shows the styled label; otherwise the flag and title row is shown
            if (itemStyle != 0) {
                ViewVisibilityKt.show(txtLanguageStyle as TextView)
                ViewVisibilityKt.gone(llNormal as LinearLayoutCompat)
                (imgBackground as AppCompatImageView).background = backgroundDrawable
                (txtLanguageStyle as TextView).setTextAppearance(itemStyle)

                // The tint is passed to selected and normal rows alike, because this check does
                // not look at isSelected.
                if (selectedTint != 0) {
                    LanguageLabels.setFlag(
                        txtLanguageStyle as TextView,
                        differ.currentList[holder.adapterPosition].flagRes,
                        selectedTint,
                        itemStyle
                    )
                } else {
                    LanguageLabels.setFlag(
                        txtLanguageStyle as TextView,
                        differ.currentList[holder.adapterPosition].flagRes,
                        0,
                        itemStyle
                    )
                }
            } else {
                ViewVisibilityKt.gone(txtLanguageStyle as TextView)
                ViewVisibilityKt.show(llNormal as LinearLayoutCompat)
                imgBackground.background = backgroundDrawable
                (imgLanguage as ImageView).setImageResource(
                    differ.currentList[position].flagRes
                )
                (txtLanguageTitle as TextView).setTextAppearance(titleStyle)
            }
        }

        // The click handler reads the holder's current position, which stays right when later
        // lists move the row without a rebind. A full rebind lets the previously selected row
        // drop its highlight, and the callback fires on every click, including one on the row
        // already selected.
        binding.root.setOnClickListener {
            val clicked = holder.adapterPosition
            if (selectedPosition != clicked) {
                // The old and new selected rows both change look, so every row is rebound.
                selectedPosition = clicked
                notifyDataSetChanged()
            }
            callback.invoke(differ.currentList[clicked].code)
        }
    }
}

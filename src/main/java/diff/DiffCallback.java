package diff;

import androidx.recyclerview.widget.DiffUtil;

import app.language.LanguageItem;

/**
 * Diff of language rows: a row is the same language when its code matches, and unchanged when
 * all its fields match.
 */
public final class DiffCallback extends DiffUtil.ItemCallback<LanguageItem> {
    @Override
    public boolean areItemsTheSame(LanguageItem oldItem, LanguageItem newItem) {
        return oldItem.code.equals(newItem.code);
    }

    @Override
    public boolean areContentsTheSame(LanguageItem oldItem, LanguageItem newItem) {
        return oldItem.equals(newItem);
    }
}

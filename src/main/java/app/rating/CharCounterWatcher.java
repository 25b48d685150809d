/*
 * Keeps a counter label in step with an edit field: each text change writes the new length over a
 * fixed 500, e.g. "12/500"; the other two callbacks do nothing.
 */
package app.rating;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class CharCounterWatcher implements TextWatcher {
    public final TextView counterView;

    public CharCounterWatcher(TextView textView) {
        this.counterView = textView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
        this.counterView.setText(charSequence.length() + "/500");
    }
}

package app.touch;

import android.view.View;
import android.widget.EditText;

/**
 * A search field with a clear icon; the icon shows only while the field holds text.
 */
public class SearchFieldController {
    public final EditText editText;
    public final View clearIcon;

    public SearchFieldController(EditText editText, View clearIcon) {
        this.editText = editText;
        this.clearIcon = clearIcon;
    }

    public void refreshIconState() {
        boolean empty = editText == null || editText.getText() == null || editText.getText().length() == 0;
        clearIcon.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}

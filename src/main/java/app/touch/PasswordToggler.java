package app.touch;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * A password field with an eye icon; the icon is selected while the password is shown.
 */
public class PasswordToggler {
    public final EditText editText;
    public final View eyeIcon;

    public PasswordToggler(EditText editText, View eyeIcon) {
        this.editText = editText;
        this.eyeIcon = eyeIcon;
    }

    public void refreshIconState() {
        boolean hidden = editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
        eyeIcon.setSelected(!hidden);
    }
}

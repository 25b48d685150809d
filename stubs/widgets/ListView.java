// Stand-in for appcompat's DropDownListView: a ListView that resolves its drawable state after hover changes.
package widgets;

import android.content.Context;
import android.util.AttributeSet;

public class ListView extends android.widget.ListView {
    public ListView(Context context) {
        super(context);
    }

    public ListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for the stark SDK's StkTextView: a plain TextView.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class StkTextView extends TextView {
    public StkTextView(Context context) {
        super(context);
    }

    public StkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

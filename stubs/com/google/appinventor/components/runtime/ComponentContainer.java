// Stand-in for App Inventor's ComponentContainer: the form or arrangement whose layout holds the
// views of the components made in it.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.LinearLayout;

public interface ComponentContainer {
    Form $form();

    LinearLayout $layout();

    /** Places the contents: 1 left, 2 right, 3 centre. */
    default void AlignHorizontal(int alignment) {
        $layout().setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
    }
}

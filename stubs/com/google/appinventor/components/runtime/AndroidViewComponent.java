// Stand-in for App Inventor's AndroidViewComponent: a component shown as an Android view, added to
// its container's layout when made.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent implements Component {
    final View view;

    AndroidViewComponent(ComponentContainer container, View view) {
        this.view = view;
        container.$layout().addView(view);
    }

    /** The width in pixels, or -2 to fill the parent, -1 for the content's own width. */
    public void Width(int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : width == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : width;
        view.setLayoutParams(params);
    }
}

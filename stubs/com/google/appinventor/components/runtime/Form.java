// Stand-in for App Inventor's Form: a screen, as an Activity. On create it lays out a vertical
// content view, becomes the active form, runs the screen's $define and fires its Initialize event.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import gnu.kawa.reflect.Invoke;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;
    private LinearLayout layout;

    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        activeForm = this;
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    @Override
    protected void onResume() {
        super.onResume();
        activeForm = this;
    }

    /** Makes the screen's components and sets their properties. */
    public abstract void $define();

    /** Runs the component's own Initialize method, for the components that have one. */
    public void callInitialize(Object component) throws Throwable {
        try {
            component.getClass().getMethod("Initialize");
        } catch (NoSuchMethodException none) {
            return;
        }
        Invoke.invoke.apply2(component, "Initialize");
    }

    /** Toasts are shown while the screen is not finishing. */
    public boolean toastAllowed() {
        return !isFinishing();
    }

    public void Title(String title) {
        setTitle(title);
    }

    /** An ARGB colour. */
    public void BackgroundColor(int argb) {
        layout.setBackgroundColor(argb);
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public LinearLayout $layout() {
        return layout;
    }
}

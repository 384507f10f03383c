/*
 * Keeps the Application passed to its constructor in a public field.
 */
package app.holder;

import android.app.Application;

public class AppHolder {

    public Application application;

    public AppHolder(Application application) {
        this.application = application;
    }
}

/*
 * Keeps one process-wide list of live activities. BaseActivity adds itself in onCreate and removes
 * itself in onDestroy, and killActivity closes screens by their exact class.
 */
package com.taldenor.xinan.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the app's open activities.
 */
public class AppManager {

    private static final AppManager instance = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity of the given class.
     */
    public void killActivity(Class<?> cls) {
        // Iterates over a copy so that removing from activities inside the loop cannot break the
        // iteration; equals on the class means subclasses of cls are left open.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
                activities.remove(activity);
            }
        }
    }

    public boolean isEmptyList() {
        return activities.isEmpty();
    }
}

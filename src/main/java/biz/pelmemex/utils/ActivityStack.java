/*
 * Process-wide singleton that groups activities under string keys so a whole group can be finished
 * at once or forgotten. addActivity appends to the key's list, creating it on first use.
 * clearStack finishes each listed activity but leaves the list in place, and removeFromStack drops
 * the list.
 */
package biz.pelmemex.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityStack {
    private static ActivityStack instance;
    private HashMap<String, ArrayList<Activity>> activityStacks = new HashMap<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null)
                    instance = new ActivityStack();
            }
        }
        return instance;
    }


    public void addActivity(String key, Activity activity) {
        // A fresh list is used only when the key is new; otherwise the stored list is extended and
        // put back under the same key.
        ArrayList<Activity> list = new ArrayList<>();
        if (hasKeyList(key)) {
            list = this.activityStacks.get(key);
        }
        list.add(activity);
        this.activityStacks.put(key, list);
    }

    public void removeFromStack(String key) {
        if (hasKeyList(key)) {
            // Only drops the references; the activities themselves are not finished.
            this.activityStacks.remove(key);
        }
    }

    private boolean hasKeyList(String key) {
        return this.activityStacks.containsKey(key);
    }

    public void clearStack(String key) {
        ArrayList<Activity> list = new ArrayList<>();
        if (hasKeyList(key)) {
            list = this.activityStacks.get(key);
        }
        // An unknown key yields an empty list, so nothing is finished.
        for (Activity activity : list) {
            activity.finish();
        }
    }
}

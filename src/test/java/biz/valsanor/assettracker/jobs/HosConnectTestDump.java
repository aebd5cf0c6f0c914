package biz.valsanor.assettracker.jobs;
import android.view.View;
class HosConnectTestDump {
    static void dump(View v, String ind) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() > 0 && "listMenu".equals(v.getResources().getResourceEntryName(v.getId()))) return;
        String t = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + t);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), ind + " ");
        }
    }
}

// Stand-in for the android-maps-utils class ClusterManager (maps-utils is not on the class path:
// it needs Play services maps). cluster() groups the items that lie within GROUP_DISTANCE_DP of a
// group's first item on screen at the current zoom and has the renderer draw the groups; it
// groups again when the camera stops at another zoom. Marker taps it receives go to the cluster
// or cluster-item listener.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener,
        GoogleMap.OnMarkerClickListener {

    static final int GROUP_DISTANCE_DP = 100;

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private final GoogleMap map;
    private final List<T> items = new ArrayList<>();
    private DefaultClusterRenderer<T> renderer;
    private OnClusterClickListener<T> onClusterClickListener;
    private OnClusterItemClickListener<T> onClusterItemClickListener;
    private float clusteredZoom = Float.NaN;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public boolean addItem(T item) {
        return items.add(item);
    }

    public boolean addItems(Collection<T> items) {
        return this.items.addAll(items);
    }

    public void clearItems() {
        items.clear();
    }

    /**
     * Only removes the old renderer's markers; nothing is drawn with the new renderer until
     * cluster() runs again, whereas the library re-clusters as soon as a renderer is set.
     */
    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        this.renderer.render(new ArrayList<>());
        this.renderer = renderer;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        onClusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        onClusterItemClickListener = listener;
    }

    /**
     * Groups and draws synchronously on the calling thread, without animation; the library runs
     * clustering on a background task and animates markers as the groups change.
     */
    public void cluster() {
        float zoom = map.getCameraPosition().zoom;
        clusteredZoom = zoom;
        double world = 256.0 * Math.pow(2, zoom);
        List<Group<T>> groups = new ArrayList<>();
        List<double[]> seeds = new ArrayList<>();
        for (T item : items) {
            double[] point = toScreen(item.getPosition(), world);
            Group<T> joined = null;
            for (int i = 0; i < groups.size() && joined == null; i++) {
                double[] seed = seeds.get(i);
                if (Math.abs(seed[0] - point[0]) <= GROUP_DISTANCE_DP && Math.abs(seed[1] - point[1]) <= GROUP_DISTANCE_DP) {
                    joined = groups.get(i);
                }
            }
            if (joined == null) {
                joined = new Group<>(item.getPosition());
                groups.add(joined);
                seeds.add(point);
            }
            joined.items.add(item);
        }
        renderer.render(new ArrayList<Cluster<T>>(groups));
    }

    /** Web Mercator position in dp of a world that is 'world' dp wide. */
    private static double[] toScreen(LatLng p, double world) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        double y = 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        return new double[]{(p.longitude + 180.0) / 360.0 * world, y * world};
    }

    @Override
    public void onCameraIdle() {
        if (map.getCameraPosition().zoom != clusteredZoom) {
            cluster();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = renderer.getCluster(marker);
        if (cluster != null) {
            return onClusterClickListener != null && onClusterClickListener.onClusterClick(cluster);
        }
        T item = renderer.getClusterItem(marker);
        if (item != null) {
            return onClusterItemClickListener != null && onClusterItemClickListener.onClusterItemClick(item);
        }
        return false;
    }

    private static final class Group<T extends ClusterItem> implements Cluster<T> {
        private final LatLng position;
        private final List<T> items = new ArrayList<>();

        Group(LatLng position) {
            this.position = position;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}

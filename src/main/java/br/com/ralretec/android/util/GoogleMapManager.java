/*
 * Draws and manages overlays on a Google map for parking: sale points, tinted area polygons, route
 * polylines, parking spots, free sensor spots and one draggable location marker whose info window
 * lists the tariff rules in force at that point. Area polygons and polylines are kept twice, once
 * as source data (polygons, polylines) and once as drawn handles (polygonsMap, polylinesMap), so
 * clear() can wipe the map and redraw them from the source lists. Sale points are kept in pdvs and
 * redrawn the same way. The constructor configures the map and its listeners; a Context must come
 * from the two-argument constructor before vector icons, info windows or the scaled marker icon
 * are built.
 */
package br.com.ralretec.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import br.com.ralretec.android.R;
import br.com.ralretec.android.databinding.InfoWindowMapBinding;
import br.com.ralretec.android.event.AreaUpdateEvent;
import br.com.ralretec.android.helper.Formatter;
import br.com.ralretec.android.model.Area;
import br.com.ralretec.android.model.Pdv;
import br.com.ralretec.android.model.VagaSensorizada;
import br.com.ralretec.android.model.prefeitura.HorarioFuncionamento;
import br.com.ralretec.android.model.prefeitura.Prefeitura;
import br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo;
import br.com.ralretec.android.model.prefeitura.RegraValorTempo;
import br.com.ralretec.android.model.vaga.Coordenada;
import br.com.ralretec.android.model.vaga.PathCoordinate;
import br.com.ralretec.android.model.vaga.Vaga;
import br.com.ralretec.android.model.veiculo.TipoVeiculo;
import br.com.ralretec.android.realm.PrefeituraDAO;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.threeten.bp.ZoneId;

public class GoogleMapManager {

    public static final int INITIAL_MAP_ZOOM = 16;
    public static final int MAP_ANIMATION_INTERVAL = 200;

    /**
     * Sale points drawn by showPdvs and redrawn after every clear().
     */
    private List<Pdv> pdvs = new ArrayList<>(0);
    /**
     * Source of each area polygon: its vertices plus the fill colour with alpha already applied,
     * kept so showPolygons can redraw after clear().
     */
    private List<Pair<List<LatLng>, Integer>> polygons = new ArrayList<>();
    /**
     * Drawn polygons. A non-empty list makes showPolygons return at once, so only clearPolygons
     * emptying it allows a redraw.
     */
    private List<Polygon> polygonsMap = new ArrayList<>(0);
    /**
     * Source vertices of each polyline added through addPolylineLatLng, the only polylines redrawn
     * by showPolylines.
     */
    private List<List<LatLng>> polylines = new ArrayList<>();
    private List<Polyline> polylinesMap = new ArrayList<>(0);
    /**
     * Free sensor spot markers, resized or hidden by the camera idle listener as the zoom changes.
     */
    private List<Marker> vagasSensorizadasLivres = new ArrayList<>();
    private boolean mostrarVagasSensorizadasLivres = false;
    /**
     * The single location marker. removeMarker leaves the reference in place, so check isVisible()
     * as well as null.
     */
    private Marker marker;
    private GoogleMap map;
    private Context context;
    /**
     * When true, clear() does not recreate the location marker at its previous position.
     */
    private boolean dragged;


    public GoogleMapManager(GoogleMap map) {
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        UiSettings uiSettings = map.getUiSettings();

        uiSettings.setMapToolbarEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);

        // setMyLocationEnabled throws SecurityException when location permission is missing; it is
        // caught so the map still works without the blue dot.
        try {
            map.setMyLocationEnabled(true);
        } catch (SecurityException e) {
            Log.e("GoogleMapManager", e.getMessage());
            Log.e("GoogleMapManager", "My location permission exception");
            // My Location fails, and application still work properly
        }

        // Tapping an info window only closes it.
        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                marker.hideInfoWindow();
            }
        });

        // Returning null from getInfoWindow keeps the default frame, and getInfoContents fills it
        // with a two-line layout. If both title and snippet are null or empty it returns null, and
        // the map falls back to its default contents.
        map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                // Return null in this method if you want to use default info window.
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                if ((marker.getTitle() != null && !marker.getTitle().isEmpty())
                        || (marker.getSnippet() != null && !marker.getSnippet().isEmpty())) {
                    InfoWindowMapBinding infoWindowMapBinding = InfoWindowMapBinding.inflate(LayoutInflater.from(context));
                    LinearLayout linearLayout = infoWindowMapBinding.getRoot();

                    infoWindowMapBinding.titleSnippet.setText(marker.getTitle());
                    infoWindowMapBinding.infoSnippet.setText(marker.getSnippet());

                    return linearLayout;
                }
                return null;
            }
        });

        // Rescales free sensor spot markers when the camera settles. Above zoom 15 the icon size
        // is 15 + 10 × max(0, floor(zoom) − 16) pixels. For example, zoom 17.4 gives 17 − 16 = 1,
        // so 25 px, and zoom 15.5 gives max(0, −1) = 0, so 15 px. At zoom 15 or below the markers
        // are hidden.
        map.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                Float zoom = map.getCameraPosition().zoom;
                if (zoom > 15) {
                    // zoom.intValue() truncates, so any zoom from 16.0 up to 16.99 gives no
                    // growth.
                    int acrescimo = Math.max(0, (zoom.intValue() - 16));
                    for (Marker marker : vagasSensorizadasLivres) {
                        marker.setIcon(bitmapDescriptorFromVector(context, R.drawable.ic_active_point, 15 + (10 * acrescimo)));
                        marker.setVisible(true);
                    }
                } else {
                    for (Marker marker : vagasSensorizadasLivres) {
                        marker.setVisible(false);
                    }
                }
            }
        });

        this.map = map;
    }

    /**
     * The only constructor that sets context, which icon resizing, vector icons and info window
     * inflation rely on.
     */
    public GoogleMapManager(GoogleMap map, Context context) {
        this(map);
        this.context = context;
    }

    public GoogleMap getMap() {
        return map;
    }

    /**
     * Markers added here are not tracked, so clear() removes them and does not redraw them.
     */
    public Marker addMarker(MarkerOptions markerOptions) {
        return map.addMarker(markerOptions);
    }

    public Marker addMarkerOldMan(LatLng position) {
        return this.addMarker(new MarkerOptions()
                .position(position)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_old_man)));
    }

    public Marker addMarkerDeficient(LatLng position) {
        return this.addMarker(new MarkerOptions()
                .position(position)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_deficient)));
    }


    /**
     * Replaces the list and draws it at once. Previously drawn sale point markers are not removed,
     * so they stay on the map until the next clear().
     */
    public void setPdvList(List<Pdv> pdvs) {
        this.pdvs = pdvs;
        this.showPdvs();
    }

    /**
     * Adds one marker per sale point that has both latitude and longitude. Those without
     * coordinates are skipped. The title and snippet are set only when a name exists, so unnamed
     * points show no info window contents.
     */
    public void showPdvs() {
        for (Pdv pdv : this.pdvs) {

            if (pdv.getLatitude() != null && pdv.getLongitude() != null) {

                LatLng position = new LatLng(pdv.getLatitude(), pdv.getLongitude());

                MarkerOptions markerOptions = new MarkerOptions()
                        .position(position)
                        .draggable(false)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_pdv));

                if (pdv.getNome() != null) {
                    markerOptions.title("Ponto de venda").snippet(pdv.getNome());
                }

                this.map.addMarker(markerOptions);
            }
        }
    }

    /**
     * Redraws every stored polygon with its saved colour and no stroke. It does nothing while
     * drawn handles still exist, which stops clear() from drawing duplicates.
     */
    public void showPolygons() {
        if (!polygonsMap.isEmpty()) {
            return;
        }

        for (Pair<List<LatLng>, Integer> mapaVagas : this.polygons) {
            PolygonOptions polygonOptions = new PolygonOptions()
                    .fillColor(mapaVagas.second)
                    .strokeWidth(0f)
                    .clickable(false);

            for (LatLng location : mapaVagas.first) {
                polygonOptions.add(new LatLng(location.latitude, location.longitude));
            }

            Polygon polygon = this.map.addPolygon(polygonOptions);

            polygonsMap.add(polygon);
        }
    }

    /**
     * Redraws stored polylines at width 10 in translucent blue, under the same guard as
     * showPolygons.
     */
    public void showPolylines() {
        if (!polylinesMap.isEmpty()) {
            return;
        }

        for (List<LatLng> mapaVagas : this.polylines) {
            PolylineOptions polylineOptions = new PolylineOptions();

            polylineOptions.color(Color.argb(124, 4, 155, 255));
            polylineOptions.width(10f);
            polylineOptions.clickable(false);

            for (LatLng location : mapaVagas) {
                polylineOptions.add(new LatLng(location.latitude, location.longitude));
            }

            Polyline polyline = this.map.addPolyline(polylineOptions);

            polylinesMap.add(polyline);
        }
    }


    /**
     * Draws parking spots by type. NORMAL and DUPLICADA spots become a blue polyline along their
     * path. DEFICIENTE, IDOSO, CAMINHAO, MOTO and CARRO spots become a marker with a matching icon
     * at the spot's latitude and longitude. Any other type draws nothing. None of these overlays
     * are stored, so clear() drops them for good.
     */
    public void addVagas(List<Vaga> vagas) {
        for (Vaga vaga : vagas) {
            List<LatLng> coordinates = new ArrayList<>();

            // Each path point's x becomes latitude and y longitude. The point is appended to the
            // spot's own coordinate list with an "x,y" id, so passing the same Vaga twice appends
            // its path twice.
            if (vaga.getPath() != null && ("NORMAL".equals(vaga.getTipoVaga()) || "DUPLICADA".equals(vaga.getTipoVaga()))) {
                for (PathCoordinate pathCoordinate : vaga.getPath()) {
                    Coordenada coordenada = new Coordenada();
                    coordenada.setLatitude(pathCoordinate.getX());
                    coordenada.setLongitude(pathCoordinate.getY());
                    coordenada.setId(pathCoordinate.getX() + "," + pathCoordinate.getY());
                    vaga.getCoordenadas().add(coordenada);

                    coordinates.add(new LatLng(coordenada.getLatitude(), coordenada.getLongitude()));
                }
            }

            if ("NORMAL".equals(vaga.getTipoVaga()) || "DUPLICADA".equals(vaga.getTipoVaga())) {
                // A line spot with a null or empty path has no coordinates and is not drawn.
                if (!coordinates.isEmpty()) {
                    PolylineOptions polylineOptions = new PolylineOptions()
                            .addAll(coordinates)
                            .color(Color.rgb(66, 134, 244))
                            .width(6f);

                    this.map.addPolyline(polylineOptions);
                }
            } else {
                LatLng position = new LatLng(vaga.getLatitude(), vaga.getLongitude());

                if ("DEFICIENTE".equals(vaga.getTipoVaga())) {
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(position)
                            .draggable(false)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_deficient));

                    this.map.addMarker(markerOptions);
                } else if ("IDOSO".equals(vaga.getTipoVaga())) {
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(position)
                            .draggable(false)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_old_man));

                    this.map.addMarker(markerOptions);
                } else if ("CAMINHAO".equals(vaga.getTipoVaga())) {
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(position)
                            .draggable(false)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_truck));

                    this.map.addMarker(markerOptions);
                } else if ("MOTO".equals(vaga.getTipoVaga())) {
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(position)
                            .draggable(false)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_motorcycle));

                    this.map.addMarker(markerOptions);
                } else if ("CARRO".equals(vaga.getTipoVaga())) {
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(position)
                            .draggable(false)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_car));

                    this.map.addMarker(markerOptions);
                }
            }
        }
    }

    /**
     * Renders a vector drawable into a square ARGB bitmap of size × size pixels, because the map's
     * marker icons need bitmaps and not vector drawables.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId, int size) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        vectorDrawable.setBounds(0, 0, size, size);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Adds one visible marker per free sensor spot with a 15 px icon and a "Vaga" info window.
     * Markers are tracked so the idle listener can resize or hide them and clear() can remove
     * them. Visibility is only updated on the next camera idle, not when a marker is added.
     */
    public void addVagasSensorizadasLivres(List<VagaSensorizada> vagas) {
        for (VagaSensorizada vagaSensorizada : vagas) {
            LatLng position = new LatLng(vagaSensorizada.getLatitude(), vagaSensorizada.getLongitude());
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(position)
                    .draggable(false)
                    .icon(bitmapDescriptorFromVector(context, R.drawable.ic_active_point, 15))
                    .visible(true);

            markerOptions.title("Vaga").snippet("Nº: " + vagaSensorizada.getNumeroVaga() + "\nEstado: Disponível");


            vagasSensorizadasLivres.add(this.map.addMarker(markerOptions));
        }
    }

    /**
     * Moves to the target at the given zoom. An animated move takes MAP_ANIMATION_INTERVAL ms and
     * has no completion callback.
     */
    public void moveCamera(LatLng latLng, float zoom, boolean animate) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                new CameraPosition.Builder()
                        .target(latLng)
                        .zoom(zoom)
                        .build());

        if (animate) {
            map.animateCamera(cameraUpdate, MAP_ANIMATION_INTERVAL, null);
        } else {
            map.moveCamera(cameraUpdate);
        }
    }

    /**
     * Same as the other moveCamera but keeps the current zoom, read from the camera just before
     * the update.
     */
    public void moveCamera(LatLng latLng, boolean animate) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                new CameraPosition.Builder()
                        .target(latLng)
                        .zoom(map.getCameraPosition().zoom)
                        .build());

        if (animate) {
            map.animateCamera(cameraUpdate, MAP_ANIMATION_INTERVAL, null);
        } else {
            map.moveCamera(cameraUpdate);
        }
    }

    /**
     * Builds a new marker, with freshly looked-up tariff rules, when none exists or the last one
     * was removed (removeMarker hides it first). Otherwise it only moves the marker and its info
     * text is not recomputed.
     */
    public void setMarkerPosition(LatLng latLng) {
        if (this.marker == null || !this.marker.isVisible()) {
            this.createMarker(latLng);

        } else {
            this.marker.setPosition(latLng);
        }
    }

    public Marker getMarker() {
        return marker;
    }

    /**
     * Each array is read as [latitude, longitude]. The line is width 12 and is not stored, so
     * clear() does not redraw it.
     */
    public Polyline addPolyline(List<double[]> multiLineString) {
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.color(Color.argb(124, 4, 155, 255));
        polylineOptions.width(12f);

        for (double[] coordinates : multiLineString) {
            polylineOptions.add(new LatLng(coordinates[0], coordinates[1]));
        }

        return this.map.addPolyline(polylineOptions);
    }

    /**
     * Stores the vertices before drawing, so the line comes back after clear().
     */
    public Polyline addPolylineLatLng(List<LatLng> latLngList) {
        this.polylines.add(latLngList);

        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.color(Color.argb(124, 4, 155, 255));
        polylineOptions.width(10f);
        polylineOptions.clickable(false);

        for (LatLng location : latLngList) {
            polylineOptions.add(new LatLng(location.latitude, location.longitude));
        }

        Polyline polyline = this.map.addPolyline(polylineOptions);

        polylinesMap.add(polyline);

        return polyline;
    }

    /**
     * The colour string goes through Color.parseColor, which throws IllegalArgumentException for
     * an unrecognised format. The alpha is then set to 76 of 255, about 30% opacity, and this
     * translucent value is stored and reused on every redraw.
     */
    public Polygon addPolygon(List<LatLng> polygon, String color) {

        int fillColor = ColorUtils.setAlphaComponent(Color.parseColor(color), 76);
        this.polygons.add(Pair.create(polygon, fillColor));

        PolygonOptions polygonOptions = new PolygonOptions()
                .fillColor(fillColor)
                .strokeWidth(0f)
                .clickable(false);

        for (LatLng coordinates : polygon) {
            polygonOptions.add(new LatLng(coordinates.latitude, coordinates.longitude));
        }

        Polygon polygonMap = this.map.addPolygon(polygonOptions);

        polygonsMap.add(polygonMap);

        return polygonMap;
    }

    /**
     * Wipes the whole map and rebuilds what is tracked. The marker reference is captured first
     * because removeMarker hides it. map.clear() removes every overlay, and clearPolygons then
     * empties the handle lists so showPolygons and showPolylines stop skipping. The location
     * marker is recreated at its old position unless the user dragged it, and sale points,
     * polygons and polylines are redrawn. Overlays from addVagas, addMarker and addPolyline are
     * not restored.
     */
    public void clear() {
        Marker markerAnterior = this.marker;

        this.removeMarker();
        this.map.clear();
        this.clearPolygons();

        // The sensor markers are emptied here and not redrawn; callers must add them again with
        // addVagasSensorizadasLivres.
        for (Marker vaga : vagasSensorizadasLivres) {
            vaga.remove();
        }

        vagasSensorizadasLivres.clear();

        if (markerAnterior != null && !dragged) {
            this.setMarkerPosition(markerAnterior.getPosition());
        }

        this.showPdvs();
        this.showPolygons();
        this.showPolylines();
    }

    /**
     * Removes drawn polygons and polylines but keeps their source lists, so a later show call or
     * clear() draws them again.
     */
    public void clearPolygons() {

        for (Polygon polygonsMap : polygonsMap) {
            polygonsMap.remove();
        }

        for (Polyline polylinesMap : polylinesMap) {
            polylinesMap.remove();
        }

        polygonsMap.clear();
        polylinesMap.clear();
    }

    /**
     * Also drops the source lists, so the shapes stay gone after the next clear().
     */
    public void removePolygons() {
        this.clearPolygons();

        polygons.clear();
    }

    /**
     * Returns null only when no marker has ever been created, because removeMarker keeps the
     * reference.
     */
    public LatLng getMarkerPosition() {

        if (marker != null) {
            return marker.getPosition();
        }

        return null;
    }

    /**
     * Hides the marker before removing it and keeps the field set. The hidden state is what makes
     * setMarkerPosition build a new marker.
     */
    public void removeMarker() {
        if (marker != null) {
            this.marker.setVisible(false);
            this.marker.remove();
        }
    }

    /**
     * Builds the draggable location marker and its info text from the selected Prefeitura stored
     * in Realm. The rules considered are those of the areas from the last AreaUpdateEvent whose
     * polygon contains the point. For each rule with a schedule for today it lists the opening
     * hours, then each vehicle type sorted by id with its period and price lines. With no selected
     * Prefeitura, or sigla SAO or SSA, both title and snippet stay null.
     */
    public void createMarker(LatLng latLng) {
        String title = null;
        StringBuilder snippet = new StringBuilder();

        Realm realm = Realm.getDefaultInstance();

        PrefeituraDAO prefeituraDAO = new PrefeituraDAO(realm);
        Prefeitura selected = prefeituraDAO.findPrefeituraSelecionada();

        // The Prefeitura's time zone decides which weekday is "today", and the device zone is used
        // when none is selected.
        ZoneId zoneId = selected != null ? ZoneId.of(selected.getTimeZone()) : ZoneId.systemDefault();
        int currentDayOfWeek = PADate.Companion.localDateTime(zoneId).getDayOfWeek().ordinal();

        if (selected != null && !"SAO".equals(selected.getSigla()) && !"SSA".equals(selected.getSigla())) {
            RealmList<PrefeituraRegraTempo> regras = selected.getPrefeituraRegraTempoList();
            List<PrefeituraRegraTempo> regrasFiltrado = new ArrayList<>();
            AreaUpdateEvent event = AreaUpdateEvent.Companion.getLastEvent();

            // Without a last area event, or with no areas in it, regrasFiltrado stays empty and
            // the title reports the point as outside the area.
            if (regras != null && event != null && !event.getAreas().isEmpty()) {

                for (Area area : event.getAreas()) {
                    // The last argument false tests the polygon with straight edges on the
                    // projected map, not geodesic edges.
                    boolean containsLocation = PolyUtil.containsLocation(latLng.latitude, latLng.longitude, area.getPolygon(), false);

                    if (containsLocation) {
                        // A containing area whose rule id is not among the Prefeitura's rules adds
                        // nothing, so a point only inside such areas counts as outside.
                        PrefeituraRegraTempo prefeituraRegraTempo = regras.where()
                                .equalTo("id", area.getRule().getId())
                                .findFirst();

                        if (prefeituraRegraTempo != null) {
                            regrasFiltrado.add(prefeituraRegraTempo);
                        }
                    }
                }
            }

            if (regrasFiltrado.size() > 0) {
                title = "Horário de Funcionamento";

                for (PrefeituraRegraTempo prefeituraRegraTempo : regrasFiltrado) {
                    HorarioFuncionamento horarioFuncionamento = prefeituraRegraTempo.getHorarioFuncionamentoList()
                            .where()
                            .equalTo("diaSemana", currentDayOfWeek)
                            .findFirst();

                    // A rule with no schedule for today is left out of the snippet, even though
                    // the title already says there are operating hours.
                    if (horarioFuncionamento == null) {
                        continue;
                    }

                    // Start and end times are stored as HH:mm:ss strings and reformatted as HH:mm
                    // in the Prefeitura's zone, for example 08:00:00 becomes 08:00.
                    Date dataInicio = Formatter.parseStringToDate(horarioFuncionamento.getHorarioInicio(), "HH:mm:ss", selected.getTimeZone());
                    Date dataFinal = Formatter.parseStringToDate(horarioFuncionamento.getHorarioFinal(), "HH:mm:ss", selected.getTimeZone());

                    snippet.append(prefeituraRegraTempo.getNome())
                            .append(": ")
                            .append(Formatter.formatDateToString(dataInicio, "HH:mm", PATimeZone.Companion.getTimeZone(selected.getTimeZone())))
                            .append(" às ")
                            .append(Formatter.formatDateToString(dataFinal, "HH:mm", PATimeZone.Companion.getTimeZone(selected.getTimeZone())))
                            .append("\n");

                    RealmResults<TipoVeiculo> tipoVeiculoList = prefeituraRegraTempo.getTipoVeiculoList().sort("id");

                    // Prices are listed per vehicle type, filtering the rule's price entries by
                    // the type's id, so a type with no entries shows only its header.
                    for (TipoVeiculo tipoVeiculo : tipoVeiculoList) {
                        snippet.append("\n")
                                .append("* ")
                                .append(tipoVeiculo.getNome().toUpperCase())
                                .append("\n");

                        RealmResults<RegraValorTempo> tempoRealmResults = prefeituraRegraTempo.getRegraValorTempoList()
                                .where()
                                .equalTo("tipoVeiculoId", tipoVeiculo.getId())
                                .findAll();

                        for (RegraValorTempo regraValorTempo : tempoRealmResults) {
                            snippet.append("Período: ")
                                    .append(Formatter.formatMinutesAsString(regraValorTempo.getTempo()))
                                    .append(", Valor: ")
                                    .append(Formatter.formatAmount(regraValorTempo.getValor()))
                                    .append("\n");
                        }
                    }
                }
            } else {
                title = "Localização fora da área do Pare Azul";
            }
        }

        // The Realm instance is closed only after every managed object above has been read, since
        // those reads need it open.
        realm.close();

        // Trimming removes the trailing newline left by the last appended line. An empty snippet
        // becomes null on the marker.
        if (snippet.length() > 0) {
            snippet = new StringBuilder(snippet.toString().trim());
        }

        // With a context the icon is scaled to 60% (for example, 100×80 becomes 60×48), and
        // without one the resource is used at full size.
        MarkerOptions marker = new MarkerOptions()
                .position(latLng)
                .title(title)
                .snippet(snippet.length() > 0 ? snippet.toString() : null)
                .draggable(true)
                .icon(this.context != null ?
                        BitmapDescriptorFactory.fromBitmap(resizeBitmap(R.drawable.ic_marker, 0.6f)) :
                        BitmapDescriptorFactory.fromResource(R.drawable.ic_marker));

        this.marker = this.map.addMarker(marker);
    }

    /**
     * The int casts truncate fractional sizes. Filtering is off, so scaling samples the nearest
     * pixels.
     */
    private Bitmap resizeBitmap(int resId, float scaleFactor) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        return Bitmap.createScaledBitmap(
                bitmap,
                (int) (bitmap.getWidth() * scaleFactor),
                (int) (bitmap.getHeight() * scaleFactor),
                false);
    }

    /**
     * Set by the caller when the user moves the marker by hand, so clear() does not restore the
     * old position.
     */
    public void setDragged(boolean dragged) {
        this.dragged = dragged;
    }
}

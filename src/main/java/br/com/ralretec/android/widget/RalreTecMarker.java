package br.com.ralretec.android.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import br.com.ralretec.android.R;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;

/**
 * Marcador de estacionamento na tela.
 */
public class RalreTecMarker extends AppCompatImageView {

    //Indica se esse marcador está sendo manipulado.
    private boolean dragged = false;

    public RalreTecMarker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setImageResource(R.drawable.ic_marker);
    }

    /**
     * Uses strict comparisons, so a point exactly on an edge counts as outside. Coordinates are in
     * the parent's space, like getX and getY.
     */
    public boolean isBounded(float x, float y) {
        boolean xBounded = x > getX() && x < (getX() + getWidth());
        boolean yBounded = y > getY() && y < (getY() + getHeight());
        return xBounded && yBounded;
    }

    public void move(float x, float y) {
        setX(x);
        setY(y);
    }

    /**
     * Places the top-left corner offsetX and offsetY before (x, y).
     */
    public void moveWithOffset(float x, float offsetX, float y, float offsetY) {
        move(x - offsetX, y - offsetY);
    }

    /**
     * @param projection Usada na conversão de px para lat/lng.
     * @return Posição do pin em lat/lng.
     */
    public LatLng getPosition(Projection projection) {
        // The pin tip is taken as horizontally centred and 75% down the view. For example, a 40×80
        // view at (100, 200) gives (120, 260). Integer division truncates.
        int x = (int) getX() + getWidth() / 2;
        int y = (int) getY() + getHeight() * 75 / 100;
        return projection.fromScreenLocation(new Point(x, y));
    }

    public void setPosition(Projection projection, LatLng position) {
        Point p = projection.toScreenLocation(position);
        // The top-left corner goes to the projected point minus half the width and 75% of the height,
        // so the pin tip lands on the point. For example, point (300, 500) with a 40×80 view gives (280, 440).
        move(p.x - getWidth() / 2, p.y - getHeight() * 75 / 100);
    }

    public boolean isDragged() {
        // A marker that is not visible never reports being dragged, even if the flag is set.
        return dragged && getVisibility() == VISIBLE;
    }

    public void setDragged(boolean dragged) {
        int resource = dragged ? R.drawable.ic_marker_pressed : R.drawable.ic_marker;
        setImageResource(resource);
        this.dragged = dragged;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}

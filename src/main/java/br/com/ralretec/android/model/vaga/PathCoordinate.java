package br.com.ralretec.android.model.vaga;

/**
 * One point of a spot's path as the server sends it (Gson): x is the latitude, y the longitude.
 */
public class PathCoordinate {

    private double x;

    private double y;

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}

/*
 * Holds one map point both as latitude and longitude scaled by 1e6 (a, b) and as projected y and x
 * (c, d). Constructors fill one form. e and f derive the projected pair from the scaled one and
 * cache it, and the two setters can preset it. equals, hashCode and g cover all four fields.
 */
package com.amap.api.col._2s;

public final class u {

    // Projected coordinates, computed lazily; Double.MIN_VALUE means "not computed yet".
    private double d = Double.MIN_VALUE;
    private double c = Double.MIN_VALUE;
    // Coordinates scaled by 1e6.
    private long b = Long.MIN_VALUE;
    private long a = Long.MIN_VALUE;

    /**
     * Sets the scaled pair to 0,0 so that e and f have a value to project.
     */
    public u() {
        this.a = 0L;
        this.b = 0L;
    }

    private u(double projectedY, double projectedX, long latE6, long lngE6) {
        this.c = projectedY;
        this.d = projectedX;
        this.a = latE6;
        this.b = lngE6;
    }

    // When scaled is true the values are stored as 1e6-scaled integers, otherwise as projected coordinates.
    u(double first, double second, boolean scaled) {
        // The cast truncates toward zero, so 39.9087654321 becomes 39908765.
        if (scaled) {
            this.a = ((long) (first * 1000000.0D));
            this.b = ((long) (second * 1000000.0D));
        } else {
            this.c = first;
            this.d = second;
        }
    }

    public u(int latE6, int lngE6) {
        this.a = latE6;
        this.b = lngE6;
    }

    /**
     * Replaces the cached x, so e returns this value instead of deriving one.
     */
    public final void a(double projectedX) {
        this.d = projectedX;
    }

    public final void b(double projectedY) {
        this.c = projectedY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (getClass() != other.getClass())
            return false;
        u point = (u) other;
        if (this.a != point.a)
            return false;
        if (this.b != point.b)
            return false;
        // Comparing bits makes NaN equal NaN but makes 0.0 differ from -0.0.
        if (Double.doubleToLongBits(this.c) != Double.doubleToLongBits(point.c))
            return false;
        if (Double.doubleToLongBits(this.d) != Double.doubleToLongBits(point.d))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        long lat = this.a;
        long lng = this.b;
        long yBits = Double.doubleToLongBits(this.c);
        long xBits = Double.doubleToLongBits(this.d);
        int i = 31 * ((31 * ((31 * (31 + (int) (lat ^ lat >>> 32))) + (int) (lng ^ lng >>> 32))) + (int) (yBits ^ yBits >>> 32));
        return i + (int) (xBits ^ xBits >>> 32);
    }

    public final int a() {
        return (int) this.b;
    }

    public final int b() {
        return (int) this.a;
    }

    public final long c() {
        return this.b;
    }

    public final long d() {
        return this.a;
    }

    // Web Mercator x, computed from the longitude on first use.
    public final double e() {
        if (Double.doubleToLongBits(this.d) == Double.doubleToLongBits(Double.MIN_VALUE))
            this.d = ((20037508.34D * p.a(this.b) / 180.0D));
        return this.d;
    }

    // Web Mercator y, computed from the latitude on first use.
    public final double f() {
        if (Double.doubleToLongBits(this.c) == Double.doubleToLongBits(Double.MIN_VALUE))
            this.c = ((20037508.34D * (Math.log(Math.tan(3.141592653589793D * (90.0D + p.a(this.a)) / 360.0D)) / 0.017453292519943295D) / 180.0D));
        return this.c;
    }

    public final u g() {
        // The copy keeps any cached projection.
        return new u(this.c, this.d, this.a, this.b);
    }
}

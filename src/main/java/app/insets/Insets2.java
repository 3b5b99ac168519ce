/*
 * An immutable value holding four int edges, with conversions to and from the platform Insets and
 * from a Rect. Every factory routes through of(), so any all-zero result is the shared EMPTY
 * instance. Equality and hashing compare the four edge values, so two zero instances are equal
 * even when only one of them is EMPTY.
 */
package app.insets;

import android.graphics.Insets;
import android.graphics.Rect;

public final class Insets2 {

    public static final Insets2 EMPTY = new Insets2(0, 0, 0, 0);


    public final int bottom;


    public final int left;


    public final int right;


    public final int top;


    public Insets2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }



    public static Insets2 of(int left, int top, int right, int bottom) {
        // The OR of the four values is zero only when every edge is zero; of(0,0,0,0) returns
        // EMPTY without allocating.
        if ((left | top | right | bottom) == 0) {
            return EMPTY;
        }
        return new Insets2(left, top, right, bottom);
    }


    public static Insets2 fromInsets(Insets insets) {
        return Insets2.of(insets.left, insets.top, insets.right, insets.bottom);
    }


    public Insets toPlatformInsets() {
        // Builds the platform Insets through the nested ApiHelper rather than calling Insets.of
        // here directly.
        return ApiHelper.of(left, top, right, bottom);
    }


    public static Insets2 fromRect(Rect r) {
        return Insets2.of(r.left, r.top, r.right, r.bottom);
    }


    /**
     * Takes the larger value per edge: max(of(10,0,0,5), of(3,8,0,0)) gives (10,8,0,5).
     */
    public static Insets2 max(Insets2 a, Insets2 b) {
        return Insets2.of(Math.max(a.left, b.left), Math.max(a.top, b.top),
                Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Insets2 insets = (Insets2) o;
        if (bottom != insets.bottom) return false;
        if (left != insets.left) return false;
        if (right != insets.right) return false;
        if (top != insets.top) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the edges in the order left, top, right, bottom with multiplier 31; (1,2,3,4)
        // hashes to 31810.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        return "Insets{" +
                "left=" + left +
                ", top=" + top +
                ", right=" + right +
                ", bottom=" + bottom +
                '}';
    }

    public static final class ApiHelper {
        static Insets of(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }
}
